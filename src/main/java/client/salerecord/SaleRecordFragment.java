/*
 * Shows what one customer bought, sorting on the device rather than on the server. refresh stores
 * the reply in products, and show copies that list, sorts the copy by sortMode, gives it to the
 * adapter and redraws the totals header. The four tab listeners pass a tab's ascending code to
 * toggleSort, which sets sortMode and calls show again, so re-sorting needs no new request. The
 * header is drawn once in onCreateView from the empty starting list and again after every show.
 */
package client.salerecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.bean.client.sale.SaleProductBean;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.api.ClientReportApi;
import app.databinding.ClientStatementSaleFragmentBindingImpl;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * 销售记录: the products sold to one client (quantity, times sold, amount, last sale), sortable by
 * name (1/2), amount (3/4), quantity (5/6) and time (7/8), the odd code of a pair ascending.
 */
public class SaleRecordFragment extends BaseFragment {
    private ClientStatementSaleFragmentBindingImpl binding;
    private final SaleRecordAdapter adapter = new SaleRecordAdapter();
    private String customerId;
    /**
     * Starts empty so showTotals can run before the first reply; each successful load replaces it
     * wholesale.
     */
    private List<SaleProductBean> products = new ArrayList<>();
    /** Starts with the latest sales first. */
    private int sortMode = 8;

    public static SaleRecordFragment newInstance(String customerId) {
        SaleRecordFragment fragment = new SaleRecordFragment();
        Bundle args = new Bundle();
        args.putString("CLIENT_ID_TAG", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            customerId = args.getString("CLIENT_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.client_statement_sale_fragment, container, false);
        binding.itemRV.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        binding.itemRV.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(this::refresh);
        binding.nameTab.getRoot().setOnClickListener(v -> toggleSort(1));
        binding.moneyTab.getRoot().setOnClickListener(v -> toggleSort(3));
        binding.quantityTab.getRoot().setOnClickListener(v -> toggleSort(5));
        binding.timeTab.getRoot().setOnClickListener(v -> toggleSort(7));
        // The binding is given the starting mode so the tabs show the initial sort before any data
        // arrives.
        binding.setSortMode(sortMode);
        // Run before any data, this shows zero products with quantity and amount both 0.0.
        showTotals();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.swipeLayout.setRefreshing(true);
        refresh();
    }

    @Override
    public void refresh() {
        ClientReportApi.create().getSaleProducts(customerId, new ApiCallback<List<SaleProductBean>>() {
            @Override
            public void onSuccess(List<SaleProductBean> data) {
                binding.swipeLayout.setRefreshing(false);
                // The reply is stored as given; show sorts a copy, so this list keeps the server's
                // order.
                products = data;
                show();
            }

            @Override
            public void onFailure(String message) {
                binding.swipeLayout.setRefreshing(false);
                showMessage(message);
            }
        });
    }

    /**
     * The tab already sorted turns its direction round; another tab starts descending.
     */
    private void toggleSort(int ascMode) {
        // Example: from 8, tapping time (7) gives 7 because 8 equals 7 + 1, and tapping it again
        // gives 8. Tapping name (1) from 8 gives 2, name descending.
        sortMode = sortMode == ascMode + 1 ? ascMode : ascMode + 1;
        binding.setSortMode(sortMode);
        show();
    }

    /**
     * The header: how many products, their quantity and amount in all.
     */
    private void showTotals() {
        // The sums cover every loaded product whatever the sort; they are doubles, so
        // String.valueOf prints forms such as 12.0.
        double quantity = 0;
        double amount = 0;
        for (SaleProductBean product : products) {
            quantity += product.billQty;
            amount += product.amount;
        }
        binding.setName(getString(R.string.client_sale_total));
        binding.setCode(getString(R.string.client_sale_kinds, products.size()));
        // The type slot is blanked, and the price and date slots carry the total quantity and
        // amount.
        binding.setType("");
        binding.setPrice(String.valueOf(quantity));
        binding.setDate(String.valueOf(amount));
    }

    private void show() {
        // Sorting a copy leaves products in load order, so each sort starts from the same data.
        List<SaleProductBean> rows = new ArrayList<>(products);
        Comparator<SaleProductBean> comparator;
        // Integer division maps each pair to a group: 1–2 to 1 (name), 3–4 to 2 (amount), 5–6 to 3
        // (quantity), 7–8 to 4 (time). Any other value falls to time.
        switch ((sortMode + 1) / 2) {
            case 1:
                // A null name compares as an empty string, so it sorts first ascending and last
                // descending instead of throwing.
                comparator = Comparator.comparing(p -> p.name == null ? "" : p.name);
                break;
            case 2:
                comparator = Comparator.comparingDouble(p -> p.amount);
                break;
            case 3:
                comparator = Comparator.comparingDouble(p -> p.billQty);
                break;
            default:
                // saleDate is compared as text, so the order is chronological only when all the
                // strings share one sortable format; a null date compares as empty.
                comparator = Comparator.comparing(p -> p.saleDate == null ? "" : p.saleDate);
                break;
        }
        // Odd codes sort ascending and even codes reversed; for example 4 sorts by amount, highest
        // first.
        rows.sort(sortMode % 2 == 1 ? comparator : comparator.reversed());
        adapter.setItems(rows);
        showTotals();
        // The list shows while there are rows, the hint otherwise.
        binding.setSelected(!rows.isEmpty());
        binding.executePendingBindings();
    }
}
