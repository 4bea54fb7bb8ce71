/*
 * One form serves two server calls, and the register flag from the arguments picks between them.
 * Registering sends the phone, SMS code, password, company name and the app's version code; the
 * other mode changes the password with the phone, code and password. The SMS code is requested
 * separately by tapping hintText. Each request shows a loading dialog that its callback hides.
 * Success shows a toast, and after submit also leaves the page; failure shows the message in a
 * dialog.
 */
package app.login;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.jdxs.sc.R;

import app.api.PassApi;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.common.util.ToastUtils;
import app.databinding.PassFragmentBinding;
import app.http.ApiCallback;

import base.BaseFragment;

import dialog.MessageDialog;

/**
 * 注册 / 忘记密码: phone, SMS code and password (and the company name when registering), sent
 * through PassApi.
 */
public class PassFragment extends BaseFragment implements View.OnClickListener {

    private PassFragmentBinding binding;
    /**
     * Set once in onCreate from "REGISTER_TAG". onCreateView reads it for the title and company
     * row, and submit reads it to choose the call and the success toast.
     */
    private boolean register;
    private final PassApi api = PassApi.create();

    public static PassFragment newInstance(boolean register) {
        PassFragment fragment = new PassFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("REGISTER_TAG", register);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            register = bundle.getBoolean("REGISTER_TAG");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PassFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // The toolbar also gets this fragment as its listener, so its back and confirm views
        // arrive in onClick.
        binding.toolbar.setClickListener(this);
        binding.toolbar.setTitle(ResUtils.getString(register ? R.string.pass_register : R.string.pass_forgot));
        binding.toolbar.setConfirmText(ResUtils.getString(R.string.pass_submit));
        // The company name is asked only when registering.
        binding.confirmRow.setVisibility(register ? View.VISIBLE : View.GONE);
        // The new password starts hidden; tapping newPasswordEye flips it.
        binding.setPasswordVisible(false);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    private static String textOf(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    private void sendValidCode() {
        // The phone is read from oldPasswordEdit; an empty one shows the account-empty message and
        // sends nothing.
        String phone = textOf(binding.oldPasswordEdit);
        if (TextUtils.isEmpty(phone)) {
            MessageDialog.show(getContext(), R.string.login_account_empty);
            return;
        }
        DialogUtils.showLoadingMessage(getContext(), api.getLoadingText());
        api.sendValidCode(phone, new ApiCallback<String>() {
            @Override
            public void onSuccess(String message) {
                DialogUtils.hideLoading();
                ToastUtils.showToastRes(R.string.pass_code_sent);
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                MessageDialog.show(getContext(), message);
            }
        });
    }

    /**
     * Returns the app's versionCode as text, or "0" if the package lookup fails; it is sent only
     * with registration.
     */
    private String versionCode() {
        Context context = getContext();
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    private void submit() {
        String phone = textOf(binding.oldPasswordEdit);
        String code = textOf(binding.hintEdit);
        String password = textOf(binding.newPasswordEdit);
        // Fields are checked in the order phone, code, password, and the first empty one shows its
        // message and stops. The company name is passed trimmed without a check, so it may be
        // empty.
        if (TextUtils.isEmpty(phone)) {
            MessageDialog.show(getContext(), R.string.login_account_empty);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            MessageDialog.show(getContext(), R.string.pass_code_empty);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MessageDialog.show(getContext(), R.string.login_password_empty);
            return;
        }
        // One callback serves both calls, and only the toast text depends on register. The page is
        // left only on success, so after a failure the typed values are still there for another
        // try.
        ApiCallback<String> callback = new ApiCallback<String>() {
            @Override
            public void onSuccess(String message) {
                DialogUtils.hideLoading();
                ToastUtils.showToastRes(register ? R.string.pass_register_done : R.string.pass_change_done);
                goBack();
            }

            @Override
            public void onFailure(String message) {
                DialogUtils.hideLoading();
                MessageDialog.show(getContext(), message);
            }
        };
        DialogUtils.showLoadingMessage(getContext(), api.getLoadingText());
        if (register) {
            api.register(phone, code, password, textOf(binding.confirmEdit), versionCode(), callback);
        } else {
            api.changePassword(phone, code, password, callback);
        }
    }

    private void togglePasswordVisible() {
        boolean visible = !binding.getPasswordVisible();
        binding.setPasswordVisible(visible);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity; a click on any other view does nothing.
        if (v == binding.toolbar.backView) {
            goBack();
        } else if (v == binding.toolbar.confirmView) {
            submit();
        } else if (v == binding.hintText) {
            sendValidCode();
        } else if (v == binding.newPasswordEye) {
            togglePasswordVisible();
        }
    }
}
