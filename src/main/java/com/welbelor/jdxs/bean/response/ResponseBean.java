/*
 * Wraps a server reply in one generic envelope whose data type is fixed by subclasses such as
 * ResponseString. Gson reads T from the subclass's declared superclass.
 */
package com.welbelor.jdxs.bean.response;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The server's answer: {"code": "200", "message": "...", "data": ...}.
 */
public class ResponseBean<T> extends BaseBean {
    /**
     * A string, so success checks compare text such as "200", not numbers.
     */
    @Expose
    private String code;
    @Expose
    private String message;
    @Expose
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
