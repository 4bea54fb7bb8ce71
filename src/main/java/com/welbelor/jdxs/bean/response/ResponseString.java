package com.welbelor.jdxs.bean.response;

/**
 * The envelope for an answer whose data is a text.
 */
public class ResponseString extends ResponseBean<String> {
}
