/*
 * Opens the logistics editor for a LogisticsBean: start passes it under LOGISTICS_TAG,
 * checkArguments requires it, and createPage gives it to LogisticsFragment.
 */
package com.welbelor.jdxs.module.logistics;

import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.bean.logistics.LogisticsBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import app.logistics.LogisticsFragment;

/**
 * Edits the logistics of a bill; started for a result that carries the LogisticsBean.
 */
public class LogisticsActivity extends ContainerActivity {

    public static void start(BaseFragment fragment, LogisticsBean logistics) {
        // The literal key is repeated in checkArguments; both must stay equal.
        fragment.launchActivityWithExtra(LogisticsActivity.class, logistics, "LOGISTICS_TAG");
    }

    private LogisticsBean logistics;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("LOGISTICS_TAG");
            if (serializable instanceof LogisticsBean) {
                logistics = (LogisticsBean) serializable;
            }
        }
        // A null intent, a missing extra or a wrong type all end here with false before super is
        // asked.
        if (logistics == null) {
            return false;
        }
        return super.checkArguments();
    }

    @Override
    protected BaseFragment createPage() {
        return LogisticsFragment.newInstance(logistics);
    }
}
