/*
 * Stand-in for the app's backend (which can't be had): accounts, sign-in codes and access tokens
 * of StandInServer. Login checks "phone:password" (Base64, as the app's Authorization value)
 * against the employees of the seed; an auth code (short-lived) buys an access token, which lives
 * tokenSeconds from its issue or last refresh. All in memory.
 */
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class Auth {
    private static final class Grant {
        final String employeeId;
        volatile long expiresAt;

        Grant(String employeeId, long expiresAt) {
            this.employeeId = employeeId;
            this.expiresAt = expiresAt;
        }
    }

    private final Store store;
    private final Map<String, Grant> authCodes = new ConcurrentHashMap<>();
    private final Map<String, Grant> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> validCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    volatile int tokenSeconds;
    final int authCodeSeconds;

    Auth(Store store) {
        this.store = store;
        JsonObject system = store.single("system");
        tokenSeconds = system.has("tokenExpireIn") ? Store.integer(system, "tokenExpireIn") : 14400;
        authCodeSeconds = system.has("authCodeExpireIn") ? Store.integer(system, "authCodeExpireIn") : 180;
    }

    /**
     * The employee whose "phone:password" the authorization value carries (Base64, with or
     * without a "Basic " prefix); refused otherwise.
     */
    JsonObject login(String authorization) {
        String a = authorization == null ? "" : authorization.trim();
        if (a.regionMatches(true, 0, "Basic ", 0, 6)) a = a.substring(6).trim();
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(a), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError("401", "账号或密码错误");
        }
        int colon = decoded.indexOf(':');
        if (colon < 0) throw new ApiError("401", "账号或密码错误");
        String phone = decoded.substring(0, colon);
        String password = decoded.substring(colon + 1);
        JsonObject employee = store.first("employees", "mobile", phone);
        if (employee == null || !password.equals(Store.str(employee, "password"))) throw new ApiError("401", "账号或密码错误");
        if (Store.bool(employee, "deleted")) throw new ApiError("401", "账号已停用");
        return employee;
    }

    String issueAuthCode(JsonObject employee) {
        String code = UUID.randomUUID().toString();
        authCodes.put(code, new Grant(Store.str(employee, "id"), now() + authCodeSeconds * 1000L));
        return code;
    }

    /** Trades a live auth code (once) for a new access token. */
    String tokenForAuthCode(String authCode) {
        Grant g = authCode == null ? null : authCodes.remove(authCode);
        if (g == null || g.expiresAt < now()) throw new ApiError("401", "授权码无效或已过期，请重新登录");
        return issueToken(g.employeeId);
    }

    String issueToken(String employeeId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Grant(employeeId, now() + tokenSeconds * 1000L));
        return token;
    }

    /** Extends a live token by another lifetime; an unknown or expired one is refused. */
    JsonObject refresh(String token) {
        JsonObject employee = employeeOf(token);
        tokens.get(token).expiresAt = now() + tokenSeconds * 1000L;
        return employee;
    }

    JsonObject employeeOf(String token) {
        Grant g = token == null || token.isEmpty() ? null : tokens.get(token);
        if (g == null) throw new ApiError("401", "登录已失效，请重新登录");
        if (g.expiresAt < now()) {
            tokens.remove(token);
            throw new ApiError("401", "登录已过期，请重新登录");
        }
        JsonObject employee = store.find("employees", g.employeeId);
        if (employee == null) throw new ApiError("401", "账号不存在");
        return employee;
    }

    /** The token a request carries in "Authorization: Bearer <token>" ("" when none). */
    static String tokenOf(Req req) {
        String a = req.header("Authorization");
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : "";
    }

    JsonObject check(Req req) {
        return employeeOf(tokenOf(req));
    }

    int secondsLeft(String token) {
        Grant g = tokens.get(token);
        return g == null ? 0 : (int) Math.max(0, (g.expiresAt - now()) / 1000);
    }

    String sendValidCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        validCodes.put(phone, code);
        System.out.println("stand-in server: verification code for " + phone + " is " + code);
        return code;
    }

    String validCode(String phone) {
        return validCodes.get(phone);
    }

    /** Uses up the code sent to the phone; refused when it does not match. */
    void checkValidCode(String phone, String code) {
        String sent = validCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiError("400", "验证码错误");
        validCodes.remove(phone);
    }

    private static long now() {
        return System.currentTimeMillis();
    }
}
