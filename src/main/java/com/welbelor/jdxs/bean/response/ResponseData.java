package com.welbelor.jdxs.bean.response;

/**
 * The envelope for an answer whose data is not read; only code and message count.
 */
public class ResponseData extends ResponseBean<Object> {
}
