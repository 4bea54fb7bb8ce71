/*
 * Builds a mock token response whose access token and employee ids are fresh random UUIDs on every
 * call. Subscription details, user count, polling interval, product labels and the employee's
 * name, mobile number and timestamps are fixed values.
 */
package app.mockdata;

import factory.BaseResponseFactory;
import app.common.util.UuidUtils;

import com.welbelor.jdxs.bean.login.TokenBean;
import com.welbelor.jdxs.bean.login.TokenResponse;
import com.welbelor.jdxs.bean.login.UserEmployeeInfoBean;
import com.welbelor.jdxs.bean.login.UserExtendInfoBean;

public class TokenFactory extends BaseResponseFactory<TokenResponse> {
    @Override
    protected TokenResponse buildResponse() {
        TokenResponse response = initResponse(new TokenResponse());

        TokenBean data = new TokenBean();
        data.setAccessToken(UuidUtils.randomUuid());
        data.setUseExpireIn("2024-05-21");
        data.setUserCount(5);
        data.setPollingInterval(120);
        // Evaluates to 14400 (4 × 3600).
        data.setExpireIn(4*3600);
        data.setServerTime("2019-06-03");
        data.setVersionName("基础版");
        data.setProductName("SAAS");

        UserExtendInfoBean extendInfo = new UserExtendInfoBean();

        UserEmployeeInfoBean employee = new UserEmployeeInfoBean();
        employee.setCreateTime(1585640444000L);
        employee.setMobile("13900002222");
        employee.setName("测试员");
        // The employee id and the user id are generated separately, so they differ from each other
        // and from the access token.
        employee.setId(UuidUtils.randomUuid());
        employee.setUserId(UuidUtils.randomUuid());
        employee.setLastUpdateTime(1585640444000L);
        extendInfo.setEmployee(employee);
        data.setExtendInfo(extendInfo);

        response.setData(data);
        return response;
    }
}
