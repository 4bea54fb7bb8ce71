package com.welbelor.jdxs.bean.print;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The Bluetooth receipt printer setting, kept in the PrintBluetooth table: the printer's device
 * address and name, the paper size (1 small roll, above 1 large paper) and the path of the logo
 * image printed on small paper.
 */
@Entity(tableName = "PrintBluetooth")
public class PrintBluetoothBean extends BaseBean {

    @PrimaryKey
    @NonNull
    public String address = "";
    public String name;
    public int paperSize;
    public String imageUrl;
}
