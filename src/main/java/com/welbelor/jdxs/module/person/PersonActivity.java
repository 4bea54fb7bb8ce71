/*
 * Hosts PersonFragment in the shared container; start needs no extras because the fragment reads
 * the user itself.
 */
package com.welbelor.jdxs.module.person;

import android.content.Context;
import android.content.Intent;

import base.BaseFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * 个人信息: the signed-in user's card (More page, user row).
 */
public class PersonActivity extends ContainerActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonActivity.class));
    }

    @Override
    protected BaseFragment createPage() {
        return PersonFragment.newInstance();
    }
}
