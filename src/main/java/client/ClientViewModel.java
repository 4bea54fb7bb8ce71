package client;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.client.ClientBean;

import app.api.ClientApi;
import base.BaseViewModel;

/**
 * Loads the clients of the home client list, page by page. The list has no filter.
 */
public class ClientViewModel extends BaseViewModel<ClientBean, ClientApi, Void> {

    public ClientViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    @Override
    protected ClientApi createRepository() {
        return ClientApi.create();
    }

    @Override
    protected Void createParams() {
        return null;
    }

    @Override
    protected void loadData() {
        api.getClients(paramsHolder, this);
    }
}
