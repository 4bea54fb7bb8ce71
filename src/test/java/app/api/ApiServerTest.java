/*
 * Runs the app's API classes over real HTTP against a local server started on the port of
 * ScreenMetrics.mainBaseUrl. One server is shared by all tests and stopped after the class. Each
 * test hands a call to await, which turns the asynchronous ApiCallback into a Result by idling the
 * Robolectric main looper until the callback runs or 10 s pass. Calls that need a token must come
 * after signIn. Mock mode is switched off before every test.
 */
package app.api;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.welbelor.jdxs.bean.login.LoginResponse;
import com.welbelor.jdxs.bean.login.TokenBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorBean;
import com.welbelor.jdxs.bean.product.report.visitor.ProductVisitorParams;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.UserData;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.ScreenMetrics;
import app.http.ApiCallback;
import server.StandInServer;

/**
 * The API classes against the stand-in server on the port of the app's server setting, and mock
 * mode's login.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServerTest {
    /**
     * Credentials the server accepts, since signIn asserts that logging in with them gives no
     * error.
     */
    private static final String ACCOUNT = "13800138000";
    private static final String PASSWORD = "123456";

    /**
     * Static so that every test in the class reuses one server; startServer creates it only on the
     * first run.
     */
    private static StandInServer server;

    @Before
    public void startServer() throws Exception {
        // mockModeTakesOnlyTheMockAccount sets this to true, and test order is not fixed.
        // Resetting it here keeps later tests from taking the mock path instead of reaching the
        // server.
        ScreenMetrics.mockMode = false;
        if (server == null) {
            // Taking the port from the app's own base URL lets the API classes reach this server
            // without being reconfigured.
            server = StandInServer.start(Uri.parse(ScreenMetrics.mainBaseUrl).getPort());
        }
    }

    @AfterClass
    public static void stopServer() {
        // The null check covers a class whose server was never started. Clearing the field lets a
        // later start create a new server.
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        // On refusal the callback's failure path carries the server's message, so data stays null.
        Result<LoginResponse.DataBean> login = await(cb -> TokenApi.getInstance().login(ACCOUNT, "wrong", cb));
        assertNull(login.data);
        assertEquals("账号或密码错误", login.error);
    }

    @Test
    public void visitorsComeOnePageAtATime() {
        signIn();
        // Asks for page 1 with a page size of 2; the assertions below expect exactly that page and
        // size.
        Result<ResponseListBean<ProductVisitorBean>> first = await(cb ->
                ProductReportApi.create().getProductVisitors(new ListRequest<>(1, 2, new ProductVisitorParams()), cb));
        assertNull(first.error);
        assertEquals(1, first.data.getCurrentPage());
        assertEquals(2, first.data.getList().size());
        // Needs at least two pages, so that the request for page 2 has data.
        assertTrue(first.data.getTotalPage() >= 2);

        Result<ResponseListBean<ProductVisitorBean>> second = await(cb ->
                ProductReportApi.create().getProductVisitors(new ListRequest<>(2, 2, new ProductVisitorParams()), cb));
        assertEquals(2, second.data.getCurrentPage());
        assertEquals(2, second.data.getList().size());
        // Different first visit times show that page 2 is not page 1 returned again.
        assertNotEquals(first.data.getList().get(0).getVisitTime(), second.data.getList().get(0).getVisitTime());
    }

    @Test
    public void savedProductIsReadBack() {
        signIn();
        Result<ProductBean> product = await(cb -> ProductDetailApi.create().getProductDetail("p1", cb));
        assertNull(product.error);
        // Changes only the local object. The read-back below passes only if the save reached the
        // server.
        product.data.setName("农夫山泉 1L");

        Result<String> saved = await(cb -> ProductSaveApi.create().saveProduct(product.data, cb));
        assertNull(saved.error);

        // A new request, so the name comes from the server and not from the object changed above.
        Result<ProductBean> read = await(cb -> ProductDetailApi.create().getProductDetail("p1", cb));
        assertEquals("农夫山泉 1L", read.data.getName());
    }

    @Test
    public void mockModeTakesOnlyTheMockAccount() {
        ScreenMetrics.mockMode = true;
        // The server's real account is refused without the server being asked.
        Result<LoginResponse.DataBean> refused = await(cb -> TokenApi.getInstance().login(ACCOUNT, PASSWORD, cb));
        assertEquals("测试版，登录失败！\n请联系开发者", refused.error);

        Result<LoginResponse.DataBean> accepted = await(cb -> TokenApi.getInstance().login("13812345678", "MOCK_PASSWORD", cb));
        assertNull(accepted.error);
        assertNotNull(accepted.data.getAuthCode());
    }

    /**
     * Logs in, takes the token and stores the user, whose token BaseApi then sends.
     */
    private static void signIn() {
        Result<LoginResponse.DataBean> login = await(cb -> TokenApi.getInstance().login(ACCOUNT, PASSWORD, cb));
        assertNull(login.error);
        Result<TokenBean> token = await(cb -> TokenApi.getInstance().getToken(login.data.getAuthCode(), cb));
        assertNull(token.error);
        UserEntity user = new UserEntity();
        user.setName(ACCOUNT);
        user.setAccessToken(token.data.getAccessToken());
        UserData.getInstance().saveUser(user);
    }

    /**
     * Lets each test pass an API call as a lambda that takes the callback await builds.
     */
    private interface Call<T> {
        void send(ApiCallback<T> callback);
    }

    private static final class Result<T> {
        T data;
        String error;
        /**
         * Tells "callback ran" apart from a timeout, since data can be null on success and error
         * is null on success.
         */
        boolean done;
    }

    /**
     * Sends the call and runs the main looper, where Volley answers, until the callback ran.
     */
    private static <T> Result<T> await(Call<T> call) {
        // The anonymous callback writes into this object, which await returns once done is set.
        Result<T> result = new Result<>();
        call.send(new ApiCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                result.done = true;
            }

            @Override
            public void onFailure(String message) {
                result.error = message;
                result.done = true;
            }
        });
        // Deadline of 10 s from now; after it the loop ends even without an answer.
        long end = System.currentTimeMillis() + 10_000;
        while (!result.done && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, where the response is delivered. The sleep
            // gives the network thread time between passes.
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop carries on until done or the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Fails the test with this message if the deadline passed first.
        assertTrue("no answer in 10 s", result.done);
        return result;
    }
}
