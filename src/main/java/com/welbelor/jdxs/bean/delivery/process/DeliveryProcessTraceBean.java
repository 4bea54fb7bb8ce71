/*
 * Carries one tracking step of a delivery and formats its time for a two-line display.
 */
package com.welbelor.jdxs.bean.delivery.process;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.welbelor.jdxs.bean.base.BaseBean;

import app.common.util.DateUtils;

public class DeliveryProcessTraceBean extends BaseBean {

    @Expose
    public String acceptTime;   //轨迹时间
    @Expose
    public String acceptStation;   //轨迹内容
    @Expose
    public String remark;   //轨迹备注

    public int type;

    /**
     * Only a non-empty acceptTime of exactly 19 characters is parsed, giving the month-day, a
     * newline, then the time; a null, empty or other-length value returns an empty string.
     */
    public String makeTime() {
        String s = "";
        if (!TextUtils.isEmpty(acceptTime) && acceptTime.length() == 19) {
            long time = DateUtils.parseDateTimeMillis(acceptTime);
            s = DateUtils.formatMonthDay(time) + "\n" + DateUtils.formatTime(time);
        }
        return s;
    }

}
