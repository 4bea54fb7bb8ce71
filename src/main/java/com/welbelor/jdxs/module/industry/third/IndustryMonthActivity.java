/*
 * Hosts the month step for a submission passed in by the caller. start puts the bean in the intent
 * and launches for a result with BaseFragment.REQUEST_CODE. checkArguments restores the bean, and
 * createPage gives it to IndustryMonthFragment.
 */
package com.welbelor.jdxs.module.industry.third;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import base.BaseFragment;
import com.welbelor.jdxs.bean.industry.IndustrySubmitBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import java.io.Serializable;

import industry.month.IndustryMonthFragment;

/**
 * Month and submit steps of an industry submission. Opened for a result: the bean comes back to
 * the edit step.
 */
public class IndustryMonthActivity extends ContainerActivity {
    private static final String SUBMIT_BEAN_TAG = "INDUSTRY_SUBMIT_BEAN_TAG";

    public static void start(Fragment fragment, IndustrySubmitBean submitBean) {
        Intent intent = new Intent(fragment.getContext(), IndustryMonthActivity.class);
        intent.putExtra(SUBMIT_BEAN_TAG, submitBean);
        // Starting from the fragment routes the result to that fragment's onActivityResult.
        fragment.startActivityForResult(intent, BaseFragment.REQUEST_CODE);
    }

    private IndustrySubmitBean submitBean;

    @Override
    protected boolean checkArguments() {
        Intent intent = getIntent();
        Serializable serializable = intent == null ? null : intent.getSerializableExtra(SUBMIT_BEAN_TAG);
        if (serializable instanceof IndustrySubmitBean) {
            submitBean = (IndustrySubmitBean) serializable;
        }
        // The base check is never called here; the only condition for opening is that an
        // IndustrySubmitBean came in.
        return submitBean != null;
    }

    @Override
    protected BaseFragment createPage() {
        return IndustryMonthFragment.newInstance(submitBean);
    }
}
