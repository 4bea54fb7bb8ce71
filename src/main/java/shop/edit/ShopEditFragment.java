/*
 * Lets the user edit the shop profile, then saves it: name, region, address with coordinates, and
 * logo. onCreateView inflates the binding and sets this fragment as click and item listener.
 * onActivityCreated fills the binding from the saved shop and records its logo. The region comes
 * from LocationPicker through showAddress, the address and coordinates from LocationActivity
 * through onActivityResult, and the logo from ImageCaptureHelper. The save action checks the
 * fields in order, then saves directly or first uploads a changed logo; a successful save stores
 * the shop in SystemConfigData and leaves the screen.
 */
package shop.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.client.LocationBean;
import com.welbelor.jdxs.bean.client.address.AddressBean;
import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.module.image.ImageActivity;
import com.welbelor.jdxs.module.main.client.location.LocationActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;

import app.common.util.BeanConverter;
import app.common.util.DialogUtils;
import app.common.util.FileUtils;

import app.image.ImageCaptureHelper;

import app.databinding.StoreFragmentBinding;

import app.http.ApiCallback;
import app.api.ImageRepository;
import app.api.ShopRepository;

import base.BaseFragment;
import listener.ItemActionListener;
import app.picker.LocationPicker;

public class ShopEditFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<String> {

    private final ImageRepository imageUploader = ImageRepository.getInstance();
    private final ShopRepository shopRepository = ShopRepository.getInstance();

    private StoreFragmentBinding binding;

    /**
     * Path or URL of the current logo; compared with the store's image URL to decide whether an
     * upload is needed, and null after deletion.
     */
    private String logoUrl;

    /**
     * Keeps the field and the displayed image in step; used as the image picker's result handler.
     */
    private void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
        binding.address.setImageUrl(logoUrl);
    }

    private void showAddress(AddressBean bean) {

        // The region text is province, city and area names joined without separators.
        String address = String.format("%s%s%s", bean.getProvinceName(), bean.getCityName(), bean.getAreaName());

        binding.storeName.setText(address);

        StoreBean store = binding.getStore();
        // Store fields are only updated when a store is bound; otherwise only the displayed text
        // changes.
        if (null != store) {
            store.setProvinceName(bean.getProvinceName());
            store.setProvinceCode(bean.getProvinceCode());
            store.setCityName(bean.getCityName());
            store.setCityCode(bean.getCityCode());
            store.setAreaName(bean.getAreaName());
            store.setAreaCode(bean.getAreaCode());
        }

        binding.setStore(store);
        binding.executePendingBindings();
        // Asks the scroll view to lay out and redraw again after the region text changes.
        binding.scrollView.requestLayout();
        binding.scrollView.invalidate();
    }

    public static ShopEditFragment newInstance() {
        return new ShopEditFragment();
    }

    private void uploadLogo() {
        DialogUtils.showLoadingWithMessage(getContext(), R.string.saving_picture, imageUploader.getLoadingText());
        // On success the returned URL replaces the store's image URL before saving, so the saved
        // store points at the uploaded image; on failure nothing is saved.
        imageUploader.uploadImage(2, this.logoUrl, new ApiCallback<String>() {
            @Override
            public void onSuccess(String imageUrl) {
                DialogUtils.hideLoading();
                StoreBean store = binding.getStore();
                store.setImageUrl(imageUrl);
                binding.setStore(store);
                saveShop();
            }

            @Override
            public void onFailure(String message) {
                showMessage(message);
                DialogUtils.hideLoading();
            }
        });
    }

    private void saveShop() {

        DialogUtils.showLoadingMessage(getContext(), shopRepository.getLoadingText());
        StoreBean store = binding.getStore();
        shopRepository.saveStore(store, new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The saved shop in SystemConfigData is replaced only after the server accepts the
                // save.
                SystemConfigData.setShop(store);
                DialogUtils.hideLoading();
                goBack();
            }

            @Override
            public void onFailure(String message) {
                showMessage(message);
                DialogUtils.hideLoading();
            }
        });
    }

    // logo图片的添加、删除和查看
    @Override
    public void onItemClick(int actionId, String extra) {

        switch (actionId) {
            case R.id.addCL:
                ImageCaptureHelper.startImagePicker(this);
                break;
            case R.id.deleteIV: {

                // Deletes the file at the given path, then clears the logo so the save check
                // requires a new one.
                FileUtils.deleteFile(extra);

                logoUrl = null;
                binding.address.setImageUrl(null);
                break;
            }
            case R.id.imageCL: {
                ImageActivity.start(getContext(), extra);
                break;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the saved shop is null or the conversion gives null, the form stays empty and no logo
        // is recorded.
        StoreBean store = BeanConverter.convert(SystemConfigData.getShop(), StoreBean.class);
        if (null != store) {

            binding.setStore(store);

            String provinceCode = store.getProvinceCode();
            // The region text is shown only when a province code is present.
            if (!TextUtils.isEmpty(provinceCode)) {
                String address = String.format("%s%s%s", store.getProvinceName(), store.getCityName(), store.getAreaName());
                binding.storeName.setText(address);
                binding.scrollView.requestLayout();
                binding.scrollView.invalidate();
            }

            String logo = store.getImageUrl();
            if (!TextUtils.isEmpty(logo)) {
                logoUrl = logo;
                binding.address.setImageUrl(logo);
            }

            binding.executePendingBindings();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Image picker results are handled first; when the helper consumes the result, no location
        // result is read.
        if (ImageCaptureHelper.handleActivityResult(this, requestCode, resultCode, data, path -> setLogoUrl(path))) {
            return;
        }

        Serializable result = getResult(requestCode, resultCode, data);
        // A location result sets the address and the coordinates as strings and leaves the region
        // codes untouched.
        if (result instanceof LocationBean) {
            LocationBean bean = (LocationBean) result;
            StoreBean store = binding.getStore();
            if (null != store) {
                store.setAddress(bean.address);
                store.setLatitude(String.valueOf(bean.lat));
                store.setLongitude(String.valueOf(bean.lng));
                binding.setStore(store);
                binding.executePendingBindings();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIV: {
                goBack();
                break;
            }
            case R.id.selectAddressIV: {
                LocationActivity.open(ShopEditFragment.this);
                break;
            }
            case R.id.row3LL: {
                LocationPicker.pick(getContext(), bean -> {
                    showAddress(bean);
                });
                break;
            }
            case R.id.rightTV: {

                StoreBean bean = binding.getStore();
                // Checks run in order: shop name, all three region codes, address, then logo, and
                // only the first failure is shown.
                if (null == bean || TextUtils.isEmpty(bean.getStoreName())) {
                    showMessage(R.string.shop_name_empty);
                } else {

                    String provinceCode = bean.getProvinceCode();
                    String cityCode = bean.getCityCode();
                    String countyCode = bean.getAreaCode();
                    if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(countyCode)) {
                        showMessage(R.string.select_area_code);
                    } else if (TextUtils.isEmpty(bean.getAddress())) {
                        showMessage(R.string.shop_address_empty);
                    } else if (TextUtils.isEmpty(logoUrl)) {
                        showMessage(R.string.shop_logo_empty);
                    } else if (logoUrl.equalsIgnoreCase(bean.getImageUrl())) {
                        saveShop();
                    } else {
                        uploadLogo();
                    }
                }
                break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StoreFragmentBinding.inflate(inflater, container, false);
        // Click and item callbacks are wired here, so onClick and onItemClick receive events only
        // after the view is created.
        binding.setListener(this);
        binding.address.setCallback(this);

        return binding.getRoot();
    }
}
