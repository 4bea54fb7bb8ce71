/*
 * Hosts the main screen: a pager of four child fragments driven by a five-slot tab bar whose
 * centre slot opens FunctionDialog. onCreateView builds the binding and tab items. onViewCreated
 * then loads settings behind a loading message, and only when that succeeds does initPages handle
 * any pending bill and attach the pager. Every tab switch follows the same order: set the page
 * mode, clear all selections, select one item, move the pager, rebind the list and flush the
 * bindings.
 */
package app.home;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.main.MainTabItem;
import com.welbelor.jdxs.bean.open.BillOpenBean;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.module.bill.buy.BillBuyActivity;
import com.welbelor.jdxs.module.bill.sale.BillSaleActivity;
import com.welbelor.jdxs.module.bill.transfer.BillTransferActivity;
import com.welbelor.jdxs.module.product.create.ProductActivity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import app.api.SettingRepository;
import app.common.util.BeanConverter;
import app.common.util.DialogUtils;
import util.PermissionChecker;
import app.databinding.MainFragmentBinding;
import app.menu.MoreFragment;

import base.BaseFragment;
import base.FragmentListPagerAdapter;
import bill.BillListFragment;
import bill.BillOpener;

import client.ClientFragment;

import callback.BillCallback;
import dialog.DialogHelper;
import product.home.ProductListFragment;

import app.http.ApiCallback;
import app.common.util.DecimalUtils;

public class HomeFragment extends BaseFragment implements BillCallback<MainTabItem> {

    private MainFragmentBinding binding;
    /**
     * Holds five items whose list index equals their tag: index 0 is the unlabelled centre slot
     * and 1 to 4 are the labelled tabs. The list is created in onCreateView, so no tab method may
     * run before the view exists.
     */
    private ArrayList<MainTabItem> tabItems;

    private void loadConfig() {
        SettingRepository api = SettingRepository.getInstance();
        DialogUtils.showLoadingMessage(getContext(), api.getLoadingText());
        // The callback's private onQuit and onRetry methods are passed as method references to the
        // two buttons of the failure dialog.
        api.request(new ApiCallback<String>() {

            private void onQuit(Dialog dialog, String message) {
                DialogUtils.dismissSafely(dialog);
                HomeFragment.this.goBack();
            }

            private void onRetry(Dialog dialog, String message) {
                DialogUtils.dismissSafely(dialog);
                // Retry dismisses the failure dialog and starts a fresh request, which shows the
                // loading message again. There is no limit on how many times it can repeat.
                HomeFragment.this.loadConfig();
            }

            @Override
            public void onSuccess(String s) {
                DialogUtils.hideLoading();
                // Pages are attached only after the settings load, so a failed load leaves the
                // pager empty until a retry succeeds or the user quits.
                HomeFragment.this.initPages();
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                DialogHelper.showConfirm(getContext(), R.string.get_config_failed, message,
                        R.string.quit, R.string.retry, this::onQuit, this::onRetry);
            }

        });
    }

