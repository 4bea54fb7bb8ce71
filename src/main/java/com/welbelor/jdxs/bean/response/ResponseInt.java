package com.welbelor.jdxs.bean.response;

/**
 * The envelope for an answer whose data is a number.
 */
public class ResponseInt extends ResponseBean<Integer> {
}
