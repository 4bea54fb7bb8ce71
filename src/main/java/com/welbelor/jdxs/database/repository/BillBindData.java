package com.welbelor.jdxs.database.repository;

import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.dao.BillBindDao;
import com.welbelor.jdxs.database.entity.BillBindEntity;

import java.util.ArrayList;

import callback.BillCallback;
/**
 * The employee's per-bill-type defaults sent with the system settings.
 */
public class BillBindData {

    private static volatile BillBindData sInstance;

    private final DataRepository repository;
    private final BillBindDao billBindDao;

    private BillBindData(DataRepository repository) {
        this.repository = repository;
        this.billBindDao = repository.getDatabase().billBindDao();
    }

    public static BillBindData getInstance() {
        if (sInstance == null) {
            synchronized (BillBindData.class) {
                if (sInstance == null) {
                    sInstance = new BillBindData(DataRepository.getInstance());
                }
            }
        }
        return sInstance;
    }

    /**
     * Reads the binding of one bill type on the disk thread and hands it (or null) to the callback
     * on the main thread.
     */
    public void getBillBindData(int billType, BillCallback<BillBindEntity> callback) {
        repository.runOnDiskThread(() -> {
            BillBindEntity entity = billBindDao.getBillBind(billType);
            repository.runOnMainThread(() -> callback.onResult(entity));
        });
    }

    /**
     * The server's list replaces every stored binding.
     */
    public void updateServerBillBindData(ArrayList<BillBindEntity> list) {
        repository.runOnDiskThread(() -> repository.getDatabase().runInTransaction(() -> {
            billBindDao.deleteAll();
            billBindDao.insertAll(list);
        }));
    }
}
