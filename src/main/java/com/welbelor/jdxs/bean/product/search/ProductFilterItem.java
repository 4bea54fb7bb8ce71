/*
 * Holds one option of a filter list. It is created with all three values at once and then toggled
 * through setSelected.
 */
package com.welbelor.jdxs.bean.product.search;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An option of a product filter: its name, its tag value (label) and whether it is chosen.
 */
public class ProductFilterItem extends BaseBean {
    @Expose
    private String name;
    /**
     * Nothing here clears the other options when one is selected, so the caller has to keep a
     * single choice if one is needed.
     */
    @Expose
    private boolean selected;
    /**
     * An int, unlike name, so code can compare or combine option values without parsing the shown
     * text.
     */
    @Expose
    private int label;

    public ProductFilterItem(String name, boolean selected, int label) {
        this.name = name;
        this.selected = selected;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }
}
