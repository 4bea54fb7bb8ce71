/*
 * Hosts the editing screen for one bill line product: its quantity, price, discount, unit, batch
 * and dates, plus, when the product carries SKUs, a grid of one- or two-level specification
 * combinations. onCreate reads the product and flags from the arguments, and onCreateView wires
 * the adapters and text watchers. onViewCreated builds the header and body items and skuMap from
 * product.skus, then creates the view model that the click handlers rely on. Every quantity or
 * price edit changes the matching SkuEntity in skuMap and adjusts product.quantity, amount and
 * price by the difference, then rebinds. Confirming copies skuMap back into product.skus and
 * saves.
 */
package app.bill.productedit;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.bean.bill.product.PricesBean;
import com.welbelor.jdxs.bean.bill.product.UnitsBean;
import com.welbelor.jdxs.bean.bill.sku.SkuBodyItemBean;
import com.welbelor.jdxs.bean.bill.sku.SkuHeaderItemBean;
import com.welbelor.jdxs.database.entity.bill.RecentPriceEntity;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import app.databinding.BillProductSkuFragmentBinding;

import base.BaseFragment;
import callback.BillCallback;
import listener.ItemActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dialog.DialogHelper;
import dialog.MessageDialog;
import app.common.util.DialogUtils;
import app.common.util.ResUtils;
import app.common.util.DateUtils;
import app.common.util.ToastUtils;
import app.common.util.ListUtils;
import app.common.util.TextWatcherUtils;
import app.common.util.DecimalUtils;

import app.bill.BillProductHelper;

/**
 * Acts as the click listener for the layout, the item listener for all three adapters and, through
 * BillCallback, the receiver of the total-quantity text typed into binding.etRemark.
 */
