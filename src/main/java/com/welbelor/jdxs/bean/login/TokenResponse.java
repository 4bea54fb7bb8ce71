package com.welbelor.jdxs.bean.login;

import com.welbelor.jdxs.bean.response.ResponseBean;

/**
 * Reply to the token request.
 */
public class TokenResponse extends ResponseBean<TokenBean> {
}
