package com.welbelor.jdxs.bean.product.spu;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import java.util.List;

/**
 * An SKU attribute of a product and its values (dict items); isSelected is display state.
 */
public class SkuBean extends BaseBean {
    @Expose
    private List<SkuItemBean> dictItems;
    public boolean isSelected;

    public List<SkuItemBean> getDictItems() {
        return dictItems;
    }

    public void setDictItems(List<SkuItemBean> dictItems) {
        this.dictItems = dictItems;
    }
}
