/*
 * Holds one system setting row, with its name, group, page, stored value, value type, option
 * values and int bounds, read and written through getters and setters. The @Expose fields are the
 * ones Gson maps when it is built to exclude unannotated fields. The public unannotated fields
 * (isTitle, title, index, isFirst, isLast) are left out of that mapping and hold only in-memory
 * state. toString prints ten of the exposed fields for logging.
 */
package com.welbelor.jdxs.bean.system;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

public class ConfigBean extends BaseBean {

    @Expose
    private String comment;
    @Expose
    private String fieldName;
    @Expose
    private String groupName;
    @Expose
    private int maxValue;
    @Expose
    private int minValue;
    @Expose
    private String name;
    @Expose
    private String optionValues;
    /**
     * orderIndex is text rather than a number, so comparing two values as strings orders "10"
     * before "9".
     */
    @Expose
    private String orderIndex;
    @Expose
    private String value;
    @Expose
    private String valueType;

    public boolean isTitle;
    public String title;
    public int index;
    public boolean isFirst;
    /**
     * valueName is exposed even though it sits among the unannotated fields.
     */
    @Expose
    private String valueName;
    public boolean isLast;

    @Expose
    private String pageName;


    public String getComment() {
        return comment;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public String getName() {
        return name;
    }

    public String getOptionValues() {
        return optionValues;
    }

    public String getOrderIndex() {
        return orderIndex;
    }

    public String getPageName() {
        return pageName;
    }

    public String getValue() {
        return value;
    }

    public String getValueName() {
        return valueName;
    }

    public String getValueType() {
        return valueType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionValues(String optionValues) {
        this.optionValues = optionValues;
    }

    public void setOrderIndex(String orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        // Leaves out valueName, pageName and the unannotated fields, so two beans that differ only
        // in those print the same text.
        return "ConfigBean{" +
                "comment='" + comment + '\'' +
                ", fieldName='" + fieldName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", maxValue=" + maxValue +
                ", minValue=" + minValue +
                ", name='" + name + '\'' +
                ", optionValues='" + optionValues + '\'' +
                ", orderIndex='" + orderIndex + '\'' +
                ", value='" + value + '\'' +
                ", valueType='" + valueType + '\'' +
                '}';
    }
}
