/*
 * Base activity that hosts one page at a time in the fragment_container view and sets system UI
 * flags when created. onCreate always calls setFullscreen(true), so every subclass gets the light
 * status bar appearance. showFragment is the single way the shown code places a page. The
 * permission result override only delegates to the parent.
 */
package com.welbelor.jdxs.module.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welbelor.jdxs.sc.R;

import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {
    protected void showFragment(Fragment fragment) {
        // A null fragment is silently ignored, so the requireNonNull check on the fragment below
        // cannot throw.
        if (fragment == null)
            return;

        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        Objects.requireNonNull(fragment);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container, so only one page is attached
        // there; the current layout must contain fragment_container.
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // commit is asynchronous and the fragment is attached later on the main thread; calling
        // this after the state has been saved throws IllegalStateException.
        fragmentTransaction.commit();
    }

    @SuppressLint("InlinedApi")
    protected void setFullscreen(boolean isFullscreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int uiOption;
            // Each value sets exactly one flag and the call below overwrites the whole visibility
            // value: true gives only the light status bar, false only the light navigation bar.
            if (isFullscreen) {
                uiOption = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                uiOption = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }

            getWindow().getDecorView().setSystemUiVisibility(uiOption);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
