package base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.http.ApiCallback;

/**
 * A paged list loaded through an API class: the request (paramsHolder: page, sort, filter params)
 * and the rows loaded so far (getDataLiveData). Subclasses make the API and the filter params and
 * send the request in loadData; the answer comes back to onSuccess / onFailure, so a subclass can
 * pass itself as the callback.
 *
 * @param <T> row bean
 * @param <A> API class
 * @param <P> filter params
 */
public abstract class BaseViewModel<T, A, P> extends AndroidViewModel
        implements ApiCallback<ResponseListBean<T>> {
    protected final A api;
    protected final ListRequest<P> paramsHolder;
    protected final MutableLiveData<List<T>> listData = new MutableLiveData<>();

    /** The page last loaded, from 1. */
    protected int currentPage = 1;
    /** Whether pages after currentPage exist. */
    protected boolean hasMore = true;
    /** Field to sort by (null = the server's order) and direction (1 ascending, 0 descending). */
    protected String sortField;
    protected int sortOrder;
    /** Whether a request is waiting for its answer, and the page it asked for. */
    private boolean loading;
    private int requestedPage = 1;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        api = createRepository();
        paramsHolder = new ListRequest<>(1, createParams());
    }

    protected abstract A createRepository();

    protected abstract P createParams();

    /**
     * Sends the request in paramsHolder.
     */
    protected abstract void loadData();

    public LiveData<List<T>> getDataLiveData() {
        return listData;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Loads the first page again, with the current filter and sort.
     */
    public void refresh() {
        currentPage = 1;
        hasMore = true;
        requestedPage = 1;
        loading = true;
        paramsHolder.setCurrentPage(1);
        if (sortField != null) {
            paramsHolder.setSortField(sortField);
            paramsHolder.setSortType(String.valueOf(sortOrder));
        }
        loadData();
    }

    /**
     * Loads the page after the last one, if there is one.
     */
    public void loadMore() {
        if (!hasMore || loading) {
            return;
        }
        requestedPage = currentPage + 1;
        loading = true;
        paramsHolder.setCurrentPage(requestedPage);
        loadData();
    }

    /**
     * A page arrived: the first page replaces the rows, a later one is appended.
     */
    @Override
    public void onSuccess(ResponseListBean<T> response) {
        if (response != null && Math.max(1, response.getCurrentPage()) != requestedPage) {
            return;
        }
        loading = false;
        List<T> page = response == null ? null : response.getList();
        if (response != null) {
            currentPage = Math.max(1, response.getCurrentPage());
            hasMore = currentPage < response.getTotalPage();
        } else {
            hasMore = false;
        }
        List<T> rows = new ArrayList<>();
        List<T> old = listData.getValue();
        if (currentPage > 1 && old != null) {
            rows.addAll(old);
        }
        if (page != null) {
            rows.addAll(page);
        }
        listData.setValue(rows);
    }

    /**
     * The request failed: the message is shown and the rows stay, so observers stop waiting.
     */
    @Override
    public void onFailure(String message) {
        loading = false;
        ToastUtils.showToastIfNotEmpty(message);
        listData.setValue(listData.getValue());
    }
}
