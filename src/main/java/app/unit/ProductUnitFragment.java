/*
 * Lets the user edit up to four unit rows (base plus three larger units) of a product passed in
 * through the fragment arguments, then writes the chosen rows and default unit back to that
 * product and returns it. onCreate reads the product, and onViewCreated runs loadData off the main
 * thread: it fills the four PriceBean fields, starts a unit list request and posts
 * refreshDefaultUnit back to the main thread to bind everything. The four price fields and
 * defaultUnitIndex are shared by the binding, the unit picker, the price and barcode editors and
 * the save handler. The unit list is cached in unitMap and reloaded lazily whenever it is empty.
 * On save, ProductUnitHelper.validateUnits must run first because it sets the isSave flags that
 * decide which optional rows are kept.
 */
package app.unit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.UnitBean;
import com.welbelor.jdxs.sc.R;

import callback.CompletionCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dialog.DialogHelper;
import dialog.ListDialog;
import dialog.MessageDialog;
import executor.BackgroundExecutor;
import app.common.util.DecimalUtils;
import app.common.util.DialogUtils;
import util.KeyboardUtils;
import app.common.util.ResUtils;
import app.common.util.ViewUtils;

import app.databinding.ProductCreateUnitFragmentBinding;

import app.http.ApiCallback;
import app.api.UnitRepository;

import base.BaseFragment;
/**
 * Every clickable view in the layout reports here through binding.setClickListener, and onClick
 * dispatches on the view id.
 */
public class ProductUnitFragment extends BaseFragment implements View.OnClickListener {
    private ProductCreateUnitFragmentBinding binding;
    private final UnitRepository unitRepository = UnitRepository.getInstance();
    private ProductBean product;
    /**
     * Units keyed by display name in server order, with a synthetic "add unit" entry (no id)
     * always placed first; null or empty means the list must be fetched before the picker can
     * open.
     */
    private Map<String, UnitBean> unitMap;
    private PriceBean basePrice;
    private PriceBean secondPrice;
    private PriceBean thirdPrice;
    private PriceBean fourthPrice;
    /**
     * One-based row number (1 = base, 2..4 = the other rows) of the default unit; it picks which
     * row's unit id becomes the product's general unit on save.
     */
    private int defaultUnitIndex = 1;

    /**
     * Opens the unit picker at once when units are cached; otherwise fetches them with a loading
     * dialog and opens the picker only after a successful load.
     */
    private void pickUnit(PriceBean priceParam) {
        if (unitMap == null || unitMap.size() == 0) {
            loadUnits(() -> showUnitPickerAfterLoad(priceParam));
            return;
        }
        showUnitDialog(priceParam);
    }

    private void showUnitPickerAfterLoad(PriceBean priceParam) {
        showUnitDialog(priceParam);
    }

    /**
     * Rows are mutated in place (unit, barcode), so all four beans are pushed into the binding
     * again and bindings are executed immediately, with a relayout so the rows redraw.
     */
    private void refreshPrices() {
        binding.setBasePrice(basePrice);
        binding.setSecondPrice(secondPrice);
        binding.setThirdPrice(thirdPrice);
        binding.setFourthPrice(fourthPrice);
        binding.executePendingBindings();
        binding.unitsLL.requestLayout();
        binding.unitsLL.invalidate();
    }

    private void showUnitDialog(PriceBean priceParam) {
        ListDialog.show(getContext(), unitMap, (item) -> onUnitSelected(priceParam, item));
    }

    /**
     * Picking the first entry asks for a new unit name and hands it to addUnit; any other entry is
     * written into the row that opened the picker.
     */
    private void onUnitSelected(PriceBean priceParam, UnitBean item) {
        // The entry without an id is the "add unit" item
        if (TextUtils.isEmpty(item.getId())) {
            DialogHelper.showInputDialog(getContext(), R.string.unit_add, "", R.string.unit_add_hint, R.string.save, (dialog, edit) -> addUnit(priceParam, dialog, edit));
        } else {
            applyUnit(item, priceParam);
            refreshPrices();
        }
    }

    /**
     * The dialog returns a price object that replaces the field, so later saves use the edited
     * object; only this row is rebound before the dialog closes.
     */
    private void onBasePriceEdited(Dialog dialog, PriceBean newPrice) {
        this.basePrice = newPrice;
        binding.setBasePrice(basePrice);
        binding.executePendingBindings();
        DialogUtils.dismissSafely(dialog);
    }

    private void onSecondPriceEdited(Dialog dialog, PriceBean newPrice) {
        this.secondPrice = newPrice;
        binding.setSecondPrice(secondPrice);
        binding.executePendingBindings();
        DialogUtils.dismissSafely(dialog);
    }

