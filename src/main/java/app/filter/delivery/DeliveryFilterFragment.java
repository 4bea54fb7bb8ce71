/*
 * Lets the user edit the delivery-management filter held in a DeliveryManageParams object. The
 * object arrives through the fragment arguments and is bound to the layout. Client and handler
 * choices come back through onActivityResult from ClientActivity and BookActivity, while date
 * ranges and the delivery way come from dialogs. Each of these paths first takes params from
 * binding.collectParams and then sets its own fields, after which refresh rebinds the object.
 * Confirming hands params to returnResult and leaves with goBack; reset builds a new object that
 * keeps only whether status was 0.
 */
package app.filter.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.common.util.DateUtils;
import app.databinding.DeliveryManageFilterFragmentBinding;

import base.BaseFragment;
import com.welbelor.jdxs.bean.book.BookBean;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.delivery.management.DeliveryManageParams;
import com.welbelor.jdxs.module.book.BookActivity;
import com.welbelor.jdxs.module.main.client.ClientActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;

import listener.DateRangeListener;
import dialog.DateRangeDialog;
import dialog.ListDialog;
/**
 * 配送管理过滤界面
 */
public class DeliveryFilterFragment extends BaseFragment
        implements View.OnClickListener {
    //绑定
    private DeliveryManageFilterFragmentBinding binding;
    //过滤器
    private DeliveryManageParams params;

    /**
     * Puts params under FILTER_TAG, the key onCreate reads back; the object must be Serializable.
     */
    public static DeliveryFilterFragment newInstance(DeliveryManageParams params) {
        DeliveryFilterFragment fragment = new DeliveryFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("FILTER_TAG", params);
        fragment.setArguments(args);
        return fragment;
    }

    public DeliveryFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //获取传递数据
        Bundle extras = getArguments();
        if (null != extras) {
            //筛选条件
            Serializable object = extras.getSerializable("FILTER_TAG");
            // A missing or wrong-typed entry falls back to new DeliveryManageParams(true), the
            // same argument that reset passes when status is 0.
            if (object instanceof DeliveryManageParams) {
                params = (DeliveryManageParams) object;
            } else {
                params = new DeliveryManageParams(true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeliveryManageFilterFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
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
        // A ClientBean result fills the customer fields and a BookBean result fills the handler
        // fields; any other result type is ignored.
        Serializable object = getResult(requestCode, resultCode, data);
        if (object instanceof ClientBean) {
            ClientBean client = (ClientBean) object;
            // params is replaced by the object collectParams returns before the client fields are
            // set on it, and refresh then binds that same object.
            params = binding.collectParams();
            params.customerId = (client.getId());
            params.ignoreCustomerName = (client.getName());
            //刷新数据
            refresh();
        } else if (object instanceof BookBean) {
            BookBean book = (BookBean) object;
            params = binding.collectParams();
            // The handler id comes from the book entry's getOauthEmployeeId, not from an id of the
            // entry itself, and its name is stored as ignoreHandlerName.
            params.handlerId = book.getOauthEmployeeId();
            params.ignoreHandlerName = book.getName();
            //刷新数据
            refresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                goBack();
                break;
            case R.id.resetTV:
                // Reset carries over one value: a status of 0 gives new
                // DeliveryManageParams(true), and any other status gives new
                // DeliveryManageParams(false).
                params = new DeliveryManageParams(params.status == 0);
                refresh();
                break;
            case R.id.sureTV:
                //设置查询参数
                returnResult(params);
                goBack();
                break;
            case R.id.clientLL:
                // The chosen client is recognised in onActivityResult by its ClientBean type, not
                // by request code 1.
                ClientActivity.startForResult(this, 1);
                break;
            case R.id.handlerLL:
                // The handler choice comes back to onActivityResult as a BookBean.
                BookActivity.open(this);
                break;
            case R.id.planDateLL: {
                // The dialog opens on the planned delivery range already in params, parsed from
                // its date strings into milliseconds.
                long startMillis = DateUtils.parseDateMillis(params.planDeliveryDateBegin);
                long endMillis = DateUtils.parseDateMillis(params.planDeliveryDateEnd);
                DateRangeDialog.show(getContext(), startMillis, endMillis, new DateRangeListener() {
                    @Override
                    public void onRangeSelected(long start, long end) {
                        // This runs when the user confirms the dialog, so the fields are set on
                        // whatever collectParams returns at that moment rather than on the object
                        // read when the dialog opened.
                        params = binding.collectParams();
                        params.planDeliveryDateBegin = DateUtils.formatDate(start);
                        params.planDeliveryDateEnd = DateUtils.formatDate(end);
                        refresh();
                    }
                });
            }
            break;
            case R.id.dateLL: {
                // Same flow as the planned-date case, but for dateBegin and dateEnd.
                long startMillis = DateUtils.parseDateMillis(params.dateBegin);
                long endMillis = DateUtils.parseDateMillis(params.dateEnd);
                DateRangeDialog.show(getContext(), startMillis, endMillis, new DateRangeListener() {
                    @Override
                    public void onRangeSelected(long start, long end) {
                        params = binding.collectParams();
                        params.dateBegin = DateUtils.formatDate(start);
                        params.dateEnd = DateUtils.formatDate(end);
                        refresh();
                    }
                });
            }
            break;
            case R.id.wayLL:
                // ListDialog shows the delivery_way array, and the value the listener receives is
                // handled by onDeliveryWaySelected.
                ListDialog.show(getContext(), R.array.delivery_way, integer -> {
                    onDeliveryWaySelected(integer);
                });
                break;
        }
    }

    /**
     * A null value leaves params untouched; otherwise the value is shifted by one, so 0 is stored
     * as deliveryWay 1 and 2 as deliveryWay 3.
     */
    private void onDeliveryWaySelected(Integer integer) {
        if (null != integer) {
            params = binding.collectParams();
            params.deliveryWay = integer + 1;
            refresh();
        }
    }

    /**
     * executePendingBindings makes the rebinding take effect at once rather than on the next
     * frame.
     */
    public void refresh() {
        binding.setParams(params);
        binding.executePendingBindings();
    }
}
