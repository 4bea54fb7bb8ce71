/*
 * Shows the products of one inventory bill with their statistics, and can switch to a list of that
 * bill's bills. Both modes share one recycler view. In product mode the product adapter is fed
 * from the view model's data LiveData. The searching flag swaps in the bill adapter, which is
 * loaded directly through callbacks. The summary is read from the arguments in onCreate, and its
 * billId goes to the view model in onActivityCreated before the first refresh. The title bar's
 * right text enters bill mode, the right icon opens a search dialog, and back leaves bill mode or
 * else calls goBack.
 */
package inventory.done;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.databinding.InventoryDoneFragmentBinding;
import app.dialog.SearchDialog;
import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.bean.inventory.InventoryDoneParams;
import com.welbelor.jdxs.bean.inventory.InventoryDoneProduct;
import com.welbelor.jdxs.bean.inventory.InventoryDoneStatisticBean;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.module.inventory.done.detail.InventoryDoneDetailActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import base.BaseListFragment;
import listener.ItemActionListener;
import app.http.ApiCallback;
public class InventoryDoneFragment extends BaseListFragment<InventoryDoneProductAdapter, InventoryDoneViewModel, InventoryDoneFragmentBinding
        > implements ItemActionListener<InventoryDoneProduct> {

    /**
     * The summary is stored under "SUMMARY_TAG", and onCreate reads it with the same key, so the
     * two strings must match.
     */
    public static InventoryDoneFragment newInstance(InventorySummaryBean summary) {
        InventoryDoneFragment fragment = new InventoryDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("SUMMARY_TAG",
                summary);
        fragment.setArguments(args);
        return fragment;
    }

    private InventorySummaryBean summary;
    /**
     * True while bills are shown in place of products; refresh, onProductsLoaded and the back
     * button all branch on it.
     */
    private boolean searching;
    /**
     * Kept so a barcode result in onActivityResult can fill its text, and so opening search again
     * first closes the previous dialog.
     */
    private SearchDialog searchDialog;


    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public InventoryDoneProductAdapter createAdapter() {
        return new InventoryDoneProductAdapter(this);
    }

    @Override
    public InventoryDoneViewModel createViewModel() {
        return new ViewModelProvider(this).get(InventoryDoneViewModel.class);
    }

    @Override
    public InventoryDoneFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InventoryDoneFragmentBinding.inflate(inflater, container, false);
    }

    /**
     * Created on the first switch to bill mode, by refresh or by the rightTV click, and reused
     * after that.
     */
    private InventoryBillAdapter billAdapter;

    @Override
    public void refresh() {
        // In bill mode the base refresh is skipped. Bills are fetched again, and the refresh
        // spinner is stopped in both callbacks.
        if (searching) {
            if (billAdapter == null) {
                billAdapter = new InventoryBillAdapter(new ItemActionListener<InventoryBillBean>() {
                    @Override
                    public void onItemClick(int position, InventoryBillBean entity) {
                        openBillDetail(entity);
                    }

                });
            }
            binding.recyclerView.setAdapter(billAdapter);
            viewModel.loadBills(getContext(), new ApiCallback<List<InventoryBillBean>>() {
                @Override
                public void onSuccess(List<InventoryBillBean> entities) {
                    binding.refreshLayout.setRefreshing(false);
                    // A null or empty result leaves the previous bill rows in place instead of
                    // clearing them.
                    if (entities != null && entities.size() > 0) {
                        billAdapter.setItems(entities);
                    }
                }

                @Override
                public void onFailure(String error) {
                    binding.refreshLayout.setRefreshing(false);
                    showMessage(error);
                }
            });

        } else {
            super.refresh();
        }
    }

    private void openBillDetail(InventoryBillBean bill) {
        InventoryDoneDetailActivity.start(this, bill);
    }


    @Override
    public void onItemClick(int position, InventoryDoneProduct entity) {
        if (entity != null) {
            // Tapping the selected row again, or tapping a product with neither SKUs nor batches,
            // clears the selection; any other tap selects the product. Example: tap A selects A,
            // tap A again clears it, tap B while A is selected moves the selection to B.
            if (adapter.getSelectedProduct() == entity || (!entity.isSku && !entity.batch)) {
                adapter.setSelectedProduct(null);
            } else {
                adapter.setSelectedProduct(entity);
            }
            // A full notify is used because the previously checked row and the newly checked row
            // must both redraw.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are tied to the view lifecycle, so updates stop reaching the binding once the
        // view is destroyed.
        viewModel.statisticLiveData()
                .observe(getViewLifecycleOwner(), new Observer<InventoryDoneStatisticBean>() {
                    @Override
                    public void onChanged(InventoryDoneStatisticBean statistic) {
                        binding.setStatistic(statistic);
                    }
                });
        viewModel.getDataLiveData().observe(getViewLifecycleOwner(), entityList -> {
            onProductsLoaded(entityList);
        });

        // The bill id must be in the params before refresh, so that the first product load and any
        // later bill load use it.
        viewModel.setBillId(summary.billId);
        binding.titleBar.setRightText(ResUtils.getString(R.string.detail));
        binding.titleBar.setTitle(ResUtils.getString(R.string.inventory_bill));
        binding.titleBar.setRightIcon(ResUtils.getDrawable(R.drawable.ic_search_grey));
        refresh();

    }

    /**
     * The spinner is always stopped. In bill mode the product rows are left untouched, so product
     * results do not replace the bills on screen.
     */
    private void onProductsLoaded(List<InventoryDoneProduct> entityList) {
        getRefreshLayout().setRefreshing(false);
        if (searching) {
            return;
        }
        // A null list becomes empty, so the adapter is cleared and hasData is set to false.
        if (entityList == null) {
            entityList = new ArrayList<>();
        }
        adapter.setItems(entityList);
        binding.setHasData(entityList.size() > 0);
        binding.executePendingBindings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 116: barcode scan started from the search dialog
        if (requestCode == 116 && data != null) {
            String barcode = data.getStringExtra("RESULT_BARCODE");
            if (searchDialog != null) {
                searchDialog.setSearchText(barcode);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            Serializable serializable = args.getSerializable("SUMMARY_TAG");
            // If the argument holds some other type, an empty summary is used instead.
            if (serializable instanceof InventorySummaryBean) {
                summary = (InventorySummaryBean) serializable;
            } else {
                summary = new InventorySummaryBean();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // These binding calls follow the base onCreateView, which is where the binding used here
        // is available.
        binding.setClickListener(this);
        binding.setSummary(summary);
        // The product adapter is the default; leaving bill mode sets it back on the recycler view.
        binding.recyclerView.setAdapter(adapter);

        return view;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.backIV:
                // In bill mode, back restores the product title bar and adapter instead of leaving
                // the screen. Products are not reloaded; the adapter keeps its earlier items.
                if (searching) {
                    binding.titleBar.setRightText(ResUtils.getString(R.string.detail));
                    binding.titleBar.setTitle(ResUtils.getString(R.string.inventory_bill));
                    binding.titleBar.setRightIcon(ResUtils.getDrawable(R.drawable.ic_search_grey));
                    searching = false;
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    goBack();
                }
                break;
            case R.id.rightIV:
                // Search opens only in product mode, and any earlier dialog is closed first, so at
                // most one dialog is held.
                if (!searching) {
                    if (searchDialog != null) {
                        searchDialog.close();
                        searchDialog = null;
                    }
                    InventoryDoneParams params = viewModel.currentParams();
                    // The dialog starts with the current search value, and its callback receives
                    // the entered text.
                    searchDialog = SearchDialog.showDialog(this, params.searchValue,
                            (dialog, s) -> applySearch(params, dialog, s));
                }
                break;
            // Enters bill mode by clearing the right text and icon and retitling the bar. Unlike
            // refresh, this load does not touch the refresh spinner.
            case R.id.rightTV: {
                binding.titleBar.setRightText("");
                binding.titleBar.setTitle(ResUtils.getString(R.string.inventory_bill_detail));
                binding.titleBar.setRightIcon(null);
                searching = true;
                if (billAdapter == null) {
                    billAdapter = new InventoryBillAdapter(new ItemActionListener<InventoryBillBean>() {
                        @Override
                        public void onItemClick(int position, InventoryBillBean entity) {
                            openBillDetail(entity);
                        }
                    });
                }
                binding.recyclerView.setAdapter(billAdapter);
                viewModel.loadBills(getContext(), new ApiCallback<List<InventoryBillBean>>() {
                    @Override
                    public void onSuccess(List<InventoryBillBean> entities) {
                        if (entities != null && entities.size() > 0) {
                            billAdapter.setItems(entities);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        showMessage(error);
                    }
                });

            }
            break;
        }
    }

    /**
     * The entered text is written into the params from currentParams and pushed back, then the
     * list reloads. Search opens only outside bill mode, so refresh goes to the base refresh. The
     * dialog is dismissed last.
     */
    private void applySearch(InventoryDoneParams params, Dialog dialog, String s) {
        params.searchValue = s;
        viewModel.updateParams(params);
        refresh();
        DialogUtils.dismissSafely(dialog);
    }

}
