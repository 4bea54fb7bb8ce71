/*
 * Maps one PrintCloud row holding a bill type's print server address and template file name, with
 * no Gson exposure.
 */
package com.welbelor.jdxs.database.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welbelor.jdxs.bean.base.BaseBean;

/**
 * The LAN print server (ip and port) and the template file chosen for one bill type.
 */
@Entity(tableName = "PrintCloud")
public class PrintCloudEntity extends BaseBean {

    @PrimaryKey
    private int billType;
    private String printerIp;
    /**
     * Port is stored as text; convert it before using it as a number.
     */
    private String printerPort;
    private String fileName;

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public String getPrinterIp() {
        return printerIp;
    }

    public void setPrinterIp(String printerIp) {
        this.printerIp = printerIp;
    }

    public String getPrinterPort() {
        return printerPort;
    }

    public void setPrinterPort(String printerPort) {
        this.printerPort = printerPort;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