    private void onThirdPriceEdited(Dialog dialog, PriceBean newPrice) {
        this.thirdPrice = newPrice;
        binding.setThirdPrice(thirdPrice);
        binding.executePendingBindings();
        DialogUtils.dismissSafely(dialog);
    }

    private void onFourthPriceEdited(Dialog dialog, PriceBean newPrice) {
        this.fourthPrice = newPrice;
        binding.setFourthPrice(fourthPrice);
        binding.executePendingBindings();
        DialogUtils.dismissSafely(dialog);
    }

    /**
     * The product is stored under "PRODUCT_TAG", the same key onCreate reads back.
     */
    public static ProductUnitFragment newInstance(ProductBean productParam) {
        ProductUnitFragment fragment = new ProductUnitFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("PRODUCT_TAG", productParam);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A wrong-typed argument yields an empty product; when there are no arguments at all,
        // product stays null and initPrices later returns without filling any row.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Serializable serializable = bundle.getSerializable("PRODUCT_TAG");
            if (serializable instanceof ProductBean) {
                product = (ProductBean) serializable;
            } else {
                product = new ProductBean();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductCreateUnitFragmentBinding.inflate(inflater);
        binding.setClickListener(this);
        binding.setProduct(product);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.titleBar.setRightText(ResUtils.getString(R.string.save));

        // loadData runs on a background thread; its UI work is posted back to the main thread from
        // inside it.
        BackgroundExecutor.runInBackground(this::loadData);
    }

    /**
     * loadUnits gets no callback here, so it shows no loading dialog and only fills the cache;
     * refreshDefaultUnit does not wait for that request.
     */
    private void loadData() {
        initPrices(product);
        loadUnits(null);
        BackgroundExecutor.runOnMain(this::refreshDefaultUnit);
    }

    /**
     * Maps the product's stored price list onto the four fixed rows by position: entry 0 to the
     * base row, 1 to the second, and so on; each missing entry becomes an empty PriceBean.
     * Example: a list of two prices fills the base and second rows and leaves the third and fourth
     * empty. Unit rates taken from the list are reformatted for display.
     */
    private void initPrices(ProductBean product) {
        if (product == null) {
            return;
        }
        List<PriceBean> prices = product.getPricesTemp();

        if (prices != null) {
            int priceSize = prices.size();

            if (priceSize > 0) {
                basePrice = prices.get(0);
                basePrice.setUnitRate(DecimalUtils.formatDisplayString(basePrice.getUnitRate()));
            } else {
                basePrice = new PriceBean();
            }

            if (priceSize > 1) {
                secondPrice = prices.get(1);
                secondPrice.setUnitRate(DecimalUtils.formatDisplayString(secondPrice.getUnitRate()));
            } else {
                secondPrice = new PriceBean();
            }

            if (priceSize > 2) {
                thirdPrice = prices.get(2);
                thirdPrice.setUnitRate(DecimalUtils.formatDisplayString(thirdPrice.getUnitRate()));
            } else {
                thirdPrice = new PriceBean();
            }

            if (priceSize > 3) {
                fourthPrice = prices.get(3);
                fourthPrice.setUnitRate(DecimalUtils.formatDisplayString(fourthPrice.getUnitRate()));
            } else {
                fourthPrice = new PriceBean();
            }
        } else {
            basePrice = new PriceBean();
            secondPrice = new PriceBean();
            thirdPrice = new PriceBean();
            fourthPrice = new PriceBean();
        }

        // Unit types follow the row position (0..3) whatever the stored beans held.
        basePrice.setUnitType(0);
        secondPrice.setUnitType(1);
        thirdPrice.setUnitType(2);
        fourthPrice.setUnitType(3);

        // The default row is found by comparing the general unit id, ignoring case, with rows 2..4
        // in that order; with no match or no id it keeps its current value, which starts at 1 (the
        // base row).
        String generalUnitId = product.getGeneralUnitId();
        if (!TextUtils.isEmpty(generalUnitId)) {
            if (generalUnitId.equalsIgnoreCase(secondPrice.getUnitId())) {
                defaultUnitIndex = 2;
            } else if (generalUnitId.equalsIgnoreCase(thirdPrice.getUnitId())) {
                defaultUnitIndex = 3;
            } else if (generalUnitId.equalsIgnoreCase(fourthPrice.getUnitId())) {
                defaultUnitIndex = 4;
            }
        }

        // Units already used by the product can no longer be changed
        if ((product.used) && !TextUtils.isEmpty(product.getId())) {
            if (!TextUtils.isEmpty(basePrice.getUnitId())) {
                unitRepository.checkUnitUsed(product.getId(), basePrice.getUnitId(), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data != null && data) {
                            basePrice.isUsed = true;
                            binding.unit1SelectIV.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        MessageDialog.show(getContext(), message);
                    }
                });
            }
            if (!TextUtils.isEmpty(secondPrice.getUnitId())) {
                unitRepository.checkUnitUsed(product.getId(), secondPrice.getUnitId(), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data != null && data) {
                            secondPrice.isUsed = true;
                            binding.unit2SelectIV.setVisibility(View.INVISIBLE);
                            binding.unit2RateET.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        MessageDialog.show(getContext(), message);
                    }
                });
            }
            if (!TextUtils.isEmpty(thirdPrice.getUnitId())) {
                unitRepository.checkUnitUsed(product.getId(), thirdPrice.getUnitId(), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data != null && data) {
                            thirdPrice.isUsed = true;
                            binding.unit3SelectIV.setVisibility(View.INVISIBLE);
                            binding.unit3RateET.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        MessageDialog.show(getContext(), message);
                    }
                });
            }
            if (!TextUtils.isEmpty(fourthPrice.getUnitId())) {
                unitRepository.checkUnitUsed(product.getId(), fourthPrice.getUnitId(), new ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data != null && data) {
                            fourthPrice.isUsed = true;
                            binding.unit4SelectIV.setVisibility(View.INVISIBLE);
                            binding.unit4RateET.setEnabled(false);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        MessageDialog.show(getContext(), message);
                    }
                });
            }
        }
    }

    /**
     * Runs on the main thread after initPrices, selecting the default row in the layout and
     * binding all four rows.
     */
    private void refreshDefaultUnit() {
        this.binding.setDefaultUnit(defaultUnitIndex);
        ViewUtils.refreshOnTextChange(binding.unit2RateET);
        ViewUtils.refreshOnTextChange(binding.unit3RateET);
        ViewUtils.refreshOnTextChange(binding.unit4RateET);
        refreshPrices();
    }

    /**
     * A loading dialog is shown only when there is a follow-up action, so the silent preload from
     * loadData shows none.
     */
    private void loadUnits(final CompletionCallback successAction) {
        if (successAction != null) {
            DialogUtils.showLoadingWithMessage(getContext(), R.string.get_unit_listing, unitRepository.getLoadingText());
        }
        unitRepository.getUnits(new ApiCallback<List<UnitBean>>() {
            @Override
            public void onSuccess(List<UnitBean> list) {
                // The cache is rebuilt from scratch on each success. Because entries are keyed by
                // name, two units with the same name collapse into one entry that keeps the first
                // position and the later unit.
                unitMap = new LinkedHashMap<>();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // First entry lets the user add a new unit
                UnitBean addItem = new UnitBean();
                addItem.setName(ResUtils.getString(R.string.unit_add_plus));
                list.add(0, addItem);

                for (UnitBean item : list) {
                    unitMap.put(item.getName(), item);
                }
                // The loading dialog is hidden here only when it was shown; the failure path hides
                // it in every case.
                if (successAction != null) {
                    DialogUtils.hideLoading();
                    successAction.onComplete();
                }
            }

            @Override
            public void onFailure(String message) {
                if (getContext() != null) {
                    MessageDialog.show(getContext(), message);
                }
                DialogUtils.hideLoading();
            }
        });
    }

    /**
     * A typed name that matches a cached unit is applied directly, with no server call. Otherwise
     * the unit is created on the server, applied to the row, and the cache is dropped so the next
     * picker opening refetches a list that includes it. On failure the input dialog stays open so
     * the user can retry.
     */
    private void addUnit(PriceBean priceParam, Dialog dialog, String text) {
        if (unitMap != null && unitMap.size() > 0) {
            if (unitMap.containsKey(text)) {
                UnitBean unitBean = unitMap.get(text);
                if (unitBean != null) {
                    applyUnit(unitBean, priceParam);
                    DialogUtils.dismissSafely(dialog);
                    return;
                }
            }
        }

        unitRepository.addUnit(new UnitBean(text), new ApiCallback<UnitBean>() {
            @Override
            public void onSuccess(UnitBean unit) {
                applyUnit(unit, priceParam);
                unitMap = null;
                DialogUtils.dismissSafely(dialog);
            }

            @Override
            public void onFailure(String message) {
                MessageDialog.show(getContext(), message);
            }
        });
    }

    /**
     * Writes id and name into the same PriceBean object held by the row field, so the change is
     * visible to save without reassigning the field.
     */
    private void applyUnit(UnitBean unit, PriceBean priceParam) {
        priceParam.setUnitId(unit.getId());
        priceParam.unitName = unit.getName();
        refreshPrices();
    }

    /**
     * The scanned barcode arrives in the "RESULT_BARCODE" extra, and the request code picks the
     * row (10016 base through 10019 fourth). Other codes change nothing but still rebind; a null
     * intent goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String barcode = data.getStringExtra("RESULT_BARCODE");
            if (!TextUtils.isEmpty(barcode)) {
                // Request codes 10016-10019 belong to the four unit rows
                switch (requestCode) {
                    case 10016:
                        basePrice.setBarCode(barcode);
                        break;
                    case 10017:
                        secondPrice.setBarCode(barcode);
                        break;
                    case 10018:
                        thirdPrice.setBarCode(barcode);
                        break;
                    case 10019:
                        fourthPrice.setBarCode(barcode);
                        break;
                }
                refreshPrices();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, null);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIV:
                KeyboardUtils.hideKeyboard(binding.rootLL);
                goBack();
                break;
            case R.id.rightTV: {
                KeyboardUtils.hideKeyboard(binding.rootLL);
                Context context = getContext();
                // Validation shows its own error message and, on success, has set isSave on rows
                // 2..4, which the list building below depends on.
                if (context == null || !ProductUnitHelper.validateUnits(context, defaultUnitIndex, basePrice, secondPrice, thirdPrice, fourthPrice)) {
                    return;
                }

                // The base row is always saved with rate "1"; the other rows are appended in row
                // order only when validation marked them. Example: base set, second with a unit
                // and a rate, third empty, fourth set gives [base, second, fourth].
                List<PriceBean> prices = new ArrayList<>();
                basePrice.setUnitType(0);
                basePrice.setUnitRate("1");
                prices.add(basePrice);
                if (secondPrice.isSave) {
                    secondPrice.setUnitType(1);
                    prices.add(secondPrice);
                }
                if (thirdPrice.isSave) {
                    thirdPrice.setUnitType(2);
                    prices.add(thirdPrice);
                }
                if (fourthPrice.isSave) {
                    fourthPrice.setUnitType(3);
                    prices.add(fourthPrice);
                }

                // Replaces the product's whole price list, so rows that were not marked are
                // dropped from it.
                product.setPricesTemp(prices);

                // Validation has already checked that the default row has a unit, so the general
                // unit id taken here is not empty.
                switch (defaultUnitIndex) {
                    case 1:
                        product.setGeneralUnitId(basePrice.getUnitId());
                        break;
                    case 2:
                        product.setGeneralUnitId(secondPrice.getUnitId());
                        break;
                    case 3:
                        product.setGeneralUnitId(thirdPrice.getUnitId());
                        break;
                    case 4:
                        product.setGeneralUnitId(fourthPrice.getUnitId());
                        break;
                }

                // The edited product is handed back before the fragment closes.
                returnResult(product);
                goBack();
                break;
            }
            case R.id.row13LL:
                PriceEditDialog.show(getContext(), basePrice, (dialog, newPrice) -> onBasePriceEdited(dialog, newPrice));
                break;
            case R.id.row233LL:
                PriceEditDialog.show(getContext(), secondPrice, (dialog, newPrice) -> onSecondPriceEdited(dialog, newPrice));
                break;
            case R.id.row333LL:
                PriceEditDialog.show(getContext(), thirdPrice, (dialog, newPrice) -> onThirdPriceEdited(dialog, newPrice));
                break;
            case R.id.row433LL:
                PriceEditDialog.show(getContext(), fourthPrice, (dialog, newPrice) -> onFourthPriceEdited(dialog, newPrice));
                break;
            // Choosing a default only records the row number; whether that row is complete is
            // checked on save.
            case R.id.defaultUnit1LL:
                defaultUnitIndex = 1;
                binding.setDefaultUnit(1);
                binding.executePendingBindings();
                break;
            case R.id.defaultUnit2LL:
                defaultUnitIndex = 2;
                binding.setDefaultUnit(2);
                binding.executePendingBindings();
                break;
            case R.id.defaultUnit3LL:
                defaultUnitIndex = 3;
                binding.setDefaultUnit(3);
                binding.executePendingBindings();
                break;
            case R.id.defaultUnit4LL:
                defaultUnitIndex = 4;
                binding.setDefaultUnit(4);
                binding.executePendingBindings();
                break;
            // The unit text field and its arrow both open the picker for the row; rows confirmed
            // as used by the server ignore the tap.
            case R.id.unit1ET:
            case R.id.select11IV:
                if (!basePrice.isUsed) {
                    pickUnit(basePrice);
                }
                break;
            case R.id.unit21ET:
            case R.id.select21IV:
                if (!secondPrice.isUsed) {
                    pickUnit(secondPrice);
                }
                break;
            case R.id.unit31ET:
            case R.id.select31IV:
                if (!thirdPrice.isUsed) {
                    pickUnit(thirdPrice);
                }
                break;
            case R.id.unit41ET:
            case R.id.select41IV:
                if (!fourthPrice.isUsed) {
                    pickUnit(fourthPrice);
                }
                break;
        }
    }
}
