/*
 * Displays a counting bill read-only: newInstance stores it in the arguments, onCreateView binds
 * it to the data-binding layout, and the back icon leaves through goBack. Nothing is fetched here;
 * the page shows only the bill it was given.
 */
package com.welbelor.jdxs.module.inventory.done.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.bean.inventory.InventoryBillBean;
import com.welbelor.jdxs.sc.R;

import app.databinding.InventoryDoneDetailFragmentBinding;
import base.BaseFragment;

/**
 * The page of InventoryDoneDetailActivity: the counting bill's number, date, warehouse, handler,
 * quantity and remark.
 */
public class InventoryDoneDetailFragment extends BaseFragment implements View.OnClickListener {
    private static final String BILL_TAG = "BILL_TAG";

    public static InventoryDoneDetailFragment newInstance(InventoryBillBean bill) {
        InventoryDoneDetailFragment fragment = new InventoryDoneDetailFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the bill comes back if the system recreates the fragment.
        args.putSerializable(BILL_TAG, bill);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        InventoryDoneDetailFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.inventory_done_detail_fragment, container, false);
        binding.setClickListener(this);
        Bundle args = getArguments();
        // A missing or foreign argument leaves the bill unset rather than throwing a cast
        // exception.
        if (args != null && args.getSerializable(BILL_TAG) instanceof InventoryBillBean) {
            binding.setBill((InventoryBillBean) args.getSerializable(BILL_TAG));
        }
        // Applies the bindings now, so the returned view already holds the bill's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; other clicks sent to this listener do nothing.
        if (view.getId() == R.id.backIV) {
            goBack();
        }
    }
}
