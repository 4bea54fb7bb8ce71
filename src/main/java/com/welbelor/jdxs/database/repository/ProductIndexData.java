package com.welbelor.jdxs.database.repository;

import androidx.lifecycle.LiveData;

import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.dao.ProductIndexDao;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;

import java.util.List;

/**
 * The product index (id, product id, name) downloaded after login, used by product search.
 */
public class ProductIndexData {

    private static volatile ProductIndexData sInstance;

    private final ProductIndexDao productIndexDao;

    private ProductIndexData(DataRepository repository) {
        this.productIndexDao = repository.getDatabase().productIndexDao();
    }

    public static ProductIndexData getInstance() {
        if (sInstance == null) {
            synchronized (ProductIndexData.class) {
                if (sInstance == null) {
                    sInstance = new ProductIndexData(DataRepository.getInstance());
                }
            }
        }
        return sInstance;
    }

    public LiveData<List<ProductIndexEntity>> getAllProduct() {
        return productIndexDao.loadAllProduct();
    }

    /**
     * How many index rows carry this product id (0 when the product is not in the index).
     */
    public int checkExist(String pId) {
        return productIndexDao.countByProductId(pId);
    }

    public void insertAll(List<ProductIndexEntity> list) {
        productIndexDao.insertAll(list);
    }

    public void deleteAll() {
        productIndexDao.deleteAll();
    }
}
