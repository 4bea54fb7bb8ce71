package com.welbelor.jdxs.bean.function;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A shortcut of the quick-function sheet: name, icon and the activity it opens.
 */
public class FunctionBean extends BaseBean {
    public String name;
    public int image;

    private Class<?> activity;

    public FunctionBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public Class<?> getActivity() {
        return activity;
    }

    public void setActivity(Class<?> activity) {
        this.activity = activity;
    }
}
