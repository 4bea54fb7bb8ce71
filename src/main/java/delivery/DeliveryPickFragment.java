/*
 * Loads the client's sale orders with goods still owed, narrowed to productId when one is given,
 * and shows them in a BillAdapter fixed in delete mode, so every row has a select box.
 * DeliveryViewModel.prepare marks SKU products and sets bill totals before BillFilter turns the
 * bills into rows. On a bill row, tapping the box toggles its selection and any other view expands
 * or collapses it; product and SKU rows ignore taps. On confirm, the selected bills whose order id
 * is not yet in the BillData draft are added on the disk thread, then the page closes on the main
 * thread.
 */
package delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.database.base.DataRepository;
import com.welbelor.jdxs.database.repository.BillData;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.DeliveryApi;
import app.bill.BillFilter;
import app.common.util.DialogUtils;
import app.http.ApiCallback;
import app.model.BillItem;
import base.BaseFragment;
import listener.ItemActionListener;

/**
 * 选择欠货: the client's sale orders with goods still owed (of one product, when given). The ticked
 * orders join the delivery being built (the draft in BillData); orders already in it are left as
 * they are there.
 */
public class DeliveryPickFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<Integer> {
    private String clientId;
    private String productId;
    private BillAdapter adapter;
    private View emptyView;
    private final DeliveryApi api = DeliveryApi.create();

    public static DeliveryPickFragment newInstance(String clientId, String productId, String productName) {
        Bundle arg = new Bundle();
        arg.putString("CLIENT_ID_TAG", clientId);
        arg.putString("PRODUCT_ID_TAG", productId);
        arg.putString("PRODUCT_NAME_TAG", productName);
        DeliveryPickFragment fragment = new DeliveryPickFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            clientId = arg.getString("CLIENT_ID_TAG");
            // Both ids come straight from the arguments and stay null when none were given.
            productId = arg.getString("PRODUCT_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.delivery_pick_fragment, container, false);
        root.findViewById(R.id.backIV).setOnClickListener(this);
        root.findViewById(R.id.sureTV).setOnClickListener(this);
        emptyView = root.findViewById(R.id.emptyTV);
        adapter = new BillAdapter(true, this);
        ((RecyclerView) root.findViewById(R.id.listRV)).setAdapter(adapter);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refresh();
    }

    @Override
    public void refresh() {
        DialogUtils.showLoading(getContext());
        api.getOweBills(clientId, productId, null, null, new ApiCallback<List<BillBean>>() {
            @Override
            public void onSuccess(List<BillBean> data) {
                DialogUtils.hideLoading();
                // prepare runs before toItems, so SKU flags and bill totals are already set when
                // the rows are built.
                DeliveryViewModel.prepare(data);
                // Emptiness is judged on the bills, not on the rows built from them.
                emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setItems(BillFilter.toItems(data));
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                showError(message);
            }
        });
    }

    @Override
    public void onItemClick(int viewId, Integer position) {
        BillItem item = adapter.getItems().get(position);
        // Only bill rows can be selected or expanded.
        if (item.getType() != BillItem.TYPE_BILL) {
            return;
        }
        if (viewId == R.id.selectIV) {
            // The selection lives on the BillBean, which the adapter reads on bind, so a full
            // redraw shows it.
            item.getBill().isSelected = !item.getBill().isSelected;
            adapter.notifyDataSetChanged();
        } else {
            // The bill number, arrow or data area opens or closes the bill; expandItems gives the
            // new row list from the current rows and the tapped position.
            adapter.setItems(BillFilter.expandItems(adapter.getItems(), position));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.sureTV:
                List<BillBean> picked = new ArrayList<>();
                if (adapter.getItems() != null) {
                    for (BillItem item : adapter.getItems()) {
                        // Only bill rows are read, since selection is tracked on the bill alone.
                        if (item.getType() == BillItem.TYPE_BILL && item.getBill().isSelected) {
                            picked.add(item.getBill());
                        }
                    }
                }
                if (picked.isEmpty()) {
                    showMessage("请选择单据");
                    return;
                }
                DataRepository repository = DataRepository.getInstance();
                // The draft is read and written off the main thread, and goBack is posted back to
                // the main thread once the bills are stored.
                repository.runOnDiskThread(() -> {
                    BillData billData = BillData.getInstance();
                    // Order ids already in the draft, gathered once so that each picked bill is
                    // checked against a set.
                    Set<String> present = new HashSet<>();
                    for (BillBean bill : billData.getAllBill()) {
                        present.add(bill.getOrderId());
                    }
                    List<BillBean> added = new ArrayList<>();
                    for (BillBean bill : picked) {
                        if (!present.contains(bill.getOrderId())) {
                            // Flags are reset so the bill enters the draft unselected and closed.
                            bill.isSelected = false;
                            bill.isOpened = false;
                            added.add(bill);
                        }
                    }
                    billData.addBills(added);
                    repository.runOnMainThread(this::goBack);
                });
                break;
        }
    }
}
