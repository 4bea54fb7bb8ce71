/*
 * Accepts a login only for one fixed local mock account and reports failure for anything else.
 * handleLogin decodes the authorization value, compares user and password, and on a match passes
 * the callback to the base deliverResponse. buildResponse fills a login response with a random
 * auth code and an expiry of 180.
 */
package app.mockdata;

import app.http.ApiCallback;
import factory.BaseResponseFactory;
import app.common.util.UuidUtils;

import android.text.TextUtils;
import android.util.Base64;

import com.welbelor.jdxs.bean.login.LoginResponse;

public class LoginFactory extends BaseResponseFactory<LoginResponse> {

    @Override
    public void handleLogin(int version, String clientId, int loginType, String iv, Object data, String authorization, ApiCallback<Object> callback) {

        if (!TextUtils.isEmpty(authorization)) {
            //这里用于固定接口mock模式的本地账号认证
            //要获取mock数据，需要通过本地认证
            byte[] ss = Base64.decode(authorization, Base64.NO_WRAP);
            String decode = new String(ss);
            String[] authStrings = decode.split(":");
            // Exactly two parts are required, so a password containing a colon never matches.
            if (authStrings.length == 2) {
                String username = authStrings[0];
                String pwd = authStrings[1];
                // 本地Mock数据模式的通用帐号
                if ("13812345678".equals(username) && "MOCK_PASSWORD".equals(pwd)) {
                    deliverResponse(callback);
                    return;
                }
            }
        }
        //认证未通过，提示找开发者要本地帐号
        callback.onFailure("测试版，登录失败！" + "\n请联系开发者");
    }

    @Override
    protected LoginResponse buildResponse() {
        LoginResponse response = initResponse(new LoginResponse());
        LoginResponse.DataBean data = new LoginResponse.DataBean();
        // A new random UUID on each call, so every login gets a different auth code.
        data.setAuthCode(UuidUtils.randomUuid());
        data.setExpireIn(180);

        response.setData(data);
        return response;
    }

}
