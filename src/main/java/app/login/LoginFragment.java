/*
 * Signs in through a chain of callbacks. login checks the fields and calls TokenApi.login, whose
 * auth code goes to getToken. The token is saved with the user before the system settings are
 * requested, and only then does openHome leave for the main screen. One loading dialog spans the
 * whole chain; openHome or showFailure hides it, and a failure at any step shows the message and
 * stops the chain there. The remember flag, taken from the stored user and flipped by the remember
 * row, decides whether the password is kept.
 */
package app.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.login.LoginResponse;
import com.welbelor.jdxs.bean.login.TokenBean;
import com.welbelor.jdxs.bean.login.UserEmployeeInfoBean;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.database.entity.UserEntity;
import com.welbelor.jdxs.database.repository.SettingData;
import com.welbelor.jdxs.database.repository.UserData;
import com.welbelor.jdxs.internet.polling.UpdateTokenService;
import com.welbelor.jdxs.module.main.MainActivity;
import com.welbelor.jdxs.module.pass.PassActivity;
import com.welbelor.jdxs.sc.R;

import app.api.SettingRepository;
import app.api.TokenApi;
import app.common.util.DialogUtils;
import app.databinding.LoginFragmentBinding;
import app.http.ApiCallback;

import base.BaseFragment;

import dialog.MessageDialog;

/**
 * 登录: account, password and "remember"; login, token, then the home screen.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    private LoginFragmentBinding binding;
    /**
     * Read from the arguments in onCreate; it is true only when the opener passed true to
     * newInstance, and onViewCreated is the only place that acts on it.
     */
    private boolean autoLogin;
    /**
     * Whether the account and password are kept for the next start. On by default.
     */
    private boolean remember = true;

    /**
     * The flag travels in the fragment's arguments under "AUTO_LOGIN_TAG", so it is still there
     * when the system recreates the fragment.
     */
    public static LoginFragment newInstance(boolean autoLogin) {
        LoginFragment fragment = new LoginFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("AUTO_LOGIN_TAG", autoLogin);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            autoLogin = bundle.getBoolean("AUTO_LOGIN_TAG");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LoginFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The remembered user (WelcomeActivity has removed one that is not remembered).
        UserEntity user = UserData.getUser();
        // A stored user brings its own remember flag in place of the default. With none, the form
        // starts with the last account number from LocalRepository and no password set.
        if (user != null) {
            remember = user.isRemember();
        } else {
            user = new UserEntity();
            user.setName(LocalRepository.getInstance().getUserPhoneNumber());
            user.setRemember(remember);
        }
        binding.setUser(user);
        binding.executePendingBindings();

        // Only once: a recreated page shows the form.
        if (autoLogin && savedInstanceState == null && user.isRemember()
                && !TextUtils.isEmpty(user.getName()) && !TextUtils.isEmpty(user.getPassword())) {
            login(user.getName(), user.getPassword());
        }
    }

    /**
     * Trimmed text of a field; a null Editable gives "", so the emptiness checks in login treat it
     * as empty.
     */
    private String textOf(android.widget.EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /**
     * The account is checked before the password, so with both empty only the account message
     * shows, and a failed check sends no request. The loading dialog opened here stays up through
     * the token and settings calls.
     */
    private void login(String account, String password) {
        if (TextUtils.isEmpty(account)) {
            MessageDialog.show(getContext(), R.string.login_account_empty);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MessageDialog.show(getContext(), R.string.login_password_empty);
            return;
        }
        TokenApi api = TokenApi.getInstance();
        DialogUtils.showLoadingMessage(getContext(), api.getLoadingText());
        api.login(account, password, new ApiCallback<LoginResponse.DataBean>() {
            @Override
            public void onSuccess(LoginResponse.DataBean data) {
                // The auth code from the login answer is only an intermediate step: it is
                // exchanged for the access token before anything is saved.
                requestToken(account, password, data.getAuthCode());
            }

            @Override
            public void onFailure(String message) {
                showFailure(message);
            }
        });
    }

    private void requestToken(String account, String password, String authCode) {
        TokenApi.getInstance().getToken(authCode, new ApiCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean token) {
                // Saving comes before the settings request, so that request already has the new
                // token. If the settings call then fails, this saved user stays in place while the
                // error is shown.
                saveUser(account, password, token);
                loadSystemSettings(account);
            }

            @Override
            public void onFailure(String message) {
                showFailure(message);
            }
        });
    }

    /**
     * Stores the signed-in account in place of any earlier one; its token is sent with every
     * later call.
     */
    private void saveUser(String account, String password, TokenBean token) {
        UserEntity user = new UserEntity();
        user.setName(account);
        user.setRemember(remember);
        // With remember off, the password is stored as null, so the auto-login condition in
        // onViewCreated cannot pass on the next start.
        user.setPassword(remember ? password : null);
        user.setAccessToken(token.getAccessToken());
        user.setPollingInterval(token.getPollingInterval());
        // The employee name and ids are copied only when both the extend info and its employee are
        // present; otherwise those fields stay unset.
        if (token.getExtendInfo() != null && token.getExtendInfo().getEmployee() != null) {
            UserEmployeeInfoBean employee = token.getExtendInfo().getEmployee();
            user.setUserName(employee.getName());
            user.setEmpId(employee.getId());
            user.setUserId(employee.getUserId());
        }
        UserData.getInstance().saveUser(user);
        LocalRepository.getInstance().setUserPhoneNumber(account);
    }

    /**
     * The system settings (with the user's function codes) before the home screen, whose pages
     * show only what the codes permit.
     */
    private void loadSystemSettings(String account) {
        SettingRepository.getInstance().request(new ApiCallback<String>() {
            @Override
            public void onSuccess(String message) {
                openHome(account);
            }

            @Override
            public void onFailure(String message) {
                showFailure(message);
            }
        });
    }

    /**
     * The account's local settings, then the token service (token refresh and product index),
     * then the home screen, which loads the system settings.
     */
    private void openHome(String account) {
        DialogUtils.hideLoading();
        SettingData.getSettingInfo(account);
        UpdateTokenService.restart();
        // goBack runs after MainActivity.start, so the login page is left only once the home
        // screen has been started.
        MainActivity.start(getContext());
        goBack();
    }

    /**
     * Every step of the chain ends here on failure; it hides the loading dialog opened in login
     * before showing the message.
     */
    private void showFailure(String message) {
        DialogUtils.hideLoading();
        MessageDialog.show(getContext(), message);
    }

    /**
     * The typed account and password are copied into the bound user before it is rebound with the
     * flipped flag, so the rebinding shows what was typed rather than the user's older values.
     * Nothing is stored until a sign-in succeeds.
     */
    private void toggleRemember() {
        remember = !remember;
        UserEntity user = binding.getUser();
        if (user != null) {
            user.setName(textOf(binding.accountEdit));
            user.setPassword(textOf(binding.passwordEdit));
            user.setRemember(remember);
            binding.setUser(user);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginButtonLayout:
                login(textOf(binding.accountEdit), textOf(binding.passwordEdit));
                break;
            case R.id.passwordIcon:
            case R.id.passwordText:
                toggleRemember();
                break;
            // Clears only the two fields; the bound user and any stored account stay as they are.
            case R.id.closeImage:
                binding.accountEdit.setText("");
                binding.passwordEdit.setText("");
                break;
            case R.id.forgotText:
                PassActivity.start(getContext(), false);
                break;
            case R.id.subtitleText:
                PassActivity.start(getContext(), true);
                break;
            default:
                break;
        }
    }
}
