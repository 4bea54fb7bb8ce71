/*
 * Edits one batch in a modal dialog bound to an InventoryBatchDialogBinding. newInstance creates
 * the dialog and shows it at once with a fresh BatchBean. The date pickers and the client picker
 * write into the bean held by the binding and rebind it through refresh. Client choice runs
 * through the host fragment: the click starts ClientActivity from the host, and the host must pass
 * the returned client to onClientSelected. Confirm hands the bound bean to the listener without
 * dismissing, while the left button dismisses.
 */
package app.batch;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import base.BaseDialog;
import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.product.BatchBean;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.module.main.client.ClientActivity;
import com.welbelor.jdxs.sc.R;

import app.listener.DialogConfirmListener;

import app.common.util.DateUtils;
import app.common.util.DialogUtils;

import app.databinding.InventoryBatchDialogBinding;

public class BatchEditDialog extends BaseDialog<InventoryBatchDialogBinding>
        implements  View.OnClickListener {
    private BaseFragment host;
    private BatchBean batch;
    private DialogConfirmListener<BatchBean> listener;

    /**
     * Private; instances come only from create, which shows the dialog right after constructing
     * it.
     */
    private BatchEditDialog(Context context, int layoutRes) {
        super(context, layoutRes, true);
    }

    private void onProduceDateSet( DatePicker view, int year, int month, int dayOfMonth) {
        // Reads the bean back from the binding first, so the date lands on the same object that
        // client selection and confirm use.
        batch = binding.getBatch();
        batch.setProduceDate(DateUtils.formatDate(year, month, dayOfMonth));
        refresh();
    }

    private void onValidDateSet( DatePicker view, int year, int month, int dayOfMonth) {
        batch = binding.getBatch();
        batch.setValidDate(DateUtils.formatDate(year, month, dayOfMonth));
        refresh();
    }

    private void refresh() {
        binding.setBatch(batch);
        binding.executePendingBindings();
    }

    /**
     * A null batch is replaced by a new BatchBean, so the binding never holds null; newInstance
     * always passes null.
     */
    private Dialog show(BaseFragment host, BatchBean batch,
                        DialogConfirmListener<BatchBean> listener) {
        this.host = host;
        if (batch == null) {
            this.batch = new BatchBean();
        } else {
            this.batch = batch;
        }
        this.listener = listener;
        binding.setBatch(this.batch);
        binding.setClickListener(this);
        dialog.show();
        return dialog;
    }

    private static BatchEditDialog create(BaseFragment host, BatchBean batch,
                                          DialogConfirmListener<BatchBean> listener) {
        BatchEditDialog dialog =
                new BatchEditDialog(host.getContext(), R.layout.inventory_batch_dialog);
        dialog.show(host, batch, listener);
        return dialog;
    }

    public static BatchEditDialog newInstance(BaseFragment host, DialogConfirmListener<BatchBean> listener) {
        return create(host, null, listener);
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onClientSelected(ClientBean customer) {
        batch = binding.getBatch();
        // Ignored when either is null; the customer id and name are written together.
        if (batch != null && customer != null) {
            batch.setCustomerId(customer.getId());
            batch.setCustomerName(customer.getName());
            refresh();
        }
    }

    @Override
    public void onClick( View view) {
        switch (view.getId()) {
            case R.id.leftTV:
                dismissDialog();
                break;
            case R.id.customerTV:
            case R.id.customerTitleTV:
                if (host != null && host.getContext() != null) {
                    // The result arrives in the host's onActivityResult, not here; 50 is the
                    // request code passed along.
                    ClientActivity.startForResult(host, 50);
                }
                break;
            case R.id.makeDateTV:
            case R.id.makeDateTitleTV:
                DialogUtils.showDatePicker(context,
                        (view1, year, month, dayOfMonth) ->
                                onProduceDateSet(view1, year, month, dayOfMonth));
                break;
            case R.id.validDateTV:
            case R.id.validDateTitleTV:
                DialogUtils.showDatePicker(context,
                        (view1, year, month, dayOfMonth) ->
                                onValidDateSet(view1, year, month, dayOfMonth));
                break;
            case R.id.rightTV:
                // The dialog stays open here; dismissing it is left to the listener, which
                // receives the dialog for that purpose.
                listener.onConfirm(dialog, binding.getBatch());
                break;
        }
    }
}
