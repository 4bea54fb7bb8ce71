/*
 * Shows one request of up to 100 deliveries fetched with the current DeliveryManageParams,
 * reloading on pull, on first creation and after any page opened from here returns. params is the
 * shared state: the filter page gets it and may hand back a replacement, and the header's right
 * text swaps to a fresh one with the other status. showMode keeps that text in step with
 * params.status. Tapping a row opens the delivery page for that bill, telling it whether the list
 * is in status 0.
 */
package delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welbelor.jdxs.bean.delivery.management.DeliveryManageBean;
import com.welbelor.jdxs.bean.delivery.management.DeliveryManageParams;
import com.welbelor.jdxs.bean.response.ListRequest;
import com.welbelor.jdxs.bean.response.ResponseListBean;
import com.welbelor.jdxs.module.delivery.DeliveryActivity;
import com.welbelor.jdxs.module.delivery.management.DeliveryFilterActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.api.DeliveryApi;
import app.common.util.ResUtils;
import app.databinding.DeliveryManageFragmentBinding;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * 发货管理: the deliveries, planned (plan date from today) or history, narrowed by the filter page.
 * A planned delivery opens for editing, a past one for its logistics.
 */
public class DeliveryManageFragment extends BaseFragment implements View.OnClickListener {
    private final DeliveryApi api = DeliveryApi.create();
    private DeliveryManageFragmentBinding binding;
    /**
     * Replaced, never edited in place, by the filter result and by the mode switch.
     */
    private DeliveryManageParams params = new DeliveryManageParams(true);
    /**
     * The adapter reads this list directly; it is cleared and refilled only on a successful load,
     * so a failed refresh keeps the old rows.
     */
    private final List<DeliveryManageBean> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    public static DeliveryManageFragment newInstance() {
        return new DeliveryManageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeliveryManageFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // The title bar's right icon opens the filter, and its right text switches mode.
        binding.emptyView.setTitle(ResUtils.getString(R.string.delivery_management));
        binding.emptyView.setRightIcon(ResUtils.getDrawable(R.drawable.ic_filter));
        binding.rvList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
        showMode();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load waits until the view exists, since refresh writes to binding.
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned DeliveryManageParams replaces the filter; any other result, or none,
        // still reaches the refresh below.
        Serializable result = getResult(requestCode, resultCode, data);
        if (result instanceof DeliveryManageParams) {
            params = (DeliveryManageParams) result;
            showMode();
        }
        // Also after a delivery was changed.
        refresh();
    }

    /**
     * The right text switches to the other list.
     */
    private void showMode() {
        binding.emptyView.setConfirmText(params.status == 0 ? "历史" : "计划发货");
    }

    @Override
    public void refresh() {
        ListRequest<DeliveryManageParams> request = new ListRequest<>();
        // Only the first page of at most 100 rows is asked for and no later page is loaded, so a
        // longer list is cut at 100.
        request.setCurrentPage(1);
        request.setRowsPerPage(100);
        request.setParams(params);
        binding.refreshLayout.setRefreshing(true);
        api.getDeliveries(request, new ApiCallback<ResponseListBean<DeliveryManageBean>>() {
            @Override
            public void onSuccess(ResponseListBean<DeliveryManageBean> data) {
                binding.refreshLayout.setRefreshing(false);
                items.clear();
                // A null list counts as empty and shows tvEmpty.
                if (data.getList() != null) {
                    items.addAll(data.getList());
                }
                binding.tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                binding.refreshLayout.setRefreshing(false);
                // The spinner stops and the rows from the last successful load stay on screen.
                showError(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.rightIV:
                DeliveryFilterActivity.start(this, params);
                break;
            case R.id.right2TV:
                // New params are built, so any filter chosen on the filter page is dropped when
                // switching; the argument is false when the status is 0 and true otherwise.
                params = new DeliveryManageParams(params.status != 0);
                showMode();
                refresh();
                break;
        }
    }

    private void open(DeliveryManageBean item) {
        // The last argument is true only while the list is in status 0.
        DeliveryActivity.startForBill(this, item.customerId, item.customerName, item.billNo, item.id,
                params.status == 0);
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivery_manage_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DeliveryManageBean item = items.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.billNoTV)).setText(item.billNo + "  " + DeliveryWays.getWayName(item.deliveryWay));
            ((TextView) view.findViewById(R.id.customerTV)).setText(item.customerName + "  发货数量：" + item.deliveryQty);
            ((TextView) view.findViewById(R.id.dateTV)).setText("计划发货：" + item.getPlanDeliveryDate() + "  开单：" + item.getBillDate());
            // A null way content is shown as empty rather than as the text null.
            String wayContent = item.getWayContent();
            ((TextView) view.findViewById(R.id.wayTV)).setText(item.getWayTitle() + "：" + (wayContent == null ? "" : wayContent));
            view.setOnClickListener(v -> open(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
