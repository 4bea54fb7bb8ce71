/*
 * Builds the "more" tab: a header with the current user and store name, a bill-total summary, and
 * the permission-filtered menu grouped under headings. onCreateView creates the binding and the
 * group adapter, and applyPermissions uses both, so it must run after onCreateView. onItemClick
 * either starts the entry's screen or dispatches on the constant. onResume reloads bill totals,
 * and re-reads the store name after a trip to the store screen; onPause cancels the pending load.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.welbelor.jdxs.bean.function.FunctionGroupBean;
import com.welbelor.jdxs.bean.main.BillTotalBean;
import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;
import com.welbelor.jdxs.module.main.MainActivity;
import com.welbelor.jdxs.module.person.PersonActivity;
import com.welbelor.jdxs.module.store.StoreActivity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import dialog.MessageDialog;
import app.common.util.ResUtils;
import util.PermissionChecker;

import app.databinding.MoreFragmentBinding;

import app.api.BillTotalRepository;

import base.BaseFragment;
import listener.ItemActionListener;
import app.http.ApiCallback;
import bill.helper.WeChatShareHelper;

public class MoreFragment extends BaseFragment implements View.OnClickListener,
        ItemActionListener<MenuItem> {

    private MoreFragmentBinding binding;
    /**
     * A shared singleton. Loading in onResume and cancelling in onPause tie its request to the
     * time the tab is visible.
     */
    private final BillTotalRepository billTotalLoader = BillTotalRepository.getInstance();

    private MenuGroupAdapter adapter;
    /**
     * needStoreRefresh is set only when the store screen is opened from here, and the next
     * onResume clears it. canManageStore is set by applyPermissions and gates the store header
     * tap.
     */
    private boolean needStoreRefresh, canManageStore;

    /**
     * Built in the constructor so the user source is attached before any view exists. The observer
     * is added later with the view lifecycle owner, so updates stop when the view goes away.
     */
    private final MediatorLiveData<UserEntity> userLiveData = new MediatorLiveData<>();

    public MoreFragment() {
        LiveData<UserEntity> userEntityLiveData = UserData.getInstance().loadCurrentUser();
        userLiveData.addSource(userEntityLiveData, userLiveData::setValue);
    }

    private void bindUser(UserEntity user) {
        binding.setUser(user);
        binding.executePendingBindings();
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public void onItemClick(int i, MenuItem item) {
        Context context = getContext();
        // A detached fragment has no context, so taps that arrive then are ignored.
        if (context == null) return;
        Class<? extends ContainerActivity> clazz = item.getActivityClass();
        // Entries that have a screen class open it directly and never reach the switch.
        if (clazz != null) {
            context.startActivity(new Intent(context, clazz));
        } else {
            // Only the six constants without a screen have cases here. Any other entry with a null
            // class falls to the default message.
            switch (item) {
                case setting04:
                    ShareHelper.shareStore(context);
                    break;
                case setting06:
                    // 联系客服
                    WeChatShareHelper.openCustomerService();
                    break;
                case setting07:
                    // 注销账户
                    MessageDialog.show(context, R.string.delete_account_toast);
                    break;
                case setting01:
                    // 打印设置
                    ShareHelper.showPrintTypeDialog(context);
                    break;
                case data02:
                    // 客户名称
                    FragmentActivity activity = getActivity();
                    // The cast is guarded, so if the host is not the main activity, a tap on this
                    // entry does nothing.
                    if (activity instanceof MainActivity)
                        ((MainActivity) activity).showClients();
                    break;
                case data01:
                    // 商品数据
                    activity = getActivity();
                    if (activity instanceof MainActivity)
                        ((MainActivity) activity).showProducts();
                    break;
                default:
                    MessageDialog.show(context, R.string.wait_program);
                    break;
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When no store is saved, the name field keeps whatever it held before.
        StoreBean shop = SystemConfigData.getShop();
        if (shop != null) {
            binding.setVersion(shop.getStoreName());
        }

        // The user is set at once so the header is filled before the LiveData first delivers a
        // value.
        binding.setUser(UserData.getUser());
        binding.executePendingBindings();
        userLiveData.observe(getViewLifecycleOwner(), this::bindUser);
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        if (context == null) return;
        switch (v.getId()) {
            case R.id.storeLL:
                if (canManageStore) {
                    // Set before leaving so that onResume re-reads the store name when the user
                    // comes back, in case it changed on that screen.
                    needStoreRefresh = true;
                    StoreActivity.start(context);
                }
                break;
            case R.id.userLL:
                PersonActivity.start(context);
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle savedInstanceState) {
        binding = MoreFragmentBinding.inflate(inflater, parent, false);
        // One listener serves both header rows; onClick tells them apart by view id.
        binding.setOnClickListener(this);
        adapter = new MenuGroupAdapter(this);
        binding.rvList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        billTotalLoader.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The store name is reloaded once per trip to the store screen, not on every resume.
        if (needStoreRefresh) {
            needStoreRefresh = false;
            StoreBean shop = SystemConfigData.getShop();
            if (shop != null) {
                binding.setVersion(shop.getStoreName());
            }
        }
        // Totals reload on every resume. The null check in onSuccess covers a reply that arrives
        // with no binding. Failures are ignored, so the earlier totals stay on screen.
        billTotalLoader.loadBillTotal(new ApiCallback<BillTotalBean>() {
            @Override
            public void onSuccess(BillTotalBean bean) {
                if (bean != null && binding != null)
                    binding.setBillTotal(bean);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    protected void applyPermissions(PermissionChecker functions) {
        super.applyPermissions(functions);
        // The same code gates both the store tap and the visibility of the top layout.
        canManageStore = functions.has("100503");
        binding.layoutTop.setVisibility(functions.getVisibility("100503"));
        // values() returns declaration order, so items inside each group keep the order they have
        // in MenuItem.
        ArrayList<MenuItem> lists = new ArrayList<>(Arrays.asList(MenuItem.values()));
        // LinkedHashMap keeps groups in first-seen order: report, bill, data, setting. For
        // example, if the user lacks all four report codes, no report key is added and bill
        // becomes the first group.
        Map<Integer, ArrayList<MenuItem>> eachList = new LinkedHashMap<>();
        for (MenuItem item : lists) {
            String code = item.getCode();
            // An item whose code the user lacks is skipped before its group is touched. A group
            // whose items are all filtered out therefore never appears.
            if (code != null && !functions.has(code)) continue;
            int group = item.getGroup();
            if (eachList.containsKey(group)) {
                eachList.get(group).add(item);
            } else {
                ArrayList<MenuItem> itemList = new ArrayList<>();
                itemList.add(item);
                eachList.put(group, itemList);
            }
        }

        // Several entries have null codes, so with the current constants the map is never empty.
        // If it were, the adapter would keep its previous items.
        if (eachList.size() > 0) {
            ArrayList<FunctionGroupBean> groups = new ArrayList<>();
            for (Map.Entry<Integer, ArrayList<MenuItem>> entry : eachList.entrySet()) {
                // The key is a string resource id and is turned into the heading text here.
                FunctionGroupBean item = new FunctionGroupBean(ResUtils.getString(entry.getKey()),
                        entry.getValue());
                groups.add(item);
            }
            adapter.setItems(groups);
        }
    }
}
