/*
 * Edits the settings list of an industry submission bean and moves on to the month step. If the
 * bean from the arguments already holds settings, they are shown instead of a fresh load, and
 * editing is always switched on. Pressing the right title text checks that each required setting
 * has a value, uploads any local images and swaps in their new paths, then puts the list on the
 * bean and opens the month screen. A bean returned from that screen replaces the current one, and
 * going back returns the bean with the current list to the caller.
 */
package industry.submit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.util.ImageUtils;
import app.common.util.ListUtils;
import app.common.util.ResUtils;
import app.common.util.ViewUtils;
import app.setting.SettingFragment;

import com.welbelor.jdxs.bean.industry.IndustrySubmitBean;
import com.welbelor.jdxs.bean.system.ConfigBean;
import com.welbelor.jdxs.module.industry.third.IndustryMonthActivity;
import com.welbelor.jdxs.sc.R;

import dialog.MessageDialog;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndustrySubmitFragment extends SettingFragment {
    /**
     * Carried through every step: set in onCreate, replaced by results from the month screen, and
     * returned when going back.
     */
    private IndustrySubmitBean submitBean;

    /**
     * Returns true when a setting is missing, so callers proceed only on false. Title rows and
     * rows whose value type is "modal", in any letter case, are skipped. The first empty value
     * found is scrolled to and named in a dialog, and the scan stops there.
     */
    private boolean validateConfig() {
        for (ConfigBean configBean : adapter.getItems()) {
            if (!configBean.isTitle && TextUtils.isEmpty(configBean.getValue())
                    && !"modal".equalsIgnoreCase(configBean.getValueType())) {
                ViewUtils.scrollToPosition(binding.recyclerView, adapter.indexOf(configBean));
                MessageDialog.show(getContext(), "参数：" + configBean.getName() + "\n请设置值");
                return true;
            }
        }
        return false;
    }

    /**
     * Only image settings whose current value is a key in the map get the mapped value; other
     * settings, and images missing from the map, keep theirs. The updated list then moves on to
     * the month step.
     */
    private void applyUploadedImages(@NonNull List<ConfigBean> configs, @NonNull Map<String, String> imageMap) {
        for (ConfigBean config : configs) {
            String oldUrl;
            if ("image".equals(config.getValueType())
                    && imageMap.containsKey((oldUrl = config.getValue()))) {
                config.setValue(imageMap.get(oldUrl));
            }
        }

        saveConfigs(configs);
    }

    public static IndustrySubmitFragment newInstance(@NonNull IndustrySubmitBean submitBean) {
        IndustrySubmitFragment fragment = new IndustrySubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INDUSTRY_SUBMIT_BEAN_TAG", submitBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void saveConfigs(List<ConfigBean> data) {
        // Replaces the base save: the list is attached to the bean and carried to the month screen
        // instead.
        submitBean.data = data;
        IndustryMonthActivity.start(IndustrySubmitFragment.this, submitBean);
    }

    public void finishWithResult() {
        submitBean.data = adapter.getItems();
        returnResult(submitBean);
        goBack();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // loadOnCreate is cleared before super runs when the bean already holds a list, and that
        // list is set on the adapter after super returns.
        boolean hasData = ListUtils.isNotEmpty(submitBean.data);
        if (hasData) {
            loadOnCreate = false;
        }

        super.onActivityCreated(savedInstanceState);

        if (hasData) {
            adapter.setItems(submitBean.data);
        }

        // The next button is disabled and the right title text becomes the next-step action
        // handled in onClick.
        binding.nextButton.setEnabled(false);
        binding.titleBar.setRightText(ResUtils.getString(R.string.next_step));
        editing = true;
        adapter.setEditable(editing);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Serializable result = getResult(requestCode, resultCode, data);
        // Any other result leaves the current bean unchanged.
        if (result instanceof IndustrySubmitBean) {
            submitBean = (IndustrySubmitBean) result;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                // Going back returns the current list without running validateConfig.
                finishWithResult();
                break;
            case R.id.rightTV:
                if (!validateConfig()) {
                    // 收集本地图片的路径
                    List<String> uris = new ArrayList<>();
                    List<ConfigBean> configs = adapter.getItems();
                    for (ConfigBean config : configs) {
                        String value;
                        // Only image values that ImageUtils reports as local are gathered for
                        // upload; all other values stay as they are.
                        if ("image".equals(config.getValueType())
                                && ImageUtils.isLocalImage(value = config.getValue())) {
                            uris.add(value);
                        }
                    }

                    if (uris.size() > 0) {
                        // 上传所有的图片，获取新的路径
                        viewModel.uploadImages(getContext(), uris,
                                (imageMap) -> IndustrySubmitFragment.this.applyUploadedImages(configs, imageMap));
                    } else {
                        saveConfigs(configs);
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("INDUSTRY_SUBMIT_BEAN_TAG");
            // A missing or mistyped argument becomes an empty bean; with no arguments at all, the
            // field is left unset.
            submitBean = (serializable instanceof IndustrySubmitBean)
                    ? (IndustrySubmitBean) serializable : new IndustrySubmitBean();
        }
    }
}
