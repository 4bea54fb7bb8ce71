/*
 * Shows one product's stock report: a summary plus two warehouse lists, central and shop, each in
 * its own adapter. The product arrives as a fragment argument. onActivityCreated creates the view
 * model, observes its three LiveData values and starts the first load, and refresh reloads the
 * same way. Rows offer a transfer or a detail action in two ways: a long press opens a list
 * dialog, and a swipe menu built in applyPermissions shows only the permitted actions. A transfer
 * first asks for a target warehouse and then opens the transfer bill screen.
 */
package productstock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import util.PermissionChecker;
import app.common.util.ResUtils;
import app.common.util.ViewUtils;
import app.common.util.WarehouseLoader;
import app.databinding.ProductReportStorageFragmentBinding;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.info.WarehouseBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.report.stock.ProductStockBean;
import com.welbelor.jdxs.bean.product.report.stock.ProductWarehouseBean;
import com.welbelor.jdxs.module.bill.transfer.BillTransferActivity;
import com.welbelor.jdxs.module.warehouse.product.WarehouseProductDetailActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dialog.ListDialog;
import app.swipemenu.BillFilter;
import app.swipemenu.SwipeMenuListener;

public class ProductStockFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ProductReportStorageFragmentBinding binding;
    private ProductStockViewModel viewModel;
    private ProductWarehouseAdapter centralAdapter;
    private ProductWarehouseAdapter shopAdapter;
    /**
     * Set from the arguments in onCreate; its id keys every stock load, and the bean is passed on
     * to the detail and transfer screens.
     */
    private ProductBean product = null;

    private void openDetail(ProductWarehouseBean warehouse) {
        // Opens the per-warehouse detail for this product, using the warehouse id of the row.
        WarehouseProductDetailActivity.start(getContext(), product.getId(), product.getName(), warehouse.getWarehouseId());
    }

    /**
     * A null list leaves the adapter unchanged; the root is then laid out again and redrawn, so
     * the container resizes to fit the new rows.
     */
    private void onCentralStockLoaded(List list) {
        if (list != null) {
            centralAdapter.setItems(list);
        }
        binding.executePendingBindings();
        binding.storeStockConditionRoot.requestLayout();
        binding.storeStockConditionRoot.invalidate();
    }

    /**
     * Same steps as for the central list, applied to the shop list.
     */
    private void onShopStockLoaded(List list) {
        if (list != null) {
            shopAdapter.setItems(list);
        }
        binding.executePendingBindings();
        binding.storeStockConditionRoot.requestLayout();
        binding.storeStockConditionRoot.invalidate();
    }

    private void showCentralError(String msg) {
        showError(msg);
    }

    /**
     * Index 0 starts a transfer and index 1 opens the detail; any other index does nothing.
     */
    private void onCentralMenuChoice(ProductWarehouseBean item, Integer which) {
        switch (which) {
            case 0:
                transfer(item);
                break;
            case 1:
                openDetail(item);
                break;
        }
    }

    /**
     * Only position 0 opens the menu, which is the position the adapter's long press sends; a call
     * with any other position shows nothing.
     */
    private void showCentralMenu(int position, ProductWarehouseBean item) {
        if (position == 0)
            ListDialog.show(getContext(), R.array.product_storage_menu, R.array.product_storage_menu_permission,
                    which -> onCentralMenuChoice(item,which));
    }

    private void onShopMenuChoice(ProductWarehouseBean item, Integer which) {
        switch (which) {
            case 0:
                transfer(item);
                break;
            case 1:
                openDetail(item);
                break;
        }
    }

    private void showShopMenu(int position, ProductWarehouseBean item) {
        if (position == 0)
            ListDialog.show(getContext(), R.array.product_storage_menu, R.array.product_storage_menu_permission,
                    which -> onShopMenuChoice(item, which));
    }

    private void showShopError(String msg) {
        showError(msg);
    }

    /**
     * Runs after a warehouse is picked: the picked warehouse fills the input warehouse fields,
     * next to the row's warehouse that transfer already set.
     */
    private void transferToWarehouse(BillBean bean,WarehouseBean warehouse) {
        bean.setInputWarehouseId(warehouse.getId());
        bean.setInputWarehouseName(warehouse.getName());
        BillTransferActivity.start(this, bean, product);
    }

    public static ProductStockFragment newInstance(ProductBean productBean) {

        ProductStockFragment fragment = new ProductStockFragment();
        Bundle args = new Bundle();
        // The whole bean is stored under PRODUCT_ID_TAG, and onCreate reads it back under the same
        // key.
        args.putSerializable("PRODUCT_ID_TAG", productBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void transfer(ProductWarehouseBean item) {
        // Builds the bill from the row's warehouse and waits to open the transfer screen until
        // WarehouseLoader returns a choice.
        BillBean transferBean = new BillBean();
        transferBean.setWarehouseId(item.getWarehouseId());
        transferBean.setWarehouseName(item.getName());

        WarehouseLoader.create().loadWarehouses(getContext(), false,
                warehouse -> transferToWarehouse( transferBean, warehouse));
    }

    @Override
    public void refresh() {
        // Errors here go to showShopError, while the first load in onActivityCreated uses
        // showCentralError; both show the message the same way.
        viewModel.loadStock(product.getId(), msg -> showShopError(msg));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProductStockViewModel.class);
        // Binds each new stock summary and ends the swipe spinner when it arrives.
        viewModel.getStockLiveData().observe(getViewLifecycleOwner(), new Observer<ProductStockBean>() {
            @Override
            public void onChanged(ProductStockBean productStock) {
                binding.setStock(productStock);
                binding.executePendingBindings();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        viewModel.getCentralStockList().observe(getViewLifecycleOwner(), list -> onCentralStockLoaded(list));
        viewModel.getShopStockList().observe(getViewLifecycleOwner(), list -> onShopStockLoaded(list));

        // product.getId() here relies on onCreate having set product from the arguments.
        viewModel.loadStock(product.getId(), msg -> showCentralError(msg));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.switchUnit:
                // Flips the binding's loading flag; the layout's bindings decide what that flag
                // changes on screen.
                binding.setLoading(!binding.getLoading());
                binding.executePendingBindings();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("PRODUCT_ID_TAG");
            // An argument of the wrong type gives an empty ProductBean.
            if (serializable instanceof ProductBean) {
                product = (ProductBean) serializable;
            } else {
                product = new ProductBean();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductReportStorageFragmentBinding.inflate(inflater, container, false);
        binding.setListener(this);
        // Loading starts false, so the first toggle in onClick sets it to true.
        binding.setLoading(false);
        // applyRefreshStyle receives this fragment as the refresh listener for the swipe layout.
        ViewUtils.applyRefreshStyle(binding.swipeRefreshLayout, this);

        // The two adapters are of the same class and differ only in the menu handler they carry;
        // each is attached to its own list view.
        centralAdapter = new ProductWarehouseAdapter((position, item) -> showCentralMenu(position, item));
        binding.stockList.setAdapter(centralAdapter);
        shopAdapter = new ProductWarehouseAdapter((position, item) -> showShopMenu(position, item));
        binding.detailList.setAdapter(shopAdapter);

        return binding.getRoot();
    }

    @Override
    protected void applyPermissions(PermissionChecker permissionChecker) {
        super.applyPermissions(permissionChecker);

        // The three arrays are read in parallel: index i of the titles, the permission codes and
        // the colors describes one menu entry.
        ArrayList<String> menuTitles = ResUtils.getStringArrayList(R.array.product_storage_menu);
        ArrayList<String> menuPermissions = ResUtils.getStringArrayList(R.array.product_storage_menu_permission);
        int[] menuColors = ResUtils.getIntArray(R.array.product_storage_menu_color);

        ArrayList<String> showMenus = new ArrayList<>();
        ArrayList<Integer> showColors = new ArrayList<>();

        // keep only the menu entries the user is permitted to use
        for (int i = 0; i < menuTitles.size(); i++) {
            if (permissionChecker.has(menuPermissions.get(i))) {
                showMenus.add(menuTitles.get(i));
                showColors.add(menuColors[i]);
            }
        }

        // When no entry is permitted, no swipe menu is attached to either list.
        if (showMenus.size() > 0) {
            // Unboxes the kept colors into the int array that BillFilter takes; for example, if
            // entries 0 and 2 of three pass, colors holds their two colors in that order.
            int[] colors = new int[showColors.size()];
            for (int i = 0; i < showColors.size(); i++) {
                colors[i] = showColors.get(i);
            }

            BillFilter.attach(binding.stockList, showMenus, colors, new SwipeMenuListener() {
                @Override
                public void onMenuClick(int menuPosition, int adapterPosition) {
                    // Ignores positions past the end of the current list, and a list that is not
                    // yet set.
                    List list = centralAdapter.getItems();
                    if (list != null && adapterPosition < list.size()) {
                        ProductWarehouseBean item = (ProductWarehouseBean) list.get(adapterPosition);

                        // menuPosition is treated as one-based, so menuPosition 1 picks
                        // showMenus[0]. The match is on the title text itself, so the first case
                        // starts a transfer and the second opens the detail only when the resource
                        // titles equal these strings exactly.
                        switch (showMenus.get(menuPosition - 1)) {
                            case "调拨":
                                transfer(item);
                                break;
                            case "明细":
                                openDetail(item);
                                break;
                        }
                    }
                }
            });

            BillFilter.attach(binding.detailList, showMenus, colors, new SwipeMenuListener() {
                @Override
                public void onMenuClick(int menuPosition, int adapterPosition) {
                    // Same handling as for the central list, reading rows from the shop adapter.
                    List list = shopAdapter.getItems();
                    if (list != null && adapterPosition < list.size()) {
                        ProductWarehouseBean item = (ProductWarehouseBean) list.get(adapterPosition);
                        switch (showMenus.get(menuPosition - 1)) {
                            case "调拨":
                                transfer(item);
                                break;
                            case "明细":
                                openDetail(item);
                                break;
                        }
                    }
                }
            });
        }
    }
}
