/*
 * Shows and edits one fan record. The record arrives as a serializable argument, is bound to the
 * layout and is passed to FansApi for loading; the user can then link or unlink a client and save.
 * onCreate sets the field fans and onCreateView creates the binding, so both must run before
 * onActivityCreated uses them. A client picked on another screen comes back through
 * onActivityResult and changes the bound bean; saving sends fans to the API and, on success,
 * returns it to the caller.
 */
package fans;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.api.FansApi;
import app.common.util.ImageUtils;
import app.databinding.FansDetailFragmentBinding;

import base.BaseFragment;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.fans.FansBean;
import com.welbelor.jdxs.module.main.client.ClientActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;

import dialog.MessageDialog;
import app.http.ApiCallback;
public class FansDetailFragment extends BaseFragment implements View.OnClickListener {
    private FansDetailFragmentBinding binding;
    /**
     * The bean read from the arguments in onCreate; the same object is bound to the view, sent to
     * load and update, and returned as the result.
     */
    private FansBean fans;
    private final FansApi store = FansApi.getInstance();

    /**
     * Stores the bean under the key FANS_TAG, which onCreate reads back; a value of any other type
     * there gives an empty FansBean.
     */
    public static FansDetailFragment newInstance(FansBean fans) {
        FansDetailFragment fragment = new FansDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("FANS_TAG", fans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fall back to the nickname when no address book name is set
        if(TextUtils.isEmpty(fans.getAddressBookName())){
            fans.setAddressBookName(fans.getNickName());
        }
        binding.setFans(fans);

        ImageUtils.loadImageCropped(fans.getAvatar(), binding.avatar, false);
        // Flushes the bindings now, so the fields show before the load request starts.
        binding.executePendingBindings();

        // Loading starts only after the view is bound, because the binding exists only once
        // onCreateView has run.
        store.load(getContext(), fans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a ClientBean result is handled; any other result, or none, leaves the fan
        // unchanged.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof ClientBean){
            ClientBean client = (ClientBean) result;

            FansBean fansBean = binding.getFans();
            fansBean.setCustomerName(client.getName());
            fansBean.setCustomerId(client.getId());
            // Rebinding and flushing at once shows the new client name without waiting for the
            // next frame.
            binding.setFans(fansBean);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backIV:
                goBack();
                break;
            case R.id.rightTV:
                // Saving is asynchronous: only on success is the bean handed back and the screen
                // closed; on failure the message is shown and the screen stays open so the user
                // can try again.
                store.update(getContext(), fans, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        returnResult(fans);
                        goBack();
                    }

                    @Override
                    public void onFailure(String msg) {
                        MessageDialog.show(getContext(), msg);
                    }
                });
                break;
            case R.id.clientLL:
                // Starts the client picker with this fragment as the caller, so the choice arrives
                // in onActivityResult.
                ClientActivity.start(this);
                break;
            case R.id.deleteBindingClientLL:
                FansBean fansBean =  binding.getFans();
                // Unlinking writes empty strings, not null, to both client fields before
                // rebinding.
                fansBean.setCustomerName("");
                fansBean.setCustomerId("");
                binding.setFans(fansBean);
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("FANS_TAG");
            if (serializable instanceof FansBean) {
                fans = (FansBean) serializable;
            } else {
                fans = new FansBean();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created here, before onActivityCreated uses it; the fragment receives every click that
        // the layout routes to its click listener.
        binding = FansDetailFragmentBinding.inflate(inflater,container,false);
        binding.setClickListener(this);
        return binding.getRoot();
    }
}
