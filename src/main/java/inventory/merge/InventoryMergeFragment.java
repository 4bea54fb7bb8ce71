/*
 * Loads the merge data when the view is created: the statistic fills the header with the bill
 * number, warehouse and quantity, and the list fills the adapter. The toolbar confirm opens a
 * dialog, prefilled with the stock-take's comment, whose buttons are handled by the same onClick.
 * Its confirm closes the dialog and merges with the edited text; cancel and close only dismiss it.
 * A successful merge returns the server's summary to the caller and closes the page.
 */
package inventory.merge;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.bean.inventory.InventoryMergeBean;
import com.welbelor.jdxs.bean.inventory.InventoryMergeBillBean;
import com.welbelor.jdxs.bean.inventory.InventorySummaryBean;
import com.welbelor.jdxs.bean.response.ResponseStatisticListBean;
import com.welbelor.jdxs.sc.R;

import app.api.InventoryApi;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.databinding.InventoryMergeFragmentBinding;
import app.databinding.InventoryMergeKeyDialogBindingImpl;
import app.http.ApiCallback;
import base.BaseFragment;
import listener.ItemActionListener;

/**
 * The counts of a stock-take's counting bills not yet merged, per product, against the book
 * stock; 合并 asks for the stock-take's comment and merges them into it.
 */
public class InventoryMergeFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<InventoryMergeBean> {
    private static final String SUMMARY_TAG = "SUMMARY_TAG";

    private InventoryMergeFragmentBinding binding;
    private InventoryMergeAdapter adapter;
    private InventorySummaryBean summary;
    /**
     * Set by askComment; the confirmText branch reads it, so that branch relies on the dialog
     * having been opened.
     */
    private InventoryMergeKeyDialogBindingImpl commentEdit;
    private Dialog commentDialog;

    public static InventoryMergeFragment newInstance(InventorySummaryBean summary) {
        InventoryMergeFragment fragment = new InventoryMergeFragment();
        Bundle args = new Bundle();
        args.putSerializable(SUMMARY_TAG, summary);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments and summary are used without null checks, so the fragment must be made
        // with newInstance.
        summary = (InventorySummaryBean) getArguments().getSerializable(SUMMARY_TAG);
        binding = InventoryMergeFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        binding.toolbar.setTitle(ResUtils.getString(R.string.inventory_merge_title));
        binding.toolbar.setConfirmText(ResUtils.getString(R.string.inventory_merge));
        adapter = new InventoryMergeAdapter(this);
        binding.listView.setAdapter(adapter);
        InventoryApi.create().loadMerge(summary.billId, new ApiCallback<ResponseStatisticListBean<InventoryMergeBillBean, InventoryMergeBean>>() {
            @Override
            public void onSuccess(ResponseStatisticListBean<InventoryMergeBillBean, InventoryMergeBean> data) {
                InventoryMergeBillBean bill = data.getStatistic();
                // Without a statistic the header keeps its layout text, while the list still
                // fills.
                if (bill != null) {
                    binding.headerText.setText(ResUtils.getFormattedString(R.string.inventory_merge_header,
                            bill.billNo, bill.warehouseName, bill.quantity));
                }
                adapter.setItems(data.getList());
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
        return binding.getRoot();
    }

    /**
     * Rows do nothing when tapped; the adapter only needs a listener to bind.
     */
    @Override
    public void onItemClick(int position, InventoryMergeBean item) {
    }

    /** The comment of the merge (inventory_merge_key_dialog), starting from the stock-take's. */
    private void askComment() {
        // Inflated without a parent, because the dialog supplies its own window.
        commentEdit = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.inventory_merge_key_dialog, null, false);
        commentEdit.setText(summary.comment);
        // The dialog's buttons report to this fragment's onClick, next to the toolbar clicks.
        commentEdit.setClickListener(this);
        // Every opening builds a new dialog and binding, overwriting the fields that held the
        // previous ones.
        commentDialog = new Dialog(getContext());
        commentDialog.setContentView(commentEdit.getRoot());
        commentDialog.show();
    }

    private void merge(String comment) {
        InventoryApi.create().merge(summary.billId, comment, new ApiCallback<InventorySummaryBean>() {
            @Override
            public void onSuccess(InventorySummaryBean data) {
                showMessage(R.string.inventory_merged);
                // The merged summary goes back to the calling page before this one closes.
                returnResult(data);
                goBack();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.right2TV) {
            askComment();
        } else if (id == R.id.confirmText) {
            DialogUtils.dismissSafely(commentDialog);
            // The text is still readable after dismiss, because the binding keeps its views.
            merge(commentEdit.titleText.getText().toString());
        } else if (id == R.id.cancelText || id == R.id.closeView) {
            DialogUtils.dismissSafely(commentDialog);
        }
    }
}
