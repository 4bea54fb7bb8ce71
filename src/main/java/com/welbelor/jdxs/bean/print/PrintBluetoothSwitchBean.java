package com.welbelor.jdxs.bean.print;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * An on/off option of the Bluetooth print settings.
 */
public class PrintBluetoothSwitchBean extends BaseBean {
    public String title;
    public boolean isOpened;
}
