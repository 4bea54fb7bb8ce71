package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.io.Serializable;

import app.common.util.ToastUtils;
import dialog.MessageDialog;
import util.PermissionChecker;

/**
 * Base of the pages. A page fills one activity (ContainerActivity) and hands its result back to
 * the page that opened it: returnResult on this side, getResult in the opener's
 * onActivityResult.
 */
public class BaseFragment extends Fragment {
    /** Extra that carries a page's result. */
    public static final String RESULT_KEY = "RESULT";
    /** Request code of the activities a page opens; results are told apart by their type. */
    public static final int REQUEST_CODE = 100;

    /**
     * Hands the user's function codes to applyPermissions each time the page's view is made, right
     * after onCreateView: pages override onViewCreated / onActivityCreated without calling super,
     * and some read in onActivityCreated what applyPermissions set (BillDetailFragment).
     */
    private final Observer<LifecycleOwner> permissionHook = owner -> {
        if (owner != null) {
            applyPermissions(PermissionChecker.getInstance());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewLifecycleOwnerLiveData().observeForever(permissionHook);
    }

    @Override
    public void onDestroy() {
        getViewLifecycleOwnerLiveData().removeObserver(permissionHook);
        super.onDestroy();
    }

    /**
     * Called once the page's view is made (right after onCreateView), with the user's function
     * codes; pages hide what the user may not use.
     */
    protected void applyPermissions(PermissionChecker checker) {
    }

    /**
     * Loads the page's data again; pages with data override it.
     */
    public void refresh() {
    }

    /**
     * Pull-to-refresh: reloads the data.
     */
    public void onRefresh() {
        refresh();
    }

    /**
     * Closes the page, i.e. the activity that holds it.
     */
    public void goBack() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Sets the result the opener receives when this page closes.
     */
    public void returnResult(Serializable result) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_KEY, result);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

    /**
     * The result a page opened from here returned, or null when it returned none (or was
     * cancelled).
     */
    public Serializable getResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getSerializableExtra(RESULT_KEY);
    }

    /**
     * Opens an activity for a result.
     */
    public void launchActivity(Intent intent) {
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Opens an activity for a result, with one extra under key (a null extra is left out).
     */
    public void launchActivityWithExtra(Class<?> activityClass, Serializable extra, String key) {
        Intent intent = new Intent(getContext(), activityClass);
        if (extra != null) {
            intent.putExtra(key, extra);
        }
        launchActivity(intent);
    }

    /**
     * Status bar style of the page: light status bar (true) or light navigation bar (false), as
     * BaseActivity.setFullscreen sets it.
     */
    public void setPageMode(boolean fullscreen) {
        FragmentActivity activity = getActivity();
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int uiOption = fullscreen ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(uiOption);
        }
    }

    /**
     * An error the user has to acknowledge.
     */
    public void showError(String message) {
        if (getContext() != null) {
            MessageDialog.show(getContext(), message);
        }
    }

    public void showMessage(String message) {
        ToastUtils.showToastIfNotEmpty(message);
    }

    public void showMessage(int messageId) {
        ToastUtils.showToastRes(messageId);
    }
}
