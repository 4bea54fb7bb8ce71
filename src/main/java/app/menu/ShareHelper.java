/*
 * Static helpers for two menu entries: sharing a store invite and picking a print-setting screen.
 * shareStore shows a loading dialog and asks the invite repository for a link. It then builds a
 * share title and text from saved config and user info and hands them to the share helper. Each
 * callback hides the loading dialog. showPrintTypeDialog lists print types from a resource array
 * and opens the screen for the chosen index.
 */
package app.menu;

import android.content.Context;
import android.text.TextUtils;

import com.welbelor.jdxs.bean.system.ConfigBean;
import com.welbelor.jdxs.bean.system.UserInfo;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.module.print.bluetooth.setting.BluetoothSettingActivity;
import com.welbelor.jdxs.module.print.cloud.PrintCloudSettingActivity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;

import dialog.ListDialog;
import dialog.MessageDialog;
import app.api.InviteRepository;

import app.common.util.DialogUtils;

import bill.helper.WeChatShareHelper;

import app.http.ApiCallback;
public class ShareHelper {

    public static void shareStore(Context context) {
        InviteRepository api = InviteRepository.getInstance();
        DialogUtils.showLoadingMessage(context, api.getLoadingText());
        api.getInviteUrl(new ApiCallback<String>() {

            @Override
            public void onSuccess(String url) {
                DialogUtils.hideLoading();
                // Both stay empty unless the url is non-empty and the config has matching fields,
                // which gives the default title and an empty last line.
                String version = "", desc = "";
                if (!TextUtils.isEmpty(url)) {
                    ArrayList<ConfigBean> beans = SystemConfigData.getConfig();
                    if (beans != null && beans.size() > 0) {
                        for (ConfigBean bean : beans) {
                            // Later matches overwrite earlier ones, so the last config entry with
                            // each field name wins.
                            if ("scName".equals(bean.getFieldName()))
                                version = bean.getValue();
                            if ("scDescription".equals(bean.getFieldName()))
                                desc = bean.getValue();
                        }
                    }
                }
                // Uses the configured name when present, otherwise a fixed default; both forms end
                // with the same invite phrase.
                String title = TextUtils.isEmpty(version) ? "精打细算c1，邀请您共同管理店铺"
                        : version + "，邀请您共同管理店铺";

                String description;
                UserInfo info = SystemConfigData.getUserInfo();
                StringBuilder builder = new StringBuilder();
                builder.append("微信号：");
                // The labels are always written. Missing info or empty values leave a label with
                // nothing after it, giving label, newline, label, newline, desc.
                if (info != null && !TextUtils.isEmpty(info.getWeixin()))
                    builder.append(info.getWeixin());
                builder.append("\n");
                builder.append("电话：");
                if (info != null && !TextUtils.isEmpty(info.getPhone()))
                    builder.append(info.getPhone());
                builder.append("\n").append(desc);
                description = builder.toString();
                // The suffix starts with "&", so it adds one more query parameter to the link.
                WeChatShareHelper.shareWebpage(title, description,
                        url + "&versionCode=SCB");
            }

            @Override
            public void onFailure(String error) {
                DialogUtils.hideLoading();
                // The error text is shown unchanged in a message dialog.
                MessageDialog.show(context, error);
            }
        });
    }

    private static void openPrintSetting(Context context, Integer i) {
        // Index 0 opens the cloud print setting and 1 opens the Bluetooth setting; any other index
        // does nothing.
        switch (i) {
            case 0:
                PrintCloudSettingActivity.start(context);
                break;
            case 1:
                BluetoothSettingActivity.start(context);
                break;
        }
    }

    public static void showPrintTypeDialog(final Context context) {
        // The integer passed back is the tapped position in the print_type array, so the array
        // order must match the cases in openPrintSetting.
        ListDialog.show(context, R.array.print_type,
                integer -> openPrintSetting(context,integer));
    }
}
