/*
 * Holds two streams for the search screen. allProducts forwards the product index data, and
 * searchResults carries the saved search history. The history is kept as a KeyWords JSON string in
 * LocalRepository. addKeyWord and refreshHistory run the read and write on a background thread,
 * and loaded results are set on the main thread.
 */
package app.productsearch;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.jdxs.bean.product.key.KeyWords;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.ProductIndexData;
import com.welbelor.jdxs.database.repository.UserData;

import java.util.ArrayList;
import java.util.List;

import executor.BackgroundExecutor;
import app.common.util.BeanConverter;

public class ProductSearchViewModel extends AndroidViewModel {

    private final ProductIndexData productIndexData = ProductIndexData.getInstance();
    private final LocalRepository localRepository = LocalRepository.getInstance();

    private final MediatorLiveData<ArrayList<ProductIndexEntity>> searchResults;
    private final MediatorLiveData<List<ProductIndexEntity>> allProducts;

    public ProductSearchViewModel(Application application) {
        super(application);

        allProducts = new MediatorLiveData<>();
        LiveData<List<ProductIndexEntity>> source = ProductIndexData.getInstance().getAllProduct();
        // Each emission of the repository list is passed through unchanged while the mediator has
        // an active observer.
        allProducts.addSource(source, allProducts::setValue);

        searchResults = new MediatorLiveData<>();
        // Starts as null, which the fragment's observer skips.
        searchResults.setValue(null);
    }

    private void saveKeyWord(ProductIndexEntity product) {
        // 1.从数据库取
        String keyWordJson = localRepository.getKeyWord();
        KeyWords keyWords = null;
        if (!TextUtils.isEmpty(keyWordJson)) {
            keyWords = BeanConverter.fromJson(keyWordJson, KeyWords.class);
        }
        if (keyWords == null) {
            keyWords = new KeyWords();
        }
        ArrayList<ProductIndexEntity> productIndexEntities = keyWords.getKeyList();
        if (productIndexEntities == null) {
            productIndexEntities = new ArrayList<>();
        }
        // 2.去重
        boolean existed = false;
        // Entries match by p_id, ignoring case, and a product already present returns early, so
        // its place in the list is not moved. A product with an empty p_id is neither checked nor
        // added, but the list is still trimmed and saved.
        final String pId = product.getP_id();
        if (!TextUtils.isEmpty(pId)) {
            for (ProductIndexEntity productIndex : productIndexEntities) {
                if (pId.equalsIgnoreCase(productIndex.getP_id())) {
                    existed = true;
                    break;
                }
            }
            if (!existed) {
                // Newest first, so trimming keeps the recent picks.
                productIndexEntities.add(0, product);
            } else {
                return;
            }
        }
        // 3.防止越来越多，做个判断
        if (productIndexEntities.size() > 20) {
            // Copied, because subList is a view of the longer list; with 21 entries, the oldest
            // one at index 20 is dropped.
            productIndexEntities = new ArrayList<>(productIndexEntities.subList(0, 20));
        }
        keyWords.setKeyList(productIndexEntities);
        // 4.用户切换的时候要判断一下
        UserEntity userEntity = UserData.getUser();
        if (userEntity != null) {
            keyWords.setUserId(userEntity.getUserId());
        }
        // 5.存回数据库
        localRepository.setKeyWord(BeanConverter.toJson(keyWords));
    }

    private void postSearchResults(ArrayList<ProductIndexEntity> beans) {
        // setValue must run on the main thread, which is why loadSearchHistory posts through
        // runOnMain.
        searchResults.setValue(beans);
    }

    private void loadSearchHistory() {
        String keyWordJson = localRepository.getKeyWord();
        if (!TextUtils.isEmpty(keyWordJson)) {
            KeyWords keyWords = BeanConverter.fromJson(keyWordJson, KeyWords.class);
            if (keyWords != null) {
                UserEntity user = UserData.getUser();
                if (user != null) {
                    String userId = keyWords.getUserId();
                    // A history saved for another user, or saved without a user id, is wiped, and
                    // nothing is emitted.
                    if (!user.getUserId().equals(userId)) {
                        localRepository.setKeyWord("");
                        return;
                    }
                }
                // 产品更新后要删除无效数据
                ArrayList<ProductIndexEntity> keyList = keyWords.getKeyList();
                if (keyList != null) {
                    // An empty or missing list emits nothing, so searchResults keeps its previous
                    // value.
                    if (keyList.size() > 0) {
                        final ArrayList<ProductIndexEntity> validList = new ArrayList<>();
                        for (ProductIndexEntity key : keyList) {
                            // count用来判断是否存在
                            if (productIndexData.checkExist(key.getP_id()) > 0) {
                                validList.add(key);
                            }
                        }
                        // 加载到内存后要更新到ui线程
                        BackgroundExecutor.runOnMain(() -> ProductSearchViewModel.this.postSearchResults(validList));
                    }
                }
            }
        }
    }

    public LiveData<List<ProductIndexEntity>> getAllProducts() {
        return allProducts;
    }

    public LiveData<ArrayList<ProductIndexEntity>> getSearchResults() { return searchResults; }

    void addKeyWord(final ProductIndexEntity entity) {
        BackgroundExecutor.runInBackground(() -> ProductSearchViewModel.this.saveKeyWord(entity));
    }

    public void refreshHistory() {
        BackgroundExecutor.runInBackground(this::loadSearchHistory);
    }
}
