package com.welbelor.jdxs.bean.response;

import java.util.List;

/**
 * The envelope for an answer whose data is a list of texts.
 */
public class ResponseStringList extends ResponseBean<List<String>> {
}
