/*
 * Shows one client's data. The id arrives in the arguments under "CLIENT_ID_TAG" and is read in
 * onCreate; once the activity is created, SettlementApi loads the client and binds it. A failed
 * load only shows the error message, and the back icon leaves the page.
 */
package client.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.sc.R;

import app.api.SettlementApi;
import app.databinding.ClientDetailFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * 客户资料: one client's data, loaded by id.
 */
public class ClientDetailFragment extends BaseFragment implements View.OnClickListener {
    private ClientDetailFragmentBinding binding;
    private String clientId;

    public static ClientDetailFragment newInstance(String clientId) {
        ClientDetailFragment fragment = new ClientDetailFragment();
        Bundle args = new Bundle();
        // onCreate reads the id back under this same key, so the two must match.
        args.putString("CLIENT_ID_TAG", clientId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments clientId stays null and is still passed to the request.
            clientId = args.getString("CLIENT_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ClientDetailFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request starts after onCreateView has run, so the binding exists when the callback
        // sets the client.
        SettlementApi.create().getClient(clientId, new ApiCallback<ClientBean>() {
            @Override
            public void onSuccess(ClientBean client) {
                // Applies the new client at once instead of on the next frame.
                binding.setClient(client);
                binding.executePendingBindings();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIV) {
            goBack();
        }
    }
}
