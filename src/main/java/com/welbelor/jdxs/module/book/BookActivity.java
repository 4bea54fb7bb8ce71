package com.welbelor.jdxs.module.book;

import android.content.Intent;

import base.BaseFragment;
import book.BookFragment;
import com.welbelor.jdxs.module.base.activity.ContainerActivity;

/**
 * Picks an entry of the address book; the opener gets the BookBean back as its result.
 */
public class BookActivity extends ContainerActivity {
    public static void start(BaseFragment fragment) {
        fragment.launchActivity(new Intent(fragment.getContext(), BookActivity.class));
    }

    public static void open(BaseFragment fragment) {
        start(fragment);
    }

    @Override
    protected BaseFragment createPage() {
        return BookFragment.newInstance();
    }
}
