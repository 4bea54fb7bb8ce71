package client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.client.ClientBean;

/**
 * The client list of ClientActivity: a tapped client is returned to the opener.
 */
public class ClientPickFragment extends ClientFragment {

    public static ClientPickFragment newInstance() {
        return new ClientPickFragment();
    }

    @Override
    public void onItemClick(int id, ClientBean item) {
        returnResult(item);
        goBack();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Opened over another page: its back leads there.
        binding.toolbar.backView.setVisibility(View.VISIBLE);
        binding.toolbar.setClickListener(this);
        return view;
    }
}
