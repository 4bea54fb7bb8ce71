/*
 * Shows the system settings list and switches between view mode and edit mode with the title bar's
 * right button. In edit mode a row click opens an editor chosen by the row's value type, writes
 * the result into the bean in memory and redraws the adapter. Saving first uploads local images
 * through SettingViewModel and swaps in their uploaded paths, then sends the whole list. Results
 * from the image picker and the client picker come back through onActivityResult and land on
 * pendingBean, the row that launched them. Permission checks decide the title text and which
 * setting groups are hidden.
 */
package app.setting;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.util.DateUtils;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import app.common.util.ImageUtils;
import util.PermissionChecker;
import app.common.util.ResUtils;
import app.common.util.ViewUtils;
import app.databinding.SettingFragmentBinding;
import app.image.ImageCaptureHelper;

import base.BaseFragment;
import com.welbelor.jdxs.bean.client.ClientBean;
import com.welbelor.jdxs.bean.dialog.SelectBean;
import com.welbelor.jdxs.bean.system.ConfigBean;
import com.welbelor.jdxs.module.image.ImageActivity;
import com.welbelor.jdxs.module.main.client.ClientActivity;
import com.welbelor.jdxs.sc.R;

import callback.BillCallback;
import listener.ItemActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import dialog.DialogHelper;
import dialog.ListDialog;
import dialog.MultiSelectDialog;
public class SettingFragment extends BaseFragment
        implements View.OnClickListener,
        ItemActionListener<ConfigBean>,
        SwipeRefreshLayout.OnRefreshListener {

    protected SettingFragmentBinding binding;
    protected SettingViewModel viewModel;
    protected SettingAdapter adapter;
    /**
     * Protected and not final, so it can be cleared before onActivityCreated to skip the initial
     * server sync and leave loading to a pull-to-refresh.
     */
    protected boolean loadOnCreate = true;
    /**
     * Set when the right title button enters edit mode and cleared only by a successful save, so a
     * failed save keeps the user in edit mode with the changes still in the beans.
     */
    protected boolean editing;
    protected boolean canEdit;
    /**
     * When one of these show flags is false, showConfigList drops the rows of the matching setting
     * group before they reach the adapter.
     */
    protected boolean showShopSettings;
    protected boolean showSelfSettings;
    protected boolean showMessageSettings;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    protected void applyPermissions(PermissionChecker checker) {
        super.applyPermissions(checker);
        // Each flag is read once here from a fixed permission code; showConfigList and the title
        // bar text consult them later.
        canEdit = checker.has("500103");
        showShopSettings = checker.has("500124");
        showSelfSettings = checker.has("500125");
        showMessageSettings = checker.has("500126");
    }

    @Override
    public void onItemClick(int position, final ConfigBean bean) {
        // Outside edit mode only image rows react, opening a viewer when the value is non-empty;
        // rows of any other type ignore the click.
        if (!editing) {
            if ("image".equals(bean.getValueType())) {
                String image = bean.getValue();
                if (!TextUtils.isEmpty(image)) {
                    ImageActivity.start(getContext(), image);
                }
            }
            return;
        }
        // The value type selects the editor, and unknown types fall to default and do nothing.
        // Every editor only changes the bean in memory; nothing reaches the server until the save
        // in onClick.
        switch (bean.getValueType()) {
            case "string":
                DialogHelper.showInput(getContext(),
                        bean.getName(),
                        bean.getComment(),
                        bean.getValue(),
                        "",
                        R.string.sure,
                        (d, s) -> onStringInputConfirmed(bean, d, s)
                );
                break;
            case "number":
                DialogHelper.showNumberInput(getContext(),
                        bean.getName(),
                        bean.getComment(),
                        bean.getValue(),
                        "",
                        R.string.sure,
                        (d, s) -> onNumberInputConfirmed(bean, d, s)
                );
                break;
            case "image":
                // The positive button starts the image picker through onImageEditClicked; the
                // negative button clears the stored value.
                DialogHelper.showConfirm(getContext(),
                        R.string.print_picture,
                        "修改或清除图片设置",
                        R.string.edit,
                        R.string.delete,
                        (d, s) -> onImageEditClicked(bean, d, s),
                        (d, s) -> onImageClearClicked(bean, d, s)
                );
                break;
            case "time":
                // Parses the stored value so the picker opens at the current setting; the picker
                // runs in 24-hour mode (last argument true) and writes back only hour and minute.
                final Calendar calendar = DateUtils.parseTime(bean.getValue());
                TimePickerDialog timer = new TimePickerDialog(getContext(),
                        (v, h, m) -> {
                            calendar.set(Calendar.HOUR_OF_DAY, h);
                            calendar.set(Calendar.MINUTE, m);
                            bean.setValue(DateUtils.formatTime(calendar.getTimeInMillis()));
                            adapter.notifyDataSetChanged();
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true);
                timer.show();
                break;
            case "modal":
                // The chosen client arrives later in onActivityResult, which writes its id and
                // name into pendingBean; setting the row after the launch still works because the
                // result cannot be delivered before this method returns.
                ClientActivity.startForResult(this, 0);
                pendingBean = bean;
                break;
            case "checkbox": {
                // optionValues holds the choices and value the selected ones, both
                // comma-separated; options "a,b,c" with value "b" give three SelectBeans with ids
                // 0 to 2 and only b marked selected. Empty options end the click here.
                String values = bean.getOptionValues();
                String value = bean.getValue();
                if (TextUtils.isEmpty(values)) {
                    return;
                }
                String[] valueArray = values.split(",");
                String[] valueSplit = value.split(",");
                ArrayList<String> valueList = new ArrayList<>(Arrays.asList(valueSplit));
                List<SelectBean> beans = new ArrayList<>();
                for (int i = 0; i < valueArray.length; i++) {
                    String v = valueArray[i];
                    beans.add(new SelectBean(valueList.contains(v), i, v));
                }
                MultiSelectDialog.show(getContext(),
                        bean.getName(),
                        beans,
                        new BillCallback<List<SelectBean>>() {
                            @Override
                            public void onResult(List<SelectBean> selectBeans) {
                                // A null or empty result leaves the value unchanged; otherwise the
                                // selected texts are joined with commas, so a and c selected give
                                // "a,c", and no selection at all gives an empty string.
                                if (selectBeans != null && selectBeans.size() > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (SelectBean i : selectBeans) {
                                        if (i.isSelected) {
                                            builder.append(i.text).append(",");
                                        }
                                    }
                                    if (builder.toString().endsWith(",")) {
                                        builder.deleteCharAt(builder.length() - 1);
                                    }
                                    bean.setValue(builder.toString());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
            }
            break;
            case "radio": {
                String values = bean.getOptionValues();
                if (!TextUtils.isEmpty(values)) {
                    String[] valueArray = values.split(",");
                    // The list dialog opens only with at least two options, so a row with a single
                    // option cannot be changed.
                    if (valueArray.length > 1) {
                        ListDialog.show(getContext(),
                                new ArrayList<>(Arrays.asList(valueArray)),
                                new BillCallback<String>() {
                                    @Override
                                    public void onResult(String result) {
                                        bean.setValue(result);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    private void onStringInputConfirmed(ConfigBean bean, Dialog d, String s) {
        bean.setValue(s);
        adapter.notifyDataSetChanged();
        DialogUtils.dismissSafely(d);
    }

    /**
     * Keeps the integer part of the input and clamps it into the bean's range, swapping the bounds
     * first when they are reversed. Example: min 10 and max 1 become min 1 and max 10, so a parsed
     * 25 is stored as "10" and a parsed 0 as "1".
     */
    private void onNumberInputConfirmed(ConfigBean bean, Dialog d, String s) {
        int value = DecimalUtils.parseIntegerPart(s);
        int maxValue = bean.getMaxValue();
        int minValue = bean.getMinValue();
        if (maxValue < minValue) {
            int temp = maxValue;
            maxValue = minValue;
            minValue = temp;
        }
        if (value > maxValue) {
            value = maxValue;
        } else if (value < minValue) {
            value = minValue;
        }
        bean.setValue(Integer.toString(value));
        adapter.notifyDataSetChanged();
        DialogUtils.dismissSafely(d);
    }

    /**
     * Remembers the row so the picked image path, delivered later through applyPendingValue, is
     * written into it.
     */
    private void onImageEditClicked(ConfigBean bean, Dialog d, String s) {
        DialogUtils.dismissSafely(d);
        pendingBean = bean;
        ImageCaptureHelper.startImagePicker(this);
    }

    private void onImageClearClicked(ConfigBean bean, Dialog d, String s) {
        DialogUtils.dismissSafely(d);
        bean.setValue("");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when the sync ends; the view model shows its
        // own loading dialog meanwhile.
        viewModel.syncSettings(getContext());
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        editing = false;
        // adapter already exists because onCreateView runs before this method.
        adapter.setEditable(false);
        if (canEdit) {
            binding.titleBar.setRightText(ResUtils.getString(R.string.edit));
        }
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Observing with the view lifecycle owner ties the observer to the fragment's view. The
        // LiveData starts at null, so the first delivery only runs executePendingBindings in
        // showConfigList.
        viewModel.getConfigs().observe(getViewLifecycleOwner(), this::showConfigList);
        if (loadOnCreate) {
            viewModel.syncSettings(getContext());
        }
    }

    // Groups the user has no permission for are removed before display
    private void showConfigList(List<ConfigBean> configList) {
        if (configList != null) {
            adapter.setEditable(editing);
            // Matches are gathered in a separate list because removing inside a for-each loop
            // would throw ConcurrentModificationException. removeAll changes the delivered list
            // itself, so the list held by the LiveData loses those rows too.
            List<ConfigBean> toDeleteList = new ArrayList<>();
            if (!showShopSettings) {
                for (ConfigBean config : configList) {
                    // A group's title row carries the group name in title, its items in groupName,
                    // so testing both removes the header together with its rows.
                    if ("商城设置".equals(config.getGroupName())
                            || "商城设置".equals(config.title)) {
                        toDeleteList.add(config);
                    }
                }
                configList.removeAll(toDeleteList);
                toDeleteList.clear();
            }
            if (!showSelfSettings) {
                for (ConfigBean config : configList) {
                    if ("自提设置".equals(config.getGroupName())
                            || "自提设置".equals(config.title)) {
                        toDeleteList.add(config);
                    }
                }
                configList.removeAll(toDeleteList);
                toDeleteList.clear();
            }
            if (!showMessageSettings) {
                for (ConfigBean config : configList) {
                    if ("消息通知".equals(config.getGroupName())
                            || "消息通知".equals(config.title)) {
                        toDeleteList.add(config);
                    }
                }
                configList.removeAll(toDeleteList);
                toDeleteList.clear();
            }
            adapter.setItems(configList);
        }
        binding.executePendingBindings();
    }

    /**
     * The row waiting for a result from another activity. The image picker and the client picker
     * share it, so only one can be pending, and a second launch replaces the first row.
     */
    private ConfigBean pendingBean;

    private void applyPendingValue(String value) {
        // pendingBean is cleared after use so a later result cannot land on the same row again;
        // the list is redrawn even when nothing was pending.
        if (pendingBean != null) {
            pendingBean.setValue(value);
            pendingBean = null;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image helper gets the first chance at the result; when it handles it, the picked
        // path reaches applyPendingValue and the client branch is skipped.
        if (ImageCaptureHelper.handleActivityResult(this, requestCode, resultCode, data, this::applyPendingValue)) {
            return;
        }
        Serializable serializable = getResult(requestCode, resultCode, data);
        // Only a ClientBean payload is applied; any other result leaves the rows and the adapter
        // untouched.
        if (serializable instanceof ClientBean) {
            ClientBean clientBean = (ClientBean) serializable;
            if (pendingBean != null) {
                pendingBean.setValue(clientBean.getId());
                pendingBean.setValueName(clientBean.getName());
                pendingBean = null;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                goBack();
                break;
            // The right title button toggles: in view mode it enters edit mode, in edit mode it
            // saves.
            case R.id.rightTV:
                if (editing) {
                    final List<ConfigBean> configList = adapter.getItems();
                    final List<String> uploadList = new ArrayList<>();
                    for (ConfigBean i : configList) {
                        if ("image".equals(i.getValueType())) {
                            String value = i.getValue();
                            // Only values that ImageUtils reports as local images are uploaded;
                            // values that are already remote paths go into the save as they are.
                            if (ImageUtils.isLocalImage(value)) {
                                uploadList.add(value);
                            }
                        }
                    }
                    // Local images are uploaded first and replaced by their uploaded paths
                    if (uploadList.size() > 0) {
                        viewModel.uploadImages(getContext(), uploadList, new BillCallback<Map<String, String>>() {
                            @Override
                            public void onResult(Map<String, String> result) {
                                // Each local path is replaced by its uploaded path from the map; a
                                // path missing from the map keeps its local value and is saved
                                // like that. If the upload fails this callback never runs and
                                // nothing is saved.
                                for (ConfigBean i : configList) {
                                    if ("image".equals(i.getValueType())) {
                                        String value = i.getValue();
                                        if (result.containsKey(value)) {
                                            i.setValue(result.get(value));
                                        }
                                    }
                                }
                                saveConfigs(configList);
                            }
                        });
                    } else {
                        saveConfigs(configList);
                    }
                } else {
                    editing = true;
                    adapter.setEditable(true);
                    adapter.notifyDataSetChanged();
                    // The title only switches to the save text with canEdit, though the toggle
                    // itself does not check it.
                    if (canEdit) {
                        binding.titleBar.setRightText(ResUtils.getString(R.string.save));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the server save and the follow-up resync; the callback below fires only after both
     * succeed.
     */
    public void saveConfigs(List<ConfigBean> configList) {
        viewModel.saveConfigList(getContext(), configList,
                new BillCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        // By now loadConfigs has already published the new list while editing was
                        // still true, so the flag is cleared and the rows redrawn here to hide the
                        // edit controls.
                        editing = false;
                        adapter.setEditable(false);
                        adapter.notifyDataSetChanged();
                        if (canEdit) {
                            binding.titleBar.setRightText(ResUtils.getString(R.string.edit));
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = SettingFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // The fragment is passed as the row listener, so row clicks arrive in onItemClick; the
        // adapter must exist before onActivityCreated, which uses it.
        adapter = new SettingAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        ViewUtils.applyRefreshStyle(binding.refreshLayout, this);
        return binding.getRoot();
    }
}