public class ProductEditFragment extends BaseFragment implements View.OnClickListener,
        ItemActionListener, BillCallback<String> {
    /**
     * Created in onCreateView; every later method writes through it, so they must run only after
     * the view exists.
     */
    private BillProductSkuFragmentBinding binding;
    private UnitsAdapter unitAdapter;
    private SkuHeaderAdapter headerAdapter;
    private SkuBodyAdapter bodyAdapter;
    /**
     * Edited in place throughout; its quantity, amount and price are kept as running totals that
     * each SKU edit moves by a delta.
     */
    private BillProduct product;
    /**
     * Top-level specification values, used only when skuTitle has two parts; this same list is
     * given to headerAdapter, so changes here show in the adapter.
     */
    private ArrayList<SkuHeaderItemBean> headerItems = new ArrayList<>();
    /**
     * Second-level values, or the only level for single-level SKUs; each id is the body half of a
     * skuMap key.
     */
    private ArrayList<SkuBodyItemBean> bodyItems = new ArrayList<>();
    /**
     * Obtained at the end of onViewCreated; it keeps the multi-select switch state that the header
     * click and toggle logic read.
     */
    private BillProductViewModel viewModel;
    /**
     * Number of "/"-separated parts in product.skuTitle; 2 gives header-plus-body combinations,
     * any other nonzero count keys skuMap by the body id alone, and it stays 0 when there is no
     * title.
     */
    private int skuLevelCount;
    // Keyed by the SKU's item ids ("headerId,bodyId" when there are two levels)
    private Map<String, SkuEntity> skuMap;

    /**
     * Chooses which fields are locked in isEditLocked and whether the lack-quantity check runs on
     * confirm; it is also bound to the layout as its position.
     */
    private int billType;
    /**
     * When true the product is written through the view model before closing; otherwise it is
     * handed back to the caller.
     */
    private boolean autoSaveDb;

    /**
     * Arguments go into a Bundle so the product and flags survive the fragment being recreated;
     * onCreate reads them back under the same keys.
     */
    public static ProductEditFragment newInstance(BillProduct product, int billType, boolean isAutoSaveDb) {
        ProductEditFragment fragment = new ProductEditFragment();
        Bundle args = new Bundle();
        args.putSerializable("PRODUCT_TAG", product);
        args.putInt("BILL_TYPE_TAG", billType);
        args.putBoolean("IS_AUTO_SAVE_DB_TAG", isAutoSaveDb);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments at all, product stays null and billType stays 0.
        Bundle arguments = getArguments();
        if (null != arguments) {
            Serializable serializable = arguments.getSerializable("PRODUCT_TAG");
            // A missing or wrong-typed product falls back to an empty BillProduct, so later code
            // always has an object to bind.
            if (serializable instanceof BillProduct) {
                product = (BillProduct) serializable;
            } else {
                product = new BillProduct();
            }
            // isSku comes from whether any SKUs are present, not from the stored flag, so an empty
            // SKU list edits as a plain product.
            product.isSku = ListUtils.isNotEmpty(product.skus);
            billType = arguments.getInt("BILL_TYPE_TAG");
            autoSaveDb = arguments.getBoolean("IS_AUTO_SAVE_DB_TAG");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding set-up comes first because the adapters and watchers below are attached to its
        // views.
        binding = BillProductSkuFragmentBinding.inflate(inflater);
        binding.setPosition(billType);
        binding.setOnClickListener(this);

        unitAdapter = new UnitsAdapter(this);
        binding.rvFooter.setAdapter(unitAdapter);
        // Unit chips and header chips wrap across rows; auto-measure lets the wrapped height fit
        // inside the scrolling layout.
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        binding.rvFooter.setLayoutManager(layoutManager);

        headerAdapter = new SkuHeaderAdapter(this);
        binding.rvList.setAdapter(headerAdapter);
        FlowLayoutManager headerLayoutManager = new FlowLayoutManager();
        headerLayoutManager.setAutoMeasureEnabled(true);
        binding.rvList.setLayoutManager(headerLayoutManager);

        bodyAdapter = new SkuBodyAdapter(this);
        binding.rvSku.setAdapter(bodyAdapter);

        // Text in etRemark goes to onResult, which sets the same quantity on every enabled
        // combination of the selected headers.
        TextWatcherUtils.bindTextWatcher(binding.etRemark, this);
        TextWatcherUtils.bindTextWatcher(binding.etSearch, this::setDiscountText);

        // Initial texts are set before the quantity and price watchers are bound, so filling the
        // fields does not trigger a recalculation.
        binding.etCode.setText(DecimalUtils.formatQuantity(product.quantity));
        binding.etName.setText(DecimalUtils.formatQuantity(product.price));

        // From here on, a change to the quantity or price text updates the product and recomputes
        // its amount through saveAndRefresh.
        TextWatcherUtils.bindTextWatcher(binding.etCode, this::setQuantityText);
        TextWatcherUtils.bindTextWatcher(binding.etName, this::setPriceText);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.setSkuEnabled(product.isSku);
        binding.setBillProduct(product);

        // A zero or null discount is shown as formatted by formatZeroNullString rather than as a
        // number.
        binding.etSearch.setText(DecimalUtils.formatZeroNullString(product.discount));
        binding.setSkuSelected(false);

        skuMap = new LinkedHashMap<>();
        List<UnitsBean> units = product.units;
        // Units are sorted first; the one whose id matches product.unitId is marked selected, and
        // its rate becomes the divisor for every stock figure shown.
        if (!ListUtils.isEmpty(units)) {
            Collections.sort(units);
            String unitId = product.unitId;
            if (!TextUtils.isEmpty(unitId)) {
                for (UnitsBean unit : units) {
                    if (unitId.equals(unit.getId())) {
                        unit.isSelected = true;
                        product.unitRate = unit.getRate();
                        break;
                    }
                }
            }
            unitAdapter.setItems(units);
        } else {
            UnitsBean unit = new UnitsBean();
            unit.isSelected = true;
            unit.setName(product.unitName);
            unit.setId(product.unitId);
            if (product.unitRate == 0) {
                product.unitRate = 1;
            }
            List<UnitsBean> productUnits = new ArrayList<>();
            productUnits.add(unit);
            unitAdapter.setItems(productUnits);
        }
        // SKU grids are built only when skuTitle is present; for example "Color/Size" gives two
        // levels, titled Color and Size.
        if (!TextUtils.isEmpty(product.skuTitle)) {
            String[] skuTitles = product.skuTitle.split("/");
            skuLevelCount = skuTitles.length;
            List<SkuEntity> skus = product.skus != null ? product.skus : new ArrayList<>();
            if (skuLevelCount == 2) {
                binding.setTitle(skuTitles[0]);
                binding.setSubtitle(skuTitles[1]);
                // One map deduplicates both levels: a header id is stored with its item, and a
                // body id with null only to mark it as seen. For example, combinations (A,X)
                // quantity 2 and (A,Y) quantity 3 give one header A showing 5, plus bodies X and
                // Y.
                Map<String, SkuHeaderItemBean> map = new LinkedHashMap<>();
                for (SkuEntity entity : skus) {
                    String[] ids = entity.itemIds.split(",");
                    // Names are split on " / " when that separator occurs, otherwise on commas;
                    // entries without exactly two ids and two names add no header or body items
                    // but still enter skuMap below.
                    String[] names = (entity.itemNames.contains(" / ") ? entity.itemNames.split(" / ") :
                            entity.itemNames.split(","));
                    if (ids.length == 2 && names.length == 2) {
                        if (!map.containsKey(ids[0])) {
                            SkuHeaderItemBean itemBean = new SkuHeaderItemBean(ids[0], names[0]);
                            itemBean.quantity = DecimalUtils.formatQuantity(entity.quantity);
                            map.put(ids[0], itemBean);
                            headerItems.add(itemBean);
                        } else {
                            SkuHeaderItemBean itemBean = map.get(ids[0]);
                            if (null != itemBean) {
                                itemBean.quantity = DecimalUtils.formatQuantity(
                                        DecimalUtils.add2(
                                                DecimalUtils.parseQuantity(itemBean.quantity),
                                                entity.quantity
                                        )
                                );
                            }
                        }
                        if (!map.containsKey(ids[1])) {
                            map.put(ids[1], null);
                            bodyItems.add(new SkuBodyItemBean(ids[1], names[1]));
                        }
                    }
                }
            } else {
                // With one level each SKU is its own body item, and its stock is shown in the
                // selected unit; for example stock 24 with unit rate 12 shows 2.
                binding.setSubtitle(product.skuTitle);
                binding.setSkuEnabled(true);
                for (SkuEntity entity : skus) {
                    SkuBodyItemBean itemBean = new SkuBodyItemBean(entity.itemIds, entity.skuShow);
                    itemBean.quantitySaleable = DecimalUtils.divideToString(entity.getOpenableStock(),
                            product.unitRate);
                    itemBean.quantityStore = DecimalUtils.divideToString(entity.getStock(),
                            product.unitRate);
                    itemBean.quantity = DecimalUtils.formatQuantity(entity.quantity);
                    itemBean.price = DecimalUtils.formatCostAmount(entity.price);
                    bodyItems.add(itemBean);
                }
            }
            // skuMap holds the same SkuEntity objects as product.skus, keyed by itemIds, so edits
            // made through the map change the product's SKUs too.
            for (SkuEntity entity : skus) {
                skuMap.put(entity.itemIds, entity);
            }
            // State comes from the selected unit's price entries; if no unit is selected, unitId
            // stays empty and applyUnitPrices changes nothing.
            String unitId = "";
            for (UnitsBean unit : unitAdapter.getItems()) {
                if (unit.isSelected) {
                    unitId = unit.getId();
                    break;
                }
            }
            applyUnitPrices(unitId);
        }
        // The first header starts as the only selection and is made unclickable so it cannot be
        // deselected; the bodies then show that header's enabled combinations.
        if (headerItems.size() > 0) {
            SkuHeaderItemBean skuHeaderItemBean = headerItems.get(0);
            skuHeaderItemBean.clickable = false;
            skuHeaderItemBean.isSelected = true;

            for (SkuBodyItemBean bodyItemBean : bodyItems) {
                SkuEntity entity = skuMap.get(skuHeaderItemBean.id + "," + bodyItemBean.id);
                if (entity != null && entity.state == 0) {
                    bodyItemBean.quantity = DecimalUtils.formatQuantity(entity.quantity);
                    bodyItemBean.price = DecimalUtils.formatCostAmount(entity.price);
                    bodyItemBean.quantitySaleable = DecimalUtils.divideToString(entity.getOpenableStock(),
                            product.unitRate);
                    bodyItemBean.quantityStore = DecimalUtils.divideToString(entity.getStock(),
                            product.unitRate);
                }
            }
        }
        // One body starts selected because the price trend looks for the selected body.
        if (bodyItems.size() > 0) {
            bodyItems.get(0).isSelected = true;
        }
        headerAdapter.setItems(headerItems);
        bodyAdapter.setItems(bodyItems);

        // Created last, so item and view clicks that reach getSelectMore only work once the view
        // has been set up.
        viewModel = new ViewModelProvider(this).get(BillProductViewModel.class);
        binding.setSwitchOn(viewModel.getSelectMore());
        binding.executePendingBindings();
    }

    @Override
    public void onItemClick(int id, Object o) {
        if (o instanceof UnitsBean) {
            UnitsBean item = (UnitsBean) o;
            // Clicking the current unit does nothing; another unit asks whether prices should
            // change, running applyUnitOnly for one answer and applyUnitWithPrice for the other.
            if (!item.getId().equals(product.unitId)) {
                DialogHelper.showConfirm(
                        getContext(),
                        R.string.change_unit_price,
                        R.string.no, R.string.yes,
                        (dialog, which) -> applyUnitOnly(item, dialog, which),
                        (dialog, which) -> applyUnitWithPrice(item, dialog, which)
                );
            }
        } else if (o instanceof SkuHeaderItemBean) {
            // Clearing focus first lets an edit that is open in a body field end before the body
            // rows are rebuilt for the new header choice.
            binding.getRoot().clearFocus();
            binding.rvList.requestLayout();
            binding.rvList.invalidate();

            SkuHeaderItemBean bean = (SkuHeaderItemBean) o;
            if (bean.isSelected) {
                bean.isSelected = false;
            } else {
                bean.isSelected = true;
            }
            List<SkuHeaderItemBean> items = headerAdapter.getItems();
            if (null != items) {
                int selectCount = 0;
                for (SkuHeaderItemBean item : items) {
                    if (item.isSelected) {
                        selectCount += 1;
                    }
                }
                // Deselecting the last selected header is undone, so at least one header stays
                // selected.
                if (selectCount == 0) {
                    bean.isSelected = true;
                }
                // In single-select mode, selecting a second header clears the others and leaves
                // only the clicked one, which is made unclickable.
                if (!viewModel.getSelectMore() && selectCount > 1) {
                    for (SkuHeaderItemBean item : items) {
                        item.isSelected = false;
                        item.clickable = true;
                    }
                    bean.isSelected = true;
                    bean.clickable = false;
                }
            }
            refreshTotals();
        } else if (o instanceof SkuBodyItemBean) {
            SkuBodyItemBean bean = (SkuBodyItemBean) o;
            // A row click moves the single body selection, which the price trend reads.
            if (id == R.id.itemLL) {
                List<SkuBodyItemBean> bodyItemBeans = bodyAdapter.getItems();
                if (ListUtils.isNotEmpty(bodyItemBeans)) {
                    for (SkuBodyItemBean item : bodyItemBeans) {
                        item.isSelected = false;
                    }
                }
                bean.isSelected = true;
                bodyAdapter.notifyDataSetChanged();
            } else if (id == R.id.addIV) {
                // Each body edit is refused, with a toast, when none of the selected headers has
                // an enabled combination with this body.
                if (isBodyDisabled(bean)) {
                    return;
                }
                changeBodyQuantity(bean, 1.0, true);
            } else if (id == R.id.deleteIV) {
                if (isBodyDisabled(bean)) {
                    return;
                }
                changeBodyQuantity(bean, -1.0, true);
            } else if (id == R.id.priceET) {
                if (isBodyDisabled(bean)) {
                    return;
                }
                changeSkuPrice(bean.id, DecimalUtils.parseCostAmount(bean.price));
            } else if (id == R.id.quantityET) {
                if (isBodyDisabled(bean)) {
                    return;
                }
                // The typed quantity replaces the old one (increase is false) on each selected
                // header's combination, and totals move by the difference.
                updateSkuQuantity(bean.id, DecimalUtils.parseQuantity(bean.quantity), false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backIV) {
            goBack();
        } else if (id == R.id.selectMoreIV || id == R.id.selectMoreTV) {
            // Turning multi-select off keeps only the first selected header: once the count of
            // selected items passes 1, every later header is cleared.
            boolean newFlagP = !viewModel.getSelectMore();
            viewModel.setSelectMore(newFlagP);
            binding.setSwitchOn(newFlagP);
            binding.executePendingBindings();
            if (!newFlagP) {
                List<SkuHeaderItemBean> items = headerAdapter.getItems();
                if (null != items) {
                    int i = 0;
                    for (SkuHeaderItemBean item : items) {
                        if (item.isSelected) {
                            i++;
                        }
                        if (i > 1) {
                            item.isSelected = false;
                        }
                    }
                }
                refreshTotals();
            }
        } else if (id == R.id.selectALLHeaderIV || id == R.id.selectALLHeaderTV) {
            List<SkuHeaderItemBean> items = headerAdapter.getItems();
            // skuSelected acts as the select-all toggle. Selecting all forces multi-select on;
            // clearing it leaves only the first header, which is locked selected.
            boolean newFlagQ = !binding.isSkuSelected();
            if (ListUtils.isNotEmpty(items)) {
                if (newFlagQ) {
                    for (SkuHeaderItemBean item : items) {
                        item.isSelected = true;
                        item.clickable = true;
                    }
                    viewModel.setSelectMore(true);
                    binding.setSwitchOn(true);
                    binding.executePendingBindings();
                } else {
                    for (SkuHeaderItemBean item : items) {
                        item.isSelected = false;
                        item.clickable = true;
                    }
                    SkuHeaderItemBean item = items.get(0);
                    item.isSelected = true;
                    item.clickable = false;
                }
                refreshTotals();
            }
            binding.setSkuSelected(newFlagQ);
            binding.executePendingBindings();
        } else if (id == R.id.batchLL) {
            // Batch, production date and expiry date stay read-only for the bill types that
            // isEditLocked names.
            if (isEditLocked()) {
                return;
            }
            DialogHelper.showInputDialog(getContext(), R.string.batch,
                    product.batchNo, R.string.enter_please, R.string.sure,
                    this::setBatchNo);
        } else if (id == R.id.produceDateLL) {
            if (isEditLocked()) {
                return;
            }
            DialogUtils.showDatePicker(getContext(), this::setProduceDate);
        } else if (id == R.id.validDateTitleLL) {
            if (isEditLocked()) {
                return;
            }
            DialogUtils.showDatePicker(getContext(), this::setValidDate);
        } else if (id == R.id.addIV) {
            // Changing the quantity text fires the quantity watcher, which stores the parsed value
            // and recomputes the amount.
            product.quantity = DecimalUtils.add2(product.quantity, 1);
            binding.etCode.setText(DecimalUtils.formatQuantity(product.quantity));
        } else if (id == R.id.deleteIV) {
            product.quantity = DecimalUtils.add2(product.quantity, -1);
            // Quantity never goes below 0; for example 0.5 minus 1 becomes 0, not -0.5.
            if (product.quantity < 0) {
                product.quantity = 0;
            }
            binding.etCode.setText(DecimalUtils.formatQuantity(product.quantity));
        } else if (id == R.id.addTotalIV) {
            String quantity = binding.etRemark.getText().toString();
            // The watcher is removed while the total text changes, otherwise onResult would set
            // every combination to the new total on top of the +1 applied by updateSkuQuantity.
            TextWatcherUtils.removeTextWatcher(binding.etRemark);
            binding.etRemark.setText(DecimalUtils.formatQuantity(DecimalUtils.add2(
                    DecimalUtils.parseQuantity(quantity), 1)));
            // A null body id applies +1 to every body under each selected header, and
            // refreshSkuViews then shifts the shown quantities by the same amount.
            updateSkuQuantity(null, 1, true);
            TextWatcherUtils.bindTextWatcher(binding.etRemark, ProductEditFragment.this);
        } else if (id == R.id.deleteTotalIV) {
            String quantity = binding.etRemark.getText().toString();
            TextWatcherUtils.removeTextWatcher(binding.etRemark);
            binding.etRemark.setText(DecimalUtils.formatQuantity(DecimalUtils.add2(
                    DecimalUtils.parseQuantity(quantity), -1)));
            updateSkuQuantity(null, -1, true);
            TextWatcherUtils.bindTextWatcher(binding.etRemark, ProductEditFragment.this);
        } else if (id == R.id.donateIV) {
            // A donated item has amount 0; turning donation off restores amount as price times
            // quantity.
            product.setDonate(!product.isDonate());
            if (product.isDonate()) {
                product.amount = 0;
            } else {
                product.amount = DecimalUtils.multiply2(product.price, product.quantity);
            }
            binding.setBillProduct(product);
            binding.executePendingBindings();
        } else if (id == R.id.priceLineTV) {
            // For SKUs a trend needs exactly one selected header and a selected body whose
            // combination is enabled and has a SKU id with a matching price entry; the chart then
            // shows the recent purchase prices of that entry's unit.
            if (product.isSku) {
                List<SkuHeaderItemBean> items = headerAdapter.getItems();
                if (null == items) {
                    return;
                }
                int i = 0;
                SkuHeaderItemBean header = null;
                for (SkuHeaderItemBean item : items) {
                    if (item.isSelected) {
                        i++;
                        header = item;
                    }
                }
                if (i == 1) {
                    String headerId = header.id;
                    List<SkuBodyItemBean> bodies = bodyAdapter.getItems();
                    SkuBodyItemBean body = null;
                    if (ListUtils.isNotEmpty(bodies)) {
                        for (SkuBodyItemBean item : bodies) {
                            if (item.isSelected) {
                                body = item;
                                break;
                            }
                        }
                    }
                    if (body != null) {
                        SkuEntity skuEntity = skuMap.get(headerId + "," + body.id);
                        if (skuEntity != null && skuEntity.state == 0) {
                            String skuId = skuEntity.getSkuId();
                            if (!TextUtils.isEmpty(skuId)) {
                                List<PricesBean> prices = product.prices;
                                if (ListUtils.isNotEmpty(prices)) {
                                    for (PricesBean priceItem : prices) {
                                        if (skuId.equals(priceItem.getSkuId())) {
                                            PriceChartDialog.show(getContext(), recentBuyPrices(priceItem.getUnitId()));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                // Any path that did not return above, including single-level SKUs that have no
                // headers, ends with this message.
                MessageDialog.show(getContext(),
                        "价格走势只能显示确定特性组合或无价格走势");
            } else {
                // Without SKUs the trend uses the first price entry of the product's current unit.
                List<PricesBean> prices = product.prices;
                if (ListUtils.isNotEmpty(prices)) {
                    for (PricesBean priceItem : prices) {
                        if (product.unitId.equals(priceItem.getUnitId())) {
                            PriceChartDialog.show(getContext(), recentBuyPrices(priceItem.getUnitId()));
                            return;
                        }
                    }
                }
                MessageDialog.show(getContext(), "无价格走势");
            }
        } else if (id == R.id.rightTV) {
            // Confirming rebuilds product.skus from skuMap in insertion order, so saved SKUs carry
            // every edit made on this screen.
            product.skus = new ArrayList<>(skuMap.values());
            // For bill types 11 and 21 tied to an original bill, no quantity may exceed lackQty;
            // each offending SKU is listed with its original and current values, and accepting the
            // dialog clamps and saves.
            if ((billType == 11 || billType == 21)
                    && !TextUtils.isEmpty(product.originalBillIdxId)) {
                boolean overLackQty = false;
                StringBuilder stringBuilder = new StringBuilder();
                if (ListUtils.isNotEmpty(product.skus)) {
                    for (SkuEntity skuEntity : product.skus) {
                        if (skuEntity.quantity > skuEntity.lackQty) {
                            overLackQty = true;
                            stringBuilder.append(skuEntity.skuShow);
                            stringBuilder.append("\n");
                            stringBuilder.append("原：").append(skuEntity.lackQty).append(" ");
                            stringBuilder.append("现：").append(skuEntity.quantity);
                            stringBuilder.append("\n");
                        }
                    }
                    if (overLackQty) {
                        DialogHelper.showConfirm(
                                getContext(),
                                ResUtils.getFormattedString(
                                        R.string.not_over_original_bill_quantity_text,
                                        stringBuilder.toString()
                                ),
                                R.string.sure, this::clampQuantitiesToLack
                        );
                        return;
                    }
                } else {
                    // An empty SKU list falls back to comparing the product's own quantity with
                    // its lackQty.
                    if (product.quantity > product.lackQty) {
                        DialogHelper.showConfirm(
                                getContext(),
                                ResUtils.getFormattedString(
                                        R.string.not_over_original_bill_quantity_text,
                                        "原：" + product.lackQty + " "
                                                + "现：" + product.quantity + "\n"
                                ),
                                R.string.sure, this::resetQuantityToLack
                        );
                        return;
                    }
                }
            }
            saveProduct();
        }
    }

    /**
     * Either stores the product through the view model, which closes the loading state and leaves
     * when done, or returns it to the caller and leaves at once.
     */
    private void saveProduct() {
        if (autoSaveDb) {
            viewModel.insertProduct(getContext(), product,
                    this::closeDialogAndExit);
        } else {
            returnResult(product);
            goBack();
        }
    }

    // Bill types 10 and 21, and type 11 linked to an original bill detail, keep batch and dates fixed
    private boolean isEditLocked() {
        // An originalBillDetailId of "0" counts as no link, so such type 11 lines stay editable.
        return billType == 10
                || billType == 21
                || (billType == 11
                && !TextUtils.isEmpty(product.originalBillDetailId)
                && !"0".equals(product.originalBillDetailId));
    }

    /**
     * Each SKU above its lackQty is set to lackQty; for example lackQty 5 and quantity 7 becomes
     * 5, after which totals are rebuilt from the SKUs before saving.
     */
    private void clampQuantitiesToLack(Dialog dialog, String input) {
        for (SkuEntity skuEntity : product.skus) {
            if (skuEntity.quantity > skuEntity.lackQty) {
                skuEntity.quantity = skuEntity.lackQty;
            }
        }
        recalcProductTotals();
        saveProduct();
    }

    /**
     * Without SKUs the quantity is simply reset to lackQty; the amount is not recomputed before
     * saving.
     */
    private void resetQuantityToLack(Dialog dialog, String input) {
        product.quantity = product.lackQty;
        saveProduct();
    }

    private void setBatchNo(Dialog dialog, String which) {
        product.batchNo = which;
        binding.setBillProduct(product);
        binding.executePendingBindings();
        DialogUtils.dismissSafely(dialog);
    }

    /**
     * Called by the date picker; the chosen date is formatted and shown, with no check against the
     * expiry date.
     */
    private void setProduceDate(DatePicker datePicker, int endYear, int month, int day) {
        product.produceDate = DateUtils.formatDate(endYear, month, day);
        binding.setBillProduct(product);
        binding.executePendingBindings();
    }

    private void setValidDate(DatePicker datePicker, int endYear, int month, int day) {
        product.validDate = DateUtils.formatDate(endYear, month, day);
        binding.setBillProduct(product);
        binding.executePendingBindings();
    }

    /**
     * Unparseable text gives whatever parseDoubleSafe returns, and a negative discount is stored
     * as 0.
     */
    private void setDiscountText(String s) {
        double discount = DecimalUtils.parseDoubleSafe(s);
        if (discount < 0) {
            discount = 0;
        }
        product.discount = discount;
        binding.setBillProduct(product);
        binding.executePendingBindings();
    }

    /**
     * The quantity field's watcher; the parsed value replaces the product quantity and the amount
     * is recomputed.
     */
    private void setQuantityText(String s) {
        product.quantity = DecimalUtils.parseQuantity(s);
        saveAndRefresh();
    }

    /**
     * The price field's watcher; it stores the parsed price and recomputes the amount the same
     * way.
     */
    private void setPriceText(String s) {
        product.price = DecimalUtils.parseQuantity(s);
        saveAndRefresh();
    }

    /**
     * Switches unit and loads that unit's prices. For SKUs, each combination whose SKU id has a
     * price entry for the new unit takes that price, and others keep theirs; totals are then
     * rebuilt from the SKUs.
     */
    private void applyUnitWithPrice(UnitsBean item, Dialog dialog, String which) {
        selectUnit(item);
        if (product.isSku) {
            // Recalculation runs after selectUnit has set each combination's state for the new
            // unit, so combinations disabled for that unit are zeroed and drop out of the header
            // sums.
            recalculateHeaderQuantities();
            Map<String, Double> priceMap = new LinkedHashMap<>();
            List<PricesBean> prices = product.prices;
            if (ListUtils.isNotEmpty(prices)) {
                String unitId = product.unitId;
                if (!TextUtils.isEmpty(unitId)) {
                    for (PricesBean priceBean : prices) {
                        if (unitId.equals(priceBean.getUnitId())) {
                            priceMap.put(priceBean.getSkuId(), priceBean.getPrice());
                        }
                    }
                }
            }
            for (SkuEntity skuEntity : skuMap.values()) {
                Double value = priceMap.get(skuEntity.getSkuId());
                if (value != null) {
                    skuEntity.price = DecimalUtils.normalizeDouble(value);
                }
            }
            refreshTotals();
            recalcProductTotals();
        } else {
            product.price = item.getPrice();
            // Setting the price text also fires the price watcher; saveAndRefresh then recomputes
            // the amount.
            binding.etName.setText(DecimalUtils.formatQuantity(product.price));
            saveAndRefresh();
        }
        DialogUtils.dismissSafely(dialog);
    }

    /**
     * Switches unit but keeps every price; only the header sums, shown rows and product totals are
     * rebuilt.
     */
    private void applyUnitOnly(UnitsBean item, Dialog dialog, String which) {
        selectUnit(item);
        if (product.isSku) {
            recalculateHeaderQuantities();
            refreshTotals();
            recalcProductTotals();
        } else {
            saveAndRefresh();
        }
        DialogUtils.dismissSafely(dialog);
    }

    /**
     * Records the unit on the product, moves the selection in the unit list, rewrites the
     * stock/saleable texts in the new unit and re-reads each combination's state for it. For
     * example stock 24 and saleable 12 at rate 12 give 2/1.
     */
    private void selectUnit(UnitsBean unit) {
        product.unitId = unit.getId();
        product.unitName = unit.getName();
        product.unitRate = unit.getRate();

        List<UnitsBean> units = unitAdapter.getItems();
        for (UnitsBean itemBean : units) {
            itemBean.isSelected = false;
        }
        unit.isSelected = true;
        unitAdapter.setItems(units);

        product.stockShow = DecimalUtils.formatDisplayString(
                DecimalUtils.divideToString(product.getStock(), unit.getRate())
        ) + "/" +
                DecimalUtils.formatDisplayString(
                        DecimalUtils.divideToString(product.getOpenableStock(), unit.getRate())
                );

        for (SkuEntity entity : skuMap.values()) {
            entity.stockShow = DecimalUtils.divideToString(entity.getStock(), unit.getRate()) +
                    "/" +
                    DecimalUtils.divideToString(entity.getOpenableStock(), unit.getRate());
        }
        applyUnitPrices(unit.getId());
    }

    /**
     * The shown quantity is clamped at 0 right away, while updateSkuQuantity applies the same
     * delta to each matching combination with its own clamp.
     */
    private void changeBodyQuantity(SkuBodyItemBean bean, double delta, boolean refreshSkuView) {
        double newQ = DecimalUtils.add2(DecimalUtils.parseQuantity(bean.quantity), delta);
        if (newQ < 0) {
            newQ = 0;
        }
        bean.quantity = DecimalUtils.formatQuantity(newQ);
        updateSkuQuantity(bean.id, delta, refreshSkuView);
        bodyAdapter.notifyItemChanged(bodyAdapter.indexOf(bean));
    }

    /**
     * Moves the amount by the price change times the combination quantity and re-derives the
     * average price. For example, quantity 3 and price 10 changed to 12 adds 6 to amount; with
     * product quantity 3 and amount 30 the price becomes 36 / 3 = 12.
     */
    private void changeSkuPrice(String bodyId, double newPrice) {
        if (skuLevelCount == 1) {
            SkuEntity sku = skuMap.get(bodyId);
            if (sku != null) {
                double diff = DecimalUtils.multiply2(
                        DecimalUtils.subtract2(newPrice, sku.price),
                        sku.quantity
                );
                product.amount = DecimalUtils.add2(product.amount, diff);
                product.price = DecimalUtils.normalizeDouble(
                        DecimalUtils.divide2(product.amount, product.quantity)
                );
                sku.price = newPrice;
            }
        } else {
            // With two levels the new price goes to the combination of this body under every
            // selected header, and disabled ones are skipped.
            List<SkuHeaderItemBean> headerItems = headerAdapter.getItems();
            for (SkuHeaderItemBean headerItem : headerItems) {
                if (headerItem.isSelected) {
                    SkuEntity sku = skuMap.get(headerItem.id + "," + bodyId);
                    if (sku != null && sku.state == 0) {
                        double diff = DecimalUtils.multiply2(
                                DecimalUtils.subtract2(newPrice, sku.price),
                                sku.quantity
                        );
                        product.amount = DecimalUtils.add2(product.amount, diff);
                        product.price = DecimalUtils.normalizeDouble(
                                DecimalUtils.divide2(product.amount, product.quantity)
                        );
                        sku.price = newPrice;
                    }
                }
            }
        }
        binding.setBillProduct(product);
        binding.executePendingBindings();
    }

    /**
     * Redraws the grid without shifting any shown quantity.
     */
    private void refreshTotals() {
        refreshSkuViews(0);
    }

    /**
     * Rebuilds the body rows from the selected headers. With no headers, rows read the combination
     * keyed by the body id. With one header, rows show that header's combination and 0 for a
     * disabled one. With several, stock is summed over enabled combinations and the shown quantity
     * shifts by delta.
     */
    private void refreshSkuViews(double delta) {
        List<SkuHeaderItemBean> headerItems = headerAdapter.getItems();
        SkuHeaderItemBean headerItem = null;
        ArrayList<SkuHeaderItemBean> list = new ArrayList<>();
        if (headerItems != null) {
            for (SkuHeaderItemBean item : headerItems) {
                if (item.isSelected) {
                    // All selected headers become clickable again, then a lone selection is locked
                    // so the last header cannot be deselected.
                    item.clickable = true;
                    list.add(item);
                    headerItem = item;
                }
            }
            if (list.size() == 1) {
                headerItem.clickable = false;
            }
            // The select-all toggle follows whether every header is selected.
            binding.setSkuSelected(list.size() == headerItems.size());
        }
        List<SkuBodyItemBean> bodyItems = bodyAdapter.getItems();
        if (bodyItems != null) {
            if (list.size() == 0) {
                for (SkuBodyItemBean bodyItem : bodyItems) {
                    SkuEntity sku = skuMap.get(bodyItem.id);
                    if (sku != null) {
                        bodyItem.quantity = DecimalUtils.formatQuantity(sku.quantity);
                        bodyItem.price = DecimalUtils.formatCostAmount(sku.price);
                        bodyItem.quantityStore = DecimalUtils.divideToString(
                                sku.getStock(), product.unitRate);
                        bodyItem.quantitySaleable = DecimalUtils.divideToString(
                                sku.getOpenableStock(), product.unitRate);
                    }
                }
            } else if (list.size() == 1) {
                for (SkuBodyItemBean bodyItem : bodyItems) {
                    SkuEntity sku = skuMap.get(headerItem.id + "," + bodyItem.id);
                    if (sku != null) {
                        if (sku.state == 0) {
                            bodyItem.quantity = DecimalUtils.formatQuantity(sku.quantity);
                        } else {
                            bodyItem.quantity = "0";
                        }
                        bodyItem.price = DecimalUtils.formatCostAmount(sku.price);
                        bodyItem.quantityStore = DecimalUtils.divideToString(
                                sku.getStock(), product.unitRate);
                        bodyItem.quantitySaleable = DecimalUtils.divideToString(
                                sku.getOpenableStock(), product.unitRate);
                    }
                }
            } else {
                for (SkuBodyItemBean bodyItem : bodyItems) {
                    double stock = 0;
                    double saleable = 0;
                    // For example, two selected headers whose enabled combinations with this body
                    // hold stock 10 and 14 at unit rate 2 show 12.
                    for (SkuHeaderItemBean headerBean : list) {
                        SkuEntity sku = skuMap.get(headerBean.id + "," + bodyItem.id);
                        if (sku != null && sku.state == 0) {
                            stock = DecimalUtils.add2(stock, sku.getStock());
                            saleable = DecimalUtils.add2(saleable, sku.getOpenableStock());
                        }
                    }
                    bodyItem.quantityStore = DecimalUtils.formatQuantity(
                            DecimalUtils.divide2(stock, product.unitRate));
                    bodyItem.quantitySaleable = DecimalUtils.formatQuantity(
                            DecimalUtils.divide2(saleable, product.unitRate));
                    // In multi-header mode no single combination quantity fits the row, so the
                    // shown text is moved by the batch delta instead; a direct entry (delta 0)
                    // leaves it as is.
                    if (delta != 0) {
                        double qty = DecimalUtils.add2(DecimalUtils.parseQuantity(bodyItem.quantity), delta);
                        if (qty < 0) {
                            qty = 0;
                        }
                        bodyItem.quantity = DecimalUtils.formatQuantity(qty);
                    }
                }
            }
        }
        bodyAdapter.setItems(bodyItems);
        bodyAdapter.notifyDataSetChanged();
        headerAdapter.notifyDataSetChanged();
        binding.executePendingBindings();
    }

    /**
     * Sets or adds a quantity. A null or empty body id repeats the call for every body, then
     * refreshes the rows once. Otherwise increase true adds quantity to each matching enabled
     * combination and false replaces it; the result is clamped at 0.
     */
    private void updateSkuQuantity(String bodyId, double quantity, boolean increase) {
        SkuEntity sku;
        if (TextUtils.isEmpty(bodyId)) {
            for (SkuBodyItemBean bodyItem : bodyAdapter.getItems()) {
                if (!TextUtils.isEmpty(bodyItem.id)) {
                    updateSkuQuantity(bodyItem.id, quantity, increase);
                }
            }
            // The shown row quantities move only for relative changes; after an absolute set they
            // are left for the caller to rewrite, as onResult does.
            refreshSkuViews(!increase ? 0 : quantity);
        } else {
            if (skuLevelCount == 1) {
                sku = skuMap.get(bodyId);
                if (sku != null && sku.state == 0) {
                    // Totals move by the real change after clamping; for example old 2 plus -3
                    // clamps to 0, so the change is -2 and the amount drops by 2 times the
                    // combination price.
                    double oldQ = sku.quantity;
                    if (increase) {
                        quantity = DecimalUtils.add2(quantity, oldQ);
                    }
                    if (quantity < 0) {
                        quantity = 0;
                    }
                    double delta = DecimalUtils.subtract2(quantity, oldQ);
                    product.quantity = DecimalUtils.add2(product.quantity, delta);
                    product.amount = DecimalUtils.add2(product.amount,
                            DecimalUtils.multiply2(delta, sku.price));
                    product.price = DecimalUtils.normalizeDouble(
                            DecimalUtils.divide2(product.amount, product.quantity)
                    );
                    sku.quantity = quantity;
                }
            } else {
                // Each selected header's combination with this body changes, and its header total
                // moves by the same delta so the header chip stays the sum of its combinations.
                List<SkuHeaderItemBean> headerItems = headerAdapter.getItems();
                for (SkuHeaderItemBean headerItem : headerItems) {
                    if (headerItem.isSelected) {
                        sku = skuMap.get(headerItem.id + "," + bodyId);
                        if (sku == null || sku.state != 0) {
                            continue;
                        }
                        double oldH = DecimalUtils.parseQuantity(headerItem.quantity);
                        double oldQ = sku.quantity;
                        double newQ;
                        if (increase) {
                            newQ = DecimalUtils.add2(quantity, oldQ);
                        } else {
                            newQ = quantity;
                        }
                        if (newQ < 0) {
                            newQ = 0;
                        }
                        double delta = DecimalUtils.subtract2(newQ, oldQ);
                        headerItem.quantity = DecimalUtils.formatQuantity(
                                DecimalUtils.add2(oldH, delta));
                        product.quantity = DecimalUtils.add2(product.quantity, delta);
                        product.amount = DecimalUtils.add2(product.amount,
                                DecimalUtils.multiply2(delta, sku.price));
                        product.price = DecimalUtils.normalizeDouble(
                                DecimalUtils.divide2(product.amount, product.quantity)
                        );
                        sku.quantity = newQ;
                    }
                }
            }
            headerAdapter.notifyDataSetChanged();
            binding.setBillProduct(product);
            binding.executePendingBindings();
        }
    }

    private boolean isBodyDisabled(SkuBodyItemBean bodyItem) {
        return checkCombinationDisabled(bodyItem, true);
    }

    /**
     * A body is disabled only when headers exist and no selected header has an enabled combination
     * with it; single-level SKUs are never disabled here.
     */
    private boolean checkCombinationDisabled(SkuBodyItemBean bodyItem, boolean toast) {
        List<SkuHeaderItemBean> headerItems = headerAdapter.getItems();
        if (null != headerItems && headerItems.size() > 0) {
            int enabledCount = 0;
            for (SkuHeaderItemBean headerItem : headerItems) {
                SkuEntity sku = skuMap.get(headerItem.id + "," + bodyItem.id);
                if (headerItem.isSelected && sku != null && sku.state == 0) {
                    enabledCount++;
                }
            }
            if (enabledCount == 0) {
                if (toast) {
                    ToastUtils.showToastIfNotEmpty("组合已禁用");
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each price entry of the given unit copies its state onto the combination with the same item
     * ids; combinations with no entry keep their current state.
     */
    private void applyUnitPrices(String unitId) {
        if (!TextUtils.isEmpty(unitId) && ListUtils.isNotEmpty(product.prices)) {
            List<PricesBean> prices = product.prices;
            for (PricesBean price : prices) {
                if (unitId.equals(price.getUnitId())) {
                    SkuEntity sku = skuMap.get(price.getItemIds());
                    if (sku != null) {
                        sku.state = price.getState();
                    }
                }
            }
        }
    }

    /**
     * Header totals are summed from the combinations whose key starts with the header id and a comma.
     * Combinations that are not enabled are set to 0 here, so they drop out of every later total.
     */
    private void recalculateHeaderQuantities() {
        // The trailing comma in the prefix keeps header "A" from also matching keys that begin
        // with "A1".
        if (ListUtils.isNotEmpty(headerItems)) {
            Set<String> keys = skuMap.keySet();
            for (SkuHeaderItemBean headerItem : headerItems) {
                double sum = 0;
                for (String key : keys) {
                    if (key.startsWith(headerItem.id + ",")) {
                        SkuEntity detail = skuMap.get(key);
                        if (detail != null && detail.state == 0) {
                            sum = DecimalUtils.add2(sum, detail.quantity);
                        } else {
                            detail.quantity = 0;
                        }
                    }
                }
                headerItem.quantity = DecimalUtils.formatQuantity(sum);
            }
        }
    }

    /**
     * Rebuilds quantity and amount from the SKU list when it is not empty, otherwise from price
     * times quantity, then sets price to amount divided by quantity. For example SKUs 2 at 5 and 3
     * at 10 give quantity 5, amount 40 and price 8.
     */
    private void recalcProductTotals() {
        double totalQty = 0;
        double totalAmount = 0;
        if (ListUtils.isNotEmpty(product.skus)) {
            for (SkuEntity entry : product.skus) {
                totalQty = DecimalUtils.add2(totalQty, entry.quantity);
                totalAmount = DecimalUtils.add2(totalAmount,
                        DecimalUtils.multiply2(entry.price, entry.quantity));
            }
        } else {
            totalQty = product.quantity;
            totalAmount = DecimalUtils.multiply2(product.price, totalQty);
        }
        product.price = DecimalUtils.divide2(totalAmount, totalQty);
        product.quantity = totalQty;
        product.amount = totalAmount;
        // The product goes to BillProductHelper.calculateAmount after the totals are set, and is
        // then bound again.
        BillProductHelper.calculateAmount(product);
        binding.setBillProduct(product);
        binding.executePendingBindings();
    }

    /** The recent purchase prices of the product's unit with this id, for the price trend. */
    private List<RecentPriceEntity> recentBuyPrices(String unitId) {
        // Returns null when no unit has the given id.
        if (ListUtils.isNotEmpty(product.units)) {
            for (UnitsBean unit : product.units) {
                if (TextUtils.equals(unitId, unit.getId())) {
                    return unit.recentBuyPrices;
                }
            }
        }
        return null;
    }

    /**
     * Shared by the quantity, price and unit paths: recompute through BillProductHelper, then
     * rebind so every field shows the new totals.
     */
    private void saveAndRefresh() {
        BillProductHelper.calculateAmount(product);
        binding.setBillProduct(product);
        binding.executePendingBindings();
    }

    /**
     * Completion callback for the database insert; the loading indicator is hidden before leaving.
     */
    private void closeDialogAndExit() {
        DialogUtils.hideLoading();
        goBack();
    }

    @Override
    public void onResult(String s) {
        // Text typed in the total field sets that quantity on every enabled combination of the
        // selected headers; the rows are then rewritten with the same text, skipping disabled
        // bodies.
        updateSkuQuantity(null, DecimalUtils.parseQuantity(s), false);
        List<SkuBodyItemBean> items = bodyAdapter.getItems();
        for (SkuBodyItemBean bodyItem : items) {
            if (checkCombinationDisabled(bodyItem, false)) {
                continue;
            }
            bodyItem.quantity = s;
        }
        bodyAdapter.notifyDataSetChanged();
    }
}
