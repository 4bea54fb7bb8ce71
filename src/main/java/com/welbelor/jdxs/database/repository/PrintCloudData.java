package com.welbelor.jdxs.database.repository;

import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.dao.PrintCloudDao;
import com.welbelor.jdxs.database.entity.PrintCloudEntity;

/**
 * The LAN print server and template chosen per bill type.
 */
public class PrintCloudData {

    private static volatile PrintCloudData sInstance;

    private final PrintCloudDao printCloudDao;

    private PrintCloudData(DataRepository repository) {
        this.printCloudDao = repository.getDatabase().printCloudDao();
    }

    public static PrintCloudData getInstance() {
        if (sInstance == null) {
            synchronized (PrintCloudData.class) {
                if (sInstance == null) {
                    sInstance = new PrintCloudData(DataRepository.getInstance());
                }
            }
        }
        return sInstance;
    }

    /**
     * The setting of one bill type, or null when none was chosen.
     */
    public PrintCloudEntity getPrintCloud(int billType) {
        return printCloudDao.getPrintCloud(billType);
    }

    public void savePrintCloud(PrintCloudEntity entity) {
        printCloudDao.insert(entity);
    }
}
