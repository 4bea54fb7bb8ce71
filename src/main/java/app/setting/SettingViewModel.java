/*
 * Holds the settings list as LiveData and runs the network work behind the settings screen.
 * loadConfigs flattens the configs from SystemConfigData into group title rows followed by their
 * items. Saving turns every non-title row into one JSON object, posts it, then requests the
 * settings again and rebuilds the list. Image upload maps local paths to uploaded paths before a
 * save. Each request shows a loading dialog and reports a failure in a message dialog without
 * calling back.
 */
package app.setting;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ConfigRepository;
import app.api.ImageRepository;
import app.api.SettingRepository;
import app.common.util.BeanConverter;
import app.common.util.DialogUtils;

import com.welbelor.jdxs.bean.system.ConfigBean;
import com.welbelor.jdxs.bean.system.ConfigGroupBean;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.sc.R;

import callback.BillCallback;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dialog.MessageDialog;
import app.http.ApiCallback;
public class SettingViewModel extends AndroidViewModel {

    private final ImageRepository imageRepo;
    private final ConfigRepository configRepo;
    private final SettingRepository settingRepo;

    /**
     * Starts at null; loadConfigs is the only place that publishes a list, and it publishes
     * nothing when no config is stored.
     */
    private final MutableLiveData<List<ConfigBean>> configs;

    public SettingViewModel(Application application) {
        super(application);
        imageRepo = ImageRepository.getInstance();
        configRepo = ConfigRepository.getInstance();
        settingRepo = SettingRepository.getInstance();
        configs = new MutableLiveData<>();
        configs.setValue(null);
    }

    public LiveData<List<ConfigBean>> getConfigs() {
        return configs;
    }

    // Builds a flat list: a title row per group followed by the group's items
    public void loadConfigs() {
        ArrayList<ConfigBean> configBeans = SystemConfigData.getConfig();
        if (configBeans != null && configBeans.size() > 0) {
            // LinkedHashMap keeps groups in the order their first item appears. A row with no
            // group name falls back to its page name, which is also written into the row so the
            // fragment's group filter sees it.
            Map<String, ConfigGroupBean> configMap = new LinkedHashMap<>();
            for (ConfigBean configBean : configBeans) {
                ConfigBean converted = BeanConverter.convert(configBean, ConfigBean.class);
                String type = converted.getGroupName();
                if (TextUtils.isEmpty(type)) {
                    type = converted.getPageName();
                    converted.setGroupName(type);
                }
                if (configMap.containsKey(type)) {
                    ConfigGroupBean group = configMap.get(type);
                    if (group != null && group.configList != null) {
                        group.configList.add(converted);
                    }
                } else {
                    ConfigGroupBean group = new ConfigGroupBean();
                    group.title = type;
                    group.configList = new ArrayList<>();
                    group.configList.add(converted);
                    configMap.put(type, group);
                }
            }
            List<ConfigGroupBean> groupList = new ArrayList<>(configMap.values());
            List<ConfigBean> itemList = new ArrayList<>();
            // Numbering runs from 1 over titles and items together: group A with two items and
            // group B with one give A=1, its items 2 and 3, B=4 and its item 5. isFirst and isLast
            // mark the ends of each group.
            int i = 1;
            for (ConfigGroupBean group : groupList) {
                ConfigBean titleBean = new ConfigBean();
                titleBean.isTitle = true;
                titleBean.title = group.title;
                titleBean.index = i++;
                itemList.add(titleBean);
                if (group.configList != null) {
                    int size = group.configList.size();
                    for (int index = 0; index < size; index++) {
                        ConfigBean item = group.configList.get(index);
                        item.isFirst = index == 0;
                        item.isLast = index == size - 1;
                        item.index = i++;
                        itemList.add(item);
                    }
                }
            }
            configs.setValue(itemList);
        }
    }

    /**
     * Builds {"field":"value",...} by hand from every non-title row in list order, sending each
     * value as a JSON string, numbers included. A null list does nothing and never calls back.
     */
    void saveConfigList(Context context, List<ConfigBean> configList, BillCallback<String> callback) {
        if (configList != null) {
            DialogUtils.showLoadingMessage(context, configRepo.getLoadingText());
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            for (ConfigBean bean : configList) {
                if (bean.isTitle) {
                    continue;
                }
                builder.append("\"").append(bean.getFieldName()).append("\":")
                        .append("\"").append(escapeJson(bean.getValue())).append("\"").append(",");
            }
            // Drops the trailing comma; with no item rows the body is "{}".
            if (builder.toString().endsWith(",")) {
                builder.deleteCharAt(builder.length() - 1);
            }
            builder.append("}");
            configRepo.save(builder.toString(), new ApiCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    DialogUtils.hideLoading();
                    saveAndReload(context, callback);
                }

                @Override
                public void onFailure(String msg) {
                    DialogUtils.hideLoading();
                    MessageDialog.show(context, msg);
                }
            });
        }
    }

    // Escapes backslashes, quotes and control characters so a value cannot break the JSON text
    private static String escapeJson(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : value.replace("\\", "\\\\").replace("\"", "\\\"").toCharArray()) {
            if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void saveAndReload(Context context, BillCallback<String> callback) {
        DialogUtils.showLoadingMessage(context, settingRepo.getLoadingText());
        settingRepo.request(new ApiCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // loadConfigs runs before the callback, so the rebuilt list is published before
                // the caller leaves edit mode.
                loadConfigs();
                DialogUtils.hideLoading();
                if (callback != null) {
                    callback.onResult("");
                }
            }

            @Override
            public void onFailure(String msg) {
                DialogUtils.hideLoading();
                MessageDialog.show(context, msg);
            }
        });
    }

    public void syncSettings(Context context) {
        // Uses the same request-and-reload path with no callback; the fragment calls it for the
        // initial load and for pull-to-refresh.
        saveAndReload(context, null);
    }

    // Maps each local image path to its uploaded path
    public void uploadImages(Context context, final List<String> images, final BillCallback<Map<String, String>> callback) {
        DialogUtils.showLoadingWithMessage(context, R.string.saving_picture, imageRepo.getLoadingText());
        imageRepo.upload(1, images, new ApiCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> list) {
                DialogUtils.hideLoading();
                Map<String, String> map = new LinkedHashMap<>();
                // Pairs paths by position over the returned list's size, so the uploaded paths
                // must come back in the order the local paths were sent.
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    map.put(images.get(i), list.get(i));
                }
                callback.onResult(map);
            }

            @Override
            public void onFailure(String msg) {
                MessageDialog.show(context, msg);
                DialogUtils.hideLoading();
            }
        });
    }
}
