/*
 * Builds its view in code rather than from a layout file, and on confirm wraps the trimmed text in
 * a LocationBean, returns it and closes the page.
 */
package com.welbelor.jdxs.module.main.client.location;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welbelor.jdxs.bean.client.LocationBean;
import com.welbelor.jdxs.sc.R;

import base.BaseFragment;

/**
 * An address field and a confirm button; confirm returns the typed address.
 */
public class LocationFragment extends BaseFragment {

    public static LocationFragment newInstance() {
        return new LocationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText addressEdit = new EditText(inflater.getContext());
        // Giving the field an id lets Android save and restore its text when the view is
        // recreated.
        addressEdit.setId(R.id.addressET);
        addressEdit.setHint(R.string.shop_address_empty);
        Button sureButton = new Button(inflater.getContext());
        sureButton.setId(R.id.sureTV);
        sureButton.setText(R.string.sure);
        sureButton.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty: "  12 Main St " becomes "12
            // Main St", while "   " shows the hint message and keeps the page open.
            String address = addressEdit.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                showMessage(R.string.shop_address_empty);
                return;
            }
            // Only address is set; any other LocationBean fields keep their defaults.
            LocationBean bean = new LocationBean();
            bean.address = address;
            // The result is handed back before goBack, so it is in place as the page closes.
            returnResult(bean);
            goBack();
        });
        layout.addView(addressEdit);
        layout.addView(sureButton);
        return layout;
    }
}
