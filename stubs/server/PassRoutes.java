/*
 * Stand-in for the app's backend (which can't be had): the sign-in and account calls of
 * StandInServer - login, token issue / refresh / logout, SMS code, register, password.
 */
package server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

final class PassRoutes {
    private PassRoutes() {
    }

    static void register(StandInServer s) {
        Store store = s.store;
        Auth auth = s.auth;

        // Login: header "Authorization: Basic <Base64 phone:password>"; the body {version,
        // clientId, loginType} is not needed. Reply {authCode, expireIn}.
        s.open("POST", "pass", "login", req -> {
            JsonObject employee = auth.login(req.header("Authorization"));
            JsonObject data = new JsonObject();
            data.addProperty("authCode", auth.issueAuthCode(employee));
            data.addProperty("expireIn", auth.authCodeSeconds);
            req.message = "登录成功";
            return data;
        });

        // Token for an auth code: {authCode} (query or body) -> TokenBean.
        s.open("POST", "pass", "token", req -> {
            String token = auth.tokenForAuthCode(req.require("authCode"));
            return tokenBean(store, auth, token, auth.employeeOf(token));
        });
        // Refresh: the live access token of the request gets another lifetime.
        s.open("PUT", "pass", "token", req -> {
            String token = Auth.tokenOf(req);
            return tokenBean(store, auth, token, auth.refresh(token));
        });

        // SMS code: no SMS gateway here, so the code is logged and returned as data.
        s.open("GET", "pass", "sms/validCode", req -> {
            String phone = req.require("phone");
            req.message = "验证码已发送";
            return new JsonPrimitive(auth.sendValidCode(phone));
        });

        // Register {userName, validCode, password, companyName, versionCode}: a new company with
        // its first employee, who can log in at once.
        s.open("POST", "pass", "register", req -> {
            JsonObject body = req.obj();
            String phone = Store.str(body, "userName");
            String password = Store.str(body, "password");
            if (phone.isEmpty() || password.isEmpty()) throw new ApiError("400", "手机号和密码不能为空");
            auth.checkValidCode(phone, Store.str(body, "validCode"));
            if (store.first("employees", "mobile", phone) != null) throw new ApiError("400", "该手机号已注册");
            JsonObject company = new JsonObject();
            company.addProperty("name", Store.str(body, "companyName"));
            company.addProperty("versionCode", Store.str(body, "versionCode"));
            store.save("companies", company);
            JsonObject employee = new JsonObject();
            employee.addProperty("name", phone);
            employee.addProperty("mobile", phone);
            employee.addProperty("password", password);
            employee.addProperty("companyId", Store.str(company, "id"));
            employee.addProperty("userId", Store.str(company, "id"));
            employee.addProperty("createTime", System.currentTimeMillis());
            employee.addProperty("lastUpdateTime", System.currentTimeMillis());
            store.save("employees", employee);
            req.message = "注册成功";
            return JsonNull.INSTANCE;
        });

        // New password {userName, validCode, password}.
        s.open("PUT", "pass", "password", req -> {
            JsonObject body = req.obj();
            String phone = Store.str(body, "userName");
            auth.checkValidCode(phone, Store.str(body, "validCode"));
            JsonObject employee = store.first("employees", "mobile", phone);
            if (employee == null) throw new ApiError("404", "该手机号未注册");
            if (Store.str(body, "password").isEmpty()) throw new ApiError("400", "密码不能为空");
            employee.addProperty("password", Store.str(body, "password"));
            employee.addProperty("lastUpdateTime", System.currentTimeMillis());
            req.message = "密码已修改";
            return JsonNull.INSTANCE;
        });
    }

    /** TokenBean: the token with its lifetime, the licence figures of the seed and the employee. */
    static JsonObject tokenBean(Store store, Auth auth, String token, JsonObject employee) {
        JsonObject system = store.single("system");
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("expireIn", auth.secondsLeft(token));
        data.addProperty("pollingInterval", system.has("pollingInterval") ? Store.integer(system, "pollingInterval") : 120);
        data.addProperty("useExpireIn", Store.str(system, "useExpireIn"));
        data.addProperty("userCount", Store.integer(system, "userCount"));
        data.addProperty("serverTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.addProperty("versionName", Store.str(system, "versionName"));
        data.addProperty("productName", Store.str(system, "productName"));
        JsonObject extend = new JsonObject();
        extend.add("employee", publicEmployee(employee));
        data.add("extendInfo", extend);
        return data;
    }

    /** An employee without the password. */
    static JsonObject publicEmployee(JsonObject employee) {
        JsonObject e = employee.deepCopy();
        e.remove("password");
        return e;
    }
}
