/*
 * Builds a sheet anchored to the bottom of the screen that lists the shortcut functions the user
 * has permission for, and opens the chosen function's activity. The static show constructs the
 * dialog, and the constructor sets up the window. buildDialog then reads four parallel resource
 * arrays, filters them by permission, fills a FunctionAdapter and shows the dialog. The dialog
 * itself is the adapter's item listener, so a tap arrives in onItemClick, which starts the
 * activity and then dismisses.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import base.BaseBeanAdapter;
import base.BaseDialog;
import com.welbelor.jdxs.bean.function.FunctionBean;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
import java.util.ArrayList;
import java.util.List;

import app.common.util.DialogUtils;
import app.common.util.ResUtils;

import app.databinding.DialogFunctionBinding;
import app.databinding.FunctionItemBinding;

public class FunctionDialog extends BaseDialog<DialogFunctionBinding> implements ItemActionListener<FunctionBean> {

    private FunctionDialog(Context context, int layoutId) {
        super(context, layoutId, false);

        dialog.setContentView(binding.getRoot());
        setCancelable(true, true);
        // getWindow can return null, so window settings are applied only when a window exists. The
        // width fills the screen and the height wraps the list.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.Dialog_Anim);
        }
    }

    /**
     * 读取功能数据填充功能列表
     */
    private Dialog buildDialog() {
        ArrayList<String> names = ResUtils.getStringArrayList(R.array.main_shortcut_button);
        ArrayList<String> permissions = ResUtils.getStringArrayList(R.array.main_shortcut_button_permission);
        ArrayList<String> classes = ResUtils.getStringArrayList(R.array.main_shortcut_class);
        int[] resources = ResUtils.getResourceIds(R.array.main_shortcut_button_image);
        BaseBeanAdapter<FunctionItemBinding, FunctionBean> adapter = new FunctionAdapter(this);
        List<FunctionBean> functions = new ArrayList<>();
        // All four arrays are read at the same index and names sets the count, so every other
        // array needs at least as many entries as names.
        for (int i = 0; i < names.size(); i++) {
            if (permissionSet.has(permissions.get(i))) {
                FunctionBean function = new FunctionBean(names.get(i), resources[i]);
                // If the class name can't be found, the stack trace is printed and the entry is
                // still listed, just with no activity set.
                try {
                    function.setActivity(Class.forName(classes.get(i)));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                functions.add(function);
            }
        }
        adapter.setItems(functions);
        binding.functionRV.setAdapter(adapter);
        binding.setDialog(dialog);
        dialog.show();
        return dialog;
    }

    public static Dialog show(Context context) {
        return new FunctionDialog(context, R.layout.dialog_function).buildDialog();
    }

    @Override
    public void onItemClick(int position, FunctionBean function) {
        context.startActivity(new Intent(context, function.getActivity()));
        DialogUtils.dismissSafely(dialog);
    }
}
