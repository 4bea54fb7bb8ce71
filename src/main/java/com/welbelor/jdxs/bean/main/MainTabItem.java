/*
 * Describes one tab of a tab bar. It is built either from its tag alone or with every display
 * value at once, and is changed afterwards through setters such as setSelected.
 */
package com.welbelor.jdxs.bean.main;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * A tab of a bottom tab bar: tag (0 is the centre button), title, icon and selected icon, selected state.
 */
public class MainTabItem extends BaseBean {
    @Expose
    private int tag;
    @Expose
    private String name;
    /**
     * imageUrl and imageSelectedUrl hold ints, so callers pass an int image reference here, not a
     * text address.
     */
    @Expose
    private int imageUrl;
    @Expose
    private int imageSelectedUrl;
    @Expose
    private boolean selected;

    /**
     * Leaves name null, both images 0 and selected false until the setters fill them.
     */
    public MainTabItem(int tag) {
        this.tag = tag;
    }

    public MainTabItem(int tag, String name, int imageUrl, int imageSelectedUrl, boolean selected) {
        this.tag = tag;
        this.name = name;
        this.imageUrl = imageUrl;
        this.imageSelectedUrl = imageSelectedUrl;
        this.selected = selected;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageSelectedUrl() {
        return imageSelectedUrl;
    }

    public void setImageSelectedUrl(int imageSelectedUrl) {
        this.imageSelectedUrl = imageSelectedUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
