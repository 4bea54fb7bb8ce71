package com.welbelor.jdxs.bean.login;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;
import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the login request: an auth code, valid for expireIn seconds, to be exchanged for a token.
 */
public class LoginResponse extends ResponseBean<LoginResponse.DataBean> {

    public static class DataBean extends BaseBean {
        @Expose
        private String authCode;
        @Expose
        private int expireIn;

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public int getExpireIn() {
            return expireIn;
        }

        public void setExpireIn(int expireIn) {
            this.expireIn = expireIn;
        }
    }
}
