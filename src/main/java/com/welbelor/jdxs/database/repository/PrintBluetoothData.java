/*
 * Wraps the printer-setting DAO behind one lazily created instance. Both calls run on the caller's
 * thread, and a save always leaves at most the one new row.
 */
package com.welbelor.jdxs.database.repository;

import com.welbelor.jdxs.bean.print.PrintBluetoothBean;
import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.dao.PrintBluetoothDao;

/**
 * The Bluetooth receipt printer setting (one printer at a time).
 */
public class PrintBluetoothData {

    private static volatile PrintBluetoothData sInstance;

    private final DataRepository repository;
    private final PrintBluetoothDao printBluetoothDao;

    private PrintBluetoothData(DataRepository repository) {
        this.repository = repository;
        this.printBluetoothDao = repository.getDatabase().printBluetoothDao();
    }

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to other threads, and the second null check stops two threads that both passed the first
     * check from building two instances.
     */
    public static PrintBluetoothData getInstance() {
        if (sInstance == null) {
            synchronized (PrintBluetoothData.class) {
                if (sInstance == null) {
                    sInstance = new PrintBluetoothData(DataRepository.getInstance());
                }
            }
        }
        return sInstance;
    }

    /**
     * The stored setting, or null when no printer has been set up.
     */
    public PrintBluetoothBean getPrintBluetoothSetting() {
        return printBluetoothDao.getSetting();
    }

    public void savePrintBluetoothSetting(PrintBluetoothBean setting) {
        // If the insert throws, the transaction rolls back and the previous setting survives the
        // delete.
        repository.getDatabase().runInTransaction(() -> {
            printBluetoothDao.deleteAll();
            printBluetoothDao.insert(setting);
        });
    }
}
