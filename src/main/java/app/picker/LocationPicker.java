/*
 * Turns the area string array into AddressBean objects and shows them in a list dialog, which
 * hands the picked bean to the callback.
 */
package app.picker;

import android.content.Context;

import com.welbelor.jdxs.bean.client.address.AddressBean;
import com.welbelor.jdxs.sc.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.util.ResUtils;
import callback.BillCallback;
import dialog.ListDialog;

/**
 * Picks a province / city / district. The choices come from R.array.location_areas, each entry
 * "provinceCode,provinceName,cityCode,cityName,areaCode,areaName"; the list shows the joined names.
 */
public class LocationPicker {

    public static void pick(Context context, BillCallback<AddressBean> callback) {
        Map<String, AddressBean> entries = new LinkedHashMap<>();
        for (String entry : ResUtils.getStringArrayList(R.array.location_areas)) {
            String[] parts = entry.split(",");
            // Entries with fewer than six comma-separated fields are skipped, and fields beyond
            // the sixth are ignored.
            if (parts.length < 6) continue;
            AddressBean bean = new AddressBean();
            bean.setProvinceCode(parts[0]);
            bean.setProvinceName(parts[1]);
            bean.setCityCode(parts[2]);
            bean.setCityName(parts[3]);
            bean.setAreaCode(parts[4]);
            bean.setAreaName(parts[5]);
            // The key is the three names run together, e.g. names A, B and C give "ABC". The
            // LinkedHashMap keeps resource order, and a later entry with the same joined names
            // replaces the earlier bean in its original slot.
            entries.put(parts[1] + parts[3] + parts[5], bean);
        }
        ListDialog.show(context, entries, callback);
    }
}
