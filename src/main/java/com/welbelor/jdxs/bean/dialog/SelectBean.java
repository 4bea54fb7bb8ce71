package com.welbelor.jdxs.bean.dialog;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An option of the multi-select dialog: its text, position and whether it is ticked.
 */
public class SelectBean extends BaseBean {
    public boolean isSelected;
    public int index;
    public String text;

    public SelectBean(boolean isSelected, int index, String text) {
        this.isSelected = isSelected;
        this.index = index;
        this.text = text;
    }
}
