/*
 * Builds its form in code around one LogisticsBean taken from the arguments: a company row whose
 * tap opens ExpressCompanyCache's picker, a tracking-number field and a confirm button. The picker
 * writes the chosen shipper code into the bean. Confirm writes the number into it and sends the
 * bean through BillRepository.updateLogistics; only on success does it hand the bean back with
 * returnResult and leave. A failure shows the error and keeps the page open.
 */
package app.logistics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.bean.logistics.LogisticsBean;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;

import app.api.BillRepository;
import app.common.util.ExpressCompanyCache;
import app.common.util.ResUtils;
import app.http.ApiCallback;
import base.BaseFragment;

/**
 * The logistics of a bill: the express company (picked from the server's list) and the tracking
 * number. Confirming keeps them on the bill on the server and returns the edited LogisticsBean to
 * the opener.
 */
public class LogisticsFragment extends BaseFragment {
    private LogisticsBean logistics;
    private final ExpressCompanyCache expressCache = ExpressCompanyCache.create();
    private TextView companyView;
    private EditText numberView;

    public static LogisticsFragment newInstance(LogisticsBean logistics) {
        LogisticsFragment fragment = new LogisticsFragment();
        Bundle args = new Bundle();
        args.putSerializable("LOGISTICS_TAG", logistics);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        Serializable serializable = args == null ? null : args.getSerializable("LOGISTICS_TAG");
        // Missing arguments, or a value of another type, give an empty LogisticsBean, so the view
        // code never meets a null bean.
        logistics = serializable instanceof LogisticsBean ? (LogisticsBean) serializable : new LogisticsBean();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // 12 dp converted to pixels and truncated: a density of 1.5 gives 18 and a density of 3
        // gives 36.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setText(R.string.bills_logistics);
        title.setTextSize(18);
        root.addView(title);

        companyView = new TextView(context);
        companyView.setPadding(0, padding, 0, padding);
        companyView.setText(ResUtils.getString(R.string.bills_express_company) + "：");
        // The bean keeps only the shipper code; the shipper name is shown in the label and is not
        // stored.
        companyView.setOnClickListener(v -> expressCache.loadExpressCompanies(context, company -> {
            logistics.expressCompanyCode = company.shipperCode;
            companyView.setText(ResUtils.getString(R.string.bills_express_company) + "：" + company.shipperName);
        }));
        root.addView(companyView);
        // For a bean that already has a code, the label starts bare and gets the name once the
        // cache lookup answers. With no code, it stays bare until a pick.
        if (!TextUtils.isEmpty(logistics.expressCompanyCode)) {
            expressCache.getShipperName(context, logistics.expressCompanyCode, name ->
                    companyView.setText(ResUtils.getString(R.string.bills_express_company) + "：" + name));
        }

        numberView = new EditText(context);
        numberView.setHint(R.string.bills_express_no);
        numberView.setText(logistics.expressNo);
        root.addView(numberView);

        Button confirm = new Button(context);
        confirm.setText(R.string.sure);
        confirm.setOnClickListener(v -> {
            // The number goes into the bean before the request, so after a failure the bean
            // already holds the edits, and a second confirm sends them again along with any new
            // pick.
            logistics.expressNo = numberView.getText().toString().trim();
            BillRepository.getInstance().updateLogistics(context, logistics, new ApiCallback<String>() {
                @Override
                public void onSuccess(String message) {
                    returnResult(logistics);
                    goBack();
                }

                @Override
                public void onFailure(String message) {
                    showError(message);
                }
            });
        });
        root.addView(confirm);
        return root;
    }
}
