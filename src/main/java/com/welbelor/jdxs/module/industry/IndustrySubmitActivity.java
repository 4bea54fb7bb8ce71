/*
 * Opens the submission edit page with a fresh IndustrySubmitBean each time; no extras are read, so
 * nothing carries over from the opener.
 */
package com.welbelor.jdxs.module.industry;

import base.BaseFragment;
import com.welbelor.jdxs.bean.industry.IndustrySubmitBean;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

import industry.submit.IndustrySubmitFragment;

/**
 * 行业数据提交: the editing step, with a new submission.
 */
public class IndustrySubmitActivity extends ContainerActivity {
    @Override
    protected BaseFragment createPage() {
        return IndustrySubmitFragment.newInstance(new IndustrySubmitBean());
    }
}
