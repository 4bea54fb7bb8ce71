/*
 * Builds the month step entirely in code: a radio group holds the last twelve months as "yyyy-MM"
 * strings, and each button writes its month into the shared submit bean when it becomes checked.
 * onCreate reads the bean from the arguments and registers it with returnResult before the user
 * changes anything. The radio listeners then change that same object. Submit requires a chosen
 * month and sends the bean through IndustryApi. On success the done page, carrying the server's
 * message, replaces this page in fragment_container.
 */
package industry.month;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.industry.IndustrySubmitBean;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.api.IndustryApi;
import app.http.ApiCallback;
import base.BaseFragment;
import industry.done.IndustryDoneFragment;

/**
 * Month step of an industry submission: the month the entered values are for (the last twelve,
 * newest first), then submit. Success shows the done page. The bean is always the result, so the
 * edit step keeps its values when the user comes back.
 */
public class IndustryMonthFragment extends BaseFragment {
    private IndustrySubmitBean submitBean;

    public static IndustryMonthFragment newInstance(IndustrySubmitBean submitBean) {
        IndustryMonthFragment fragment = new IndustryMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INDUSTRY_SUBMIT_BEAN_TAG", submitBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        Serializable serializable = bundle == null ? null : bundle.getSerializable("INDUSTRY_SUBMIT_BEAN_TAG");
        // A missing or wrongly typed argument gives an empty bean, whose null month stops submit
        // at the month check.
        submitBean = serializable instanceof IndustrySubmitBean ? (IndustrySubmitBean) serializable : new IndustrySubmitBean();
        returnResult(submitBean);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Converts 12 dp to pixels; at a density of 2.0 the padding is 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setTextSize(18);
        title.setText(R.string.industry_month_title);
        root.addView(title);

        List<String> months = lastMonths(12);
        RadioGroup group = new RadioGroup(context);
        for (String month : months) {
            RadioButton button = new RadioButton(context);
            // RadioGroup keeps only one button checked by id, so every button needs its own id.
            button.setId(View.generateViewId());
            button.setText(month);
            // A month picked earlier stays checked when the view is rebuilt. A saved month older
            // than the twelve shown matches no button, but the bean keeps it.
            button.setChecked(month.equals(submitBean.month));
            button.setOnCheckedChangeListener((v, checked) -> {
                // Unchecking the previous button also fires this listener, so only the checked
                // side writes, and the bean holds the latest choice.
                if (checked) submitBean.month = month;
            });
            group.addView(button);
        }
        root.addView(group);

        Button submit = new Button(context);
        submit.setText(R.string.industry_submit);
        submit.setOnClickListener(v -> submit());
        root.addView(submit);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        return scroll;
    }

    private static List<String> lastMonths(int count) {
        // The calendar starts at the current moment and steps back one month per loop, so the
        // first entry is the current month. Calendar.add rolls the year over, so one step back
        // from January gives December of the year before.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        List<String> months = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            months.add(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    private void submit() {
        // Only the radio listeners set month, so null means no month was picked.
        if (submitBean.month == null) {
            showError(getString(R.string.industry_month_empty));
            return;
        }
        IndustryApi.getInstance().submit(getContext(), submitBean, new ApiCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // The answer can arrive after the fragment has left its activity, and
                // getParentFragmentManager would then throw.
                if (!isAdded()) return;
                // replace without addToBackStack, so the done page takes this page's place in the
                // container.
                getParentFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, IndustryDoneFragment.newInstance(message))
                        .commit();
            }

            @Override
            public void onFailure(String message) {
                showError(message);
            }
        });
    }
}
