/*
 * Lists the original bills a return bill can be made against and copies the picked bill's lines
 * into the return. onCreate restores the return bill from its arguments and derives the search
 * params from it. onViewCreated and a filter result both call refresh, which queries page 1 of
 * bills that are not deleted. Tapping a row loads the full original, appends one return line per
 * original line through toReturnLine, and fills in the client when the return has none. It then
 * hands the updated bill back as the result and closes. The bill and params fields are read by
 * every step, so onCreate must set them before the view is built.
 */
package backreference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.back.BackReferenceParams;
import com.welbelor.jdxs.bean.bill.list.BillListBean;
import com.welbelor.jdxs.bean.bill.list.BillListParams;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.module.bill.back.reference.filter.BackReferenceFilterActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.BillListApi;
import app.api.BillRepository;
import app.common.util.ResUtils;
import app.common.util.ViewUtils;
import app.http.ApiCallback;
import base.BaseFragment;
import bill.helper.BillTypeUtils;

/**
 * The original bills a return bill can be made against: the client's sale bills for a sale
 * return (11), the purchase bills for a purchase return (21), in the filter's date range. Picking
 * one copies its lines into the return bill, each marked with the original bill, and returns the
 * bill to the opener.
 */
public class BackReferencePage extends BaseFragment {
    /**
     * The return bill being built. Lines taken from an original are appended to its products, and
     * this bill goes back as the result.
     */
    private BillBean bill;
    /**
     * The search filter. Its type is recomputed from the return bill both in onCreate and after a
     * filter result, so the filter cannot change which kind of original is listed.
     */
    private BackReferenceParams params;
    private final List<BillListBean> bills = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new BillAdapter();

    static BackReferencePage newInstance(BillBean bill) {
        BackReferencePage page = new BackReferencePage();
        Bundle args = new Bundle();
        args.putSerializable("BILL_TAG", bill);
        page.setArguments(args);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A missing argument, or one that is not a BillBean, falls back to an empty bill, so the
        // later steps always have a bill.
        Serializable serializable = args == null ? null : args.getSerializable("BILL_TAG");
        bill = serializable instanceof BillBean ? (BillBean) serializable : new BillBean();
        // reference appends to products, so the list must exist even for a bill without lines.
        if (bill.products == null) {
            bill.products = new ArrayList<>();
        }
        params = new BackReferenceParams();
        // A return of kind 21 searches originals of kind 20. Any other kind, including an empty
        // bill's, searches kind 10.
        params.type = bill.getBillType() == 21 ? 20 : 10;
        // The filter starts with the return's client, so its bills are listed first and the filter
        // screen shows that client.
        params.customerId = bill.getCustomerId();
        params.customerName = bill.getCustomerName();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setTextSize(18);
        title.setText(BillTypeUtils.getName(params.type));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView filter = new TextView(context);
        filter.setText(R.string.bills_filter);
        // The filter activity receives the current params and sends edited ones back through
        // onActivityResult.
        filter.setOnClickListener(v -> BackReferenceFilterActivity.startBackReferenceFilter(this, params));
        bar.addView(filter);
        root.addView(bar);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult gives null for a cancelled or empty result, and the instanceof check then
        // skips it.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof BackReferenceParams) {
            params = (BackReferenceParams) result;
            // The filter's reset clears the type too; the originals stay of the kind this return takes.
            params.type = bill.getBillType() == 21 ? 20 : 10;
            refresh();
        }
    }

    @Override
    public void refresh() {
        // The params are copied into a fresh list query on every call, and deleted bills are left
        // out.
        BillListParams listParams = new BillListParams();
        listParams.setType(params.type);
        listParams.setCustomerId(params.customerId);
        listParams.setWarehouseId(params.warehouseId);
        listParams.setProductId(params.productId);
        listParams.setDateBegin(params.dateBegin);
        listParams.setDateEnd(params.dateEnd);
        listParams.setDeleted(false);
        // Only page 1 is requested.
        BillListApi.create().getBills(new ListRequest<>(1, listParams), new ApiCallback<ResponseListBean<BillListBean>>() {
            @Override
            public void onSuccess(ResponseListBean<BillListBean> data) {
                // The rows are replaced as a whole, and a response without a list leaves the page
                // empty.
                bills.clear();
                if (data != null && data.getList() != null) {
                    bills.addAll(data.getList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    /**
     * A list row holds only a summary, so the full bill with its lines is loaded by id before
     * anything is copied.
     */
    private void reference(BillListBean original) {
        BillRepository.getInstance().loadBill(getContext(), original.getId(), new ApiCallback<BillBean>() {
            @Override
            public void onSuccess(BillBean data) {
                // The lines are appended after any lines the return already has. An original with
                // no lines adds nothing but still completes the pick.
                if (data != null && data.products != null) {
                    for (BillProduct product : data.products) {
                        bill.products.add(toReturnLine(data, product));
                    }
                }
                // A return started without a client takes the original's client and name, so the
                // returned bill carries one.
                if (bill.getCustomerId() == null && data != null) {
                    bill.setCustomerId(data.getCustomerId());
                    bill.setCustomerName(data.getCustomerName());
                }
                showMessage(R.string.reference_bill_success);
                // The result is set before goBack, so the opener receives the updated bill when
                // this activity finishes.
                returnResult(bill);
                goBack();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    /**
     * A return line for one line of the original bill: the same product, unit and price, pointing
     * at the original bill and line, for what that line still has to return (its lackQty).
     */
    private static BillProduct toReturnLine(BillBean original, BillProduct product) {
        BillProduct line = new BillProduct();
        line.setProductId(product.getProductId());
        line.setName(product.getName());
        line.unitId = product.unitId;
        line.unitName = product.unitName;
        line.price = product.price;
        line.discount = product.discount;
        // The return starts at what the original line still has to return, e.g. lackQty 7 gives a
        // quantity of 7.
        line.quantity = product.lackQty;
        line.batchNo = product.batchNo;
        line.produceDate = product.produceDate;
        line.validDate = product.validDate;
        // Marks the line with the original bill's id. The two fields below take the original
        // line's id.
        line.orderId = original.getId();
        line.originalBillDetailId = product.id;
        line.originalBillIdxId = product.id;
        line.lackQty = product.lackQty;
        if (product.skus != null) {
            line.skus = new ArrayList<>();
            // Each SKU is handled the same way as the line: it is tagged with the original bill's
            // id and its quantity starts at its own lackQty.
            for (SkuEntity sku : product.skus) {
                SkuEntity copy = sku.copy();
                copy.orderId = original.getId();
                copy.quantity = sku.lackQty;
                copy.lackQty = sku.lackQty;
                line.skus.add(copy);
            }
            // An empty SKU list leaves isSku false. When the original has no skus at all, the line
            // keeps its default.
            line.isSku = !line.skus.isEmpty();
        }
        return line;
    }

    private class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ViewUtils.newTextRow(parent, 12)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BillListBean item = bills.get(position);
            ((TextView) holder.itemView).setText(ResUtils.getFormattedString(R.string.bills_reference_item,
                    item.getBillNo(), item.getCustomerName() == null ? "" : item.getCustomerName(), item.getAmount()));
            // The tap loads that bill and copies its lines, then closes the page.
            holder.itemView.setOnClickListener(v -> reference(item));
        }

        @Override
        public int getItemCount() {
            return bills.size();
        }
    }
}
