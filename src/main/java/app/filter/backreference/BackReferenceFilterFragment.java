/*
 * Lets the user edit the return-bill reference filter. A BackReferenceParams object arrives in the
 * fragment arguments and is bound to the layout. It is then changed in place by a date-range
 * dialog, by a product picked in SearchActivity, or by a reset. Each change goes through refresh,
 * which rebinds the object so the screen shows the new values at once. Confirming hands the
 * current params to returnResult and then leaves with goBack, while the back button only leaves.
 */
package app.filter.backreference;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.common.util.DateUtils;
import app.databinding.BillBackReferenceFilterBinding;

import base.BaseFragment;
import com.welbelor.jdxs.bean.bill.back.BackReferenceParams;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;
import com.welbelor.jdxs.module.product.search.SearchActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;

import dialog.DateRangeDialog;
/**
 * Use the {@link BackReferenceFilterFragment#newInstance} factory method to create an instance.
 * 退货引单过滤界面
 */
public class BackReferenceFilterFragment extends BaseFragment implements View.OnClickListener {
    //绑定
    private BillBackReferenceFilterBinding binding;
    //过滤器
    private BackReferenceParams params;

    /**
     * Stores params under the FILTER_TAG key, the same key onCreate reads back. The object must be
     * Serializable for putSerializable, and keeping it in the arguments lets it come back when the
     * fragment is re-created.
     */
    public static BackReferenceFilterFragment newInstance(BackReferenceParams params) {
        BackReferenceFilterFragment fragment = new BackReferenceFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("FILTER_TAG", params);
        fragment.setArguments(args);
        return fragment;
    }

    public BackReferenceFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取传递数据
        Bundle extras = getArguments();
        // When the arguments hold no BackReferenceParams under FILTER_TAG, including a null entry,
        // a fresh default object is used so the layout still has something to bind.
        if (null != extras) {
            //筛选条件
            Serializable object = extras.getSerializable("FILTER_TAG");
            if (object instanceof BackReferenceParams) {
                params = (BackReferenceParams) object;
            } else {
                params = new BackReferenceParams();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BillBackReferenceFilterBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // onCreate has already run at this point, so this is the object taken from the arguments
        // or the default built there.
        binding.setParams(params);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a ProductIndexEntity result is handled; any other result type leaves params
        // unchanged.
        Serializable object = getResult(requestCode, resultCode, data);
        if (object instanceof ProductIndexEntity) {
            ProductIndexEntity product = (ProductIndexEntity) object;
            params.productId = product.getP_id();
            params.productName = product.getName();
            // Picking a product clears searchValue, so the filter carries the chosen product id
            // and name rather than a free-text search.
            params.searchValue = null;
            refresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.timeLL: {
                // The dialog opens on the range already stored in params, parsed from its date
                // strings into the milliseconds DateRangeDialog takes.
                long startMillis = DateUtils.parseDateMillis(params.dateBegin);
                long endMillis = DateUtils.parseDateMillis(params.dateEnd);
                DateRangeDialog.show(getContext(), startMillis, endMillis, (start, end) -> {
                    applyDateRange(start, end);
                });
            }
            break;
            case R.id.productLL:
                SearchActivity.open(this);
                break;
            case R.id.resetTV:
                // Reset replaces the whole object instead of clearing fields one by one, and
                // refresh then binds the layout to the new object.
                params = new BackReferenceParams();
                refresh();
                break;
            case R.id.sureTV:
                //设置查询参数
                returnResult(params);
                goBack();
                break;
        }
    }

    /**
     * Both ends are written back as formatted date strings, the same form that parseDateMillis
     * reads when the dialog is opened again.
     */
    private void applyDateRange(long start, long end) {
        params.dateBegin = DateUtils.formatDate(start);
        params.dateEnd = DateUtils.formatDate(end);
        refresh();
    }

    public void refresh() {
        // executePendingBindings applies setParams at once instead of on the next frame, so the
        // views match params before the next click is handled.
        binding.setParams(params);
        binding.executePendingBindings();
    }
}