    private void initPages() {
        LocalRepository repository = LocalRepository.getInstance();
        // 处理待打开的单据
        String json = repository.getBillOpenJson();
        // A stored bill-open request is handled once. It is parsed and acted on, then cleared
        // below even when parsing returns null or the message number matches neither case.
        if (!TextUtils.isEmpty(json)) {
            BillOpenBean bean = BeanConverter.fromJson(json, BillOpenBean.class);
            if (null != bean) {
                if ("100".equals(bean.messageNumber)) {
                    // Bill type and status arrive as strings and are turned into ints by
                    // DecimalUtils.parseIntegerPart before BillOpener receives them along with the
                    // bill id.
                    BillOpener.open(this, DecimalUtils.parseIntegerPart(bean.billtype), DecimalUtils.parseIntegerPart(bean.status), bean.billId);
                } else if ("99".equals(bean.messageNumber)) {
                    // For message number 99 only the bill type matters. Types 10, 20 and 44 open a
                    // blank sale, buy or transfer bill, and -2 opens ProductActivity. Any other
                    // type does nothing.
                    switch (DecimalUtils.parseIntegerPart(bean.billtype)) {
                        case 10:
                            BillSaleActivity.startBlank(this);
                            break;
                        case -2:
                            ProductActivity.start(getContext());
                            break;
                        case 20:
                            BillBuyActivity.startBlank(this);
                            break;
                        case 44:
                            BillTransferActivity.startBlank(this);
                            break;
                        default:
                            break;
                    }
                }
            }
            repository.setBillOpenJson("");
        }
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(ProductListFragment.newInstance());
        fragments.add(BillListFragment.newInstance());
        fragments.add(ClientFragment.newInstance());
        fragments.add(MoreFragment.newInstance());
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        // A limit of 4 covers the three pages beside the current one, so none of the four
        // fragments is destroyed while swiping.
        binding.pager.setOffscreenPageLimit(4);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(0);
        binding.setTabItems(tabItems);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * 取消下标选中
     */
    private void clearTabSelection() {
        for (MainTabItem item : tabItems) {
            item.setSelected(false);
        }
    }

    /**
     * 切换到往来单位页
     */
    public void selectContactsTab() {
        // The contacts item is list index 3 but pager page 2, because index 0 is the centre slot
        // and has no page. In general, tag n from 1 to 4 shows page n minus 1.
        setPageMode(true);
        clearTabSelection();
        tabItems.get(3).setSelected(true);
        binding.pager.setCurrentItem(2);
        binding.setTabItems(tabItems);
        binding.executePendingBindings();
    }

    /**
     * 切换到首页
     */
    public void selectHomeTab() {
        setPageMode(false);
        clearTabSelection();
        tabItems.get(1).setSelected(true);
        binding.pager.setCurrentItem(0);
        binding.setTabItems(tabItems);
        binding.executePendingBindings();
    }


    /**
     * 处理回退，已在首页时返回 true
     */
    public boolean handleBackPress() {
        // The current page is read before switching, so the return value reflects where the user
        // was. From page 2, for example, the pager moves to page 0 and false is returned. On page
        // 0 nothing changes and true is returned, so the caller handles the back press itself.
        int currentItem = binding.pager.getCurrentItem();
        if (currentItem != 0) {
            setPageMode(false);
            clearTabSelection();
            tabItems.get(1).setSelected(true);
            binding.pager.setCurrentItem(0);
            binding.setTabItems(tabItems);
            binding.executePendingBindings();
        }
        return currentItem == 0;
    }

    @Override
    public void onResult(MainTabItem item) {
        if (null != item) {
            // Tag 0 only opens the function dialog and changes neither selection nor page. Tags 2
            // and 3 switch page mode on, and tags 1 and 4 switch it off.
            switch (item.getTag()) {
                case 4:
                    setPageMode(false);
                    clearTabSelection();
                    item.setSelected(true);
                    binding.pager.setCurrentItem(3);
                    binding.setTabItems(tabItems);
                    binding.executePendingBindings();
                    break;
                case 0:
                    FunctionDialog.show(getContext());
                    break;
                case 2:
                    setPageMode(true);
                    clearTabSelection();
                    item.setSelected(true);
                    binding.pager.setCurrentItem(1);
                    binding.setTabItems(tabItems);
                    binding.executePendingBindings();
                    break;
                case 3:
                    setPageMode(true);
                    clearTabSelection();
                    item.setSelected(true);
                    binding.pager.setCurrentItem(2);
                    binding.setTabItems(tabItems);
                    binding.executePendingBindings();
                    break;
                case 1:
                    setPageMode(false);
                    clearTabSelection();
                    item.setSelected(true);
                    binding.pager.setCurrentItem(0);
                    binding.setTabItems(tabItems);
                    binding.executePendingBindings();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MainFragmentBinding.inflate(inflater);
        // The fragment is its own tab selector, so tab taps come back through onResult.
        binding.setTabSelector(this);
        tabItems = new ArrayList<>();
        tabItems.add(new MainTabItem(0));
        tabItems.add(new MainTabItem(1, "首页",
                R.drawable.ic_home_line, R.drawable.ic_home, true));
        tabItems.add(new MainTabItem(2, "单据",
                R.drawable.ic_order_line, R.drawable.ic_order, false));
        tabItems.add(new MainTabItem(3, "往来单位",
                R.drawable.ic_client_line, R.drawable.ic_client, false));
        tabItems.add(new MainTabItem(4, "更多",
                R.drawable.ic_shop_line, R.drawable.ic_shop, false));
        // Stops the pager from saving and restoring its state with the parent view hierarchy. The
        // page choice is left to initPages, which always starts at page 0.
        binding.pager.setSaveFromParentEnabled(false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new settings request starts each time the view is created, so a recreated view loads
        // the settings and rebuilds the pages again.
        loadConfig();
    }

    @Override
    protected void applyPermissions(PermissionChecker permission) {
        super.applyPermissions(permission);
        boolean home = permission.has("40022000");
        boolean project = permission.has("40011000");
        boolean account = permission.has("40034400");
        boolean report = permission.has("100101");
        // The centre button is hidden only when the user lacks all four permission codes; holding
        // any one of them keeps it visible.
        if (!home && !project && !account && !report) {
            binding.centerIcon.setVisibility(View.GONE);
        }
    }

}
