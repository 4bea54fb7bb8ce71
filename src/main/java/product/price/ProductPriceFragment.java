/*
 * Edits the price, barcode, image and enabled state of each spec combination of a product, for
 * every unit, and then hands the rows back. onViewCreated builds priceMaps with one entry per unit
 * from getPricesTemp. Each entry holds one row per spec combination, or a single row, seeded with
 * that unit's prices and then overlaid with rows saved earlier in getPricesSkuTemp. showUnitTab
 * swaps which unit's list the adapter shows. While the copy toggle is on, a price typed or
 * batch-entered in one unit is scaled by unit rate into the other units' rows at the same index,
 * and saving flattens every unit's rows into the product.
 */
package product.price;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welbelor.jdxs.bean.product.PriceBean;
import com.welbelor.jdxs.bean.product.PriceMapBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.spu.SkuBean;
import com.welbelor.jdxs.bean.product.spu.SkuItemBean;
import com.welbelor.jdxs.database.LocalRepository;
import com.welbelor.jdxs.module.image.ImageActivity;
import com.welbelor.jdxs.module.scan.CaptureActivity;
import com.welbelor.jdxs.sc.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.util.BeanConverter;
import app.common.util.DecimalUtils;
import app.common.util.FileUtils;
import app.common.util.ListUtils;
import app.common.util.ResUtils;
import app.common.util.ToastUtils;
import app.common.util.DialogUtils;
import app.databinding.ProductCreatePriceFragmentBinding;
import app.image.ImageCaptureHelper;
import app.titleselect.TitleSelectAdapter;
import dialog.DialogHelper;
import base.BaseFragment;
import listener.ItemActionListener;
public class ProductPriceFragment extends BaseFragment implements View.OnClickListener, ItemActionListener<PriceBean> {

    private ProductCreatePriceFragmentBinding binding;
    private ProductBean product;
    private PriceListAdapter priceAdapter;
    private TitleSelectAdapter unitAdapter;
    /**
     * One entry per unit, in the same order as getPricesTemp and the tab titles. Every entry's
     * list is built from the same combination list, so index i names the same combination in each
     * unit; the cross-unit copy relies on that.
     */
    private ArrayList<PriceMapBean> priceMaps;
    /**
     * Kept so that a scan result arriving while the batch dialog is open goes into the dialog
     * instead of into a row.
     */
    private BatchPriceDialog batchDialog;
    /**
     * Row of the shown list that asked for a barcode scan, or -1 when none is pending; cleared
     * once the barcode is written.
     */
    private int scanRowIndex = -1;
    /**
     * Row of the shown list that asked for an image, or -1 when none is pending; cleared by
     * applyImageToRow.
     */
    private int imageRowIndex = -1;
    /**
     * Index into priceMaps of the unit tab on screen; only showUnitTab changes it, and the copy
     * and batch code read it to find the source unit.
     */
    private int selectedUnitIndex = 0;
    private final LocalRepository repository = LocalRepository.getInstance();

    public ProductPriceFragment() {
    }

    public static ProductPriceFragment newInstance(ProductBean product) {
        ProductPriceFragment fragment = new ProductPriceFragment();
        Bundle args = new Bundle();
        // onCreate reads the product back under this same key.
        args.putSerializable("PRODUCT_TAG", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Serializable object = getArguments().getSerializable("PRODUCT_TAG");
            // Any argument that is not a ProductBean is replaced by an empty product, so the rest
            // of the fragment works with a non-null product.
            if (object instanceof ProductBean) {
                product = (ProductBean) object;
            } else {
                product = new ProductBean();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductCreatePriceFragmentBinding.inflate(inflater);
        binding.setListener(this);
        // Image actions on a row (delete, view, add) come through this callback, while field and
        // checkbox events come through onItemClick on this fragment.
        priceAdapter = new PriceListAdapter(this, (position, viewId, tag) -> onRowItemAction(position, viewId, tag));
        // Picking a tab only switches the shown unit through showUnitTab.
        unitAdapter = new TitleSelectAdapter((i, s) -> onUnitTabSelected(i, s), 0);
        binding.prices.setAdapter(priceAdapter);
        binding.modes.setAdapter(unitAdapter);
        binding.setTitle(product.getName());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The copy-across-units toggle is restored from the repository, so it persists between
        // visits.
        binding.setSelect(repository.getProductUnitPriceCopy());

        List<SkuBean> skuBeans = product.tempSkuBeans;
        List<PriceBean> originPriceBeans = product.getPrices();
        List<PriceBean> priceBeans = product.getPricesTemp();

        // With no unit prices there is nothing to edit: the page is disabled, priceMaps stays
        // unset and no tabs are added.
        if (!ListUtils.isEmpty(priceBeans)) {
            binding.setEnable(true);
        } else {
            binding.setEnable(false);
            return;
        }

        binding.title.setRightText(ResUtils.getString(R.string.clean));
        binding.title.setConfirmText(ResUtils.getString(R.string.save));

        // When no spec dimensions were passed in, they are rebuilt from the saved prices. Each
        // price holds comma-separated item ids and " / "-separated names; the first id goes to
        // dimension one and the second to dimension two, and any further ids are ignored. Example:
        // "a,x" Red / S and "a,y" Red / M give dimension one {a: Red} and dimension two {x: S, y:
        // M}.
        if (ListUtils.isEmpty(skuBeans) && !ListUtils.isEmpty(originPriceBeans)) {
            skuBeans = new ArrayList<>();
            // Linked maps drop repeated ids while keeping the order in which they were first seen,
            // so the rebuilt combinations follow the saved price order.
            Map<String, SkuItemBean> map1 = new LinkedHashMap<>();
            Map<String, SkuItemBean> map2 = new LinkedHashMap<>();

            for (PriceBean priceBean : originPriceBeans) {
                String ids = priceBean.getItemIds();
                String names = priceBean.getItemNames();

                if (!TextUtils.isEmpty(ids) && !TextUtils.isEmpty(names)) {
                    String[] arr1 = ids.split(",");
                    String[] arr2 = names.split(" / ");

                    // A price whose id count and name count differ is skipped, because its ids
                    // could not be paired with labels.
                    if (arr1.length == arr2.length) {
                        if (arr1.length == 1) {
                            String id = arr1[0];
                            if (!map1.containsKey(id)) {
                                SkuItemBean itemBean = new SkuItemBean();
                                // Rebuilt items are marked selected, so the combination step below
                                // treats every saved item as chosen.
                                itemBean.isSelected = true;
                                itemBean.setId(id);
                                itemBean.setLabel(arr2[0]);
                                map1.put(id, itemBean);
                            }
                        } else {
                            String id = arr1[0];
                            if (!map1.containsKey(id)) {
                                SkuItemBean itemBean = new SkuItemBean();
                                itemBean.isSelected = true;
                                itemBean.setId(id);
                                itemBean.setLabel(arr2[0]);
                                map1.put(id, itemBean);
                            }
                            id = arr1[1];
                            if (!map2.containsKey(id)) {
                                SkuItemBean itemBean = new SkuItemBean();
                                itemBean.isSelected = true;
                                itemBean.setId(id);
                                itemBean.setLabel(arr2[1]);
                                map2.put(id, itemBean);
                            }
                        }
                    }
                }
            }

            // A dimension is added only if it has items, so zero, one or two dimensions come out.
            if (map1.size() > 0) {
                SkuBean bean = new SkuBean();
                bean.setDictItems(new ArrayList<>(map1.values()));
                skuBeans.add(bean);
            }
            if (map2.size() > 0) {
                SkuBean bean = new SkuBean();
                bean.setDictItems(new ArrayList<>(map2.values()));
                skuBeans.add(bean);
            }
        }

        // Builds the list of combinations. Only dimensions with at least one selected item count;
        // with none, or with more than two, entities stays empty and each unit gets a single row.
        List<PriceBean> entities = new ArrayList<>();
        if (skuBeans != null) {
            List<SkuBean> beans = new ArrayList<>();
            if (skuBeans.size() > 0) {
                for (SkuBean bean : skuBeans) {
                    List<SkuItemBean> items = bean.getDictItems();
                    if (items != null && items.size() > 0) {
                        for (SkuItemBean item : items) {
                            if (item.isSelected) {
                                beans.add(bean);
                                break;
                            }
                        }
                    }
                }
            }
            int skuCount = beans.size();
            // With one dimension there is one row per selected item, holding that item's id and
            // label.
            if (skuCount == 1) {
                List<SkuItemBean> skuItemBeans = beans.get(0).getDictItems();
                for (SkuItemBean skuItemBean : skuItemBeans) {
                    if (skuItemBean.isSelected) {
                        PriceBean entity = new PriceBean();
                        entity.setItemIds(skuItemBean.getId());
                        entity.setItemNames(skuItemBean.getLabel());
                        entities.add(entity);
                    }
                }
            } else if (skuCount == 2) {
                SkuBean bean1 = beans.get(0);
                SkuBean bean2 = beans.get(1);
                List<SkuItemBean> list1 = bean1.getDictItems();
                List<SkuItemBean> list2 = bean2.getDictItems();
                for (SkuItemBean item1 : list1) {
                    if (item1.isSelected) {
                        for (SkuItemBean item2 : list2) {
                            if (item2.isSelected) {
                                PriceBean entity = new PriceBean();
                                entity.setItemIds(item1.getId() + "," + item2.getId());
                                entity.setItemNames(item1.getLabel() + " / " + item2.getLabel());
                                entities.add(entity);
                            }
                        }
                    }
                }
            }
        }

        priceMaps = new ArrayList<>();
        // The first unit price serves as the base unit whose name appears in every other unit's
        // rate text.
        PriceBean genericPriceBean = priceBeans.get(0);
        // With combinations the mode header is shown and each unit gets one fresh row per
        // combination. The row carries the combination ids and names plus that unit's product,
        // unit, rate, type, carriage and state, with the unit's prices as starting values.
        if (entities.size() > 0) {
            binding.mode.setVisibility(View.VISIBLE);
            for (PriceBean priceBean : priceBeans) {
                updateUnitRateShow(genericPriceBean, priceBean);
                List<PriceBean> list = new ArrayList<>();
                for (PriceBean entity : entities) {
                    PriceBean clone = new PriceBean();
                    clone.setItemIds(entity.getItemIds());
                    clone.setItemNames(entity.getItemNames());

                    clone.setProductId(priceBean.getProductId());
                    clone.setUnitId(priceBean.getUnitId());
                    clone.setUnitRate(priceBean.getUnitRate());
                    clone.setUnitType(priceBean.getUnitType());
                    clone.setCarriage(priceBean.getCarriage());
                    clone.setCarriageQty(priceBean.getCarriageQty());
                    clone.setState(priceBean.getState());
                    copyPriceTexts(priceBean, clone);
                    list.add(clone);
                }
                priceMaps.add(new PriceMapBean(priceBean.unitRateShowString, priceBean.getUnitRate(), list));
            }
        } else {
            binding.mode.setVisibility(View.GONE);
            for (PriceBean priceBean : priceBeans) {
                updateUnitRateShow(genericPriceBean, priceBean);
                List<PriceBean> list = new ArrayList<>();
                PriceBean row = BeanConverter.convert(priceBean, PriceBean.class);
                copyPriceTexts(priceBean, row);
                list.add(row);
                priceMaps.add(new PriceMapBean(priceBean.unitRateShowString, priceBean.getUnitRate(), list));
            }
        }

        // Rows saved on an earlier visit override the unit defaults. They are matched by unit id
        // followed by item ids, e.g. unit "u1" with items "a,x" gives the key "u1a,x", and a match
        // takes the saved image, barcode, price texts and state. Rows with no match keep the
        // unit's prices.
        List<PriceBean> priceSkuBeans = product.getPricesSkuTemp();
        if (!ListUtils.isEmpty(priceSkuBeans)) {
            Map<String, PriceBean> map = new LinkedHashMap<>();
            for (PriceBean priceBean : priceSkuBeans) {
                map.put(priceBean.getUnitId() + priceBean.getItemIds(), priceBean);
            }
            for (PriceMapBean priceMap : priceMaps) {
                List<PriceBean> list = priceMap.list;
                if (!ListUtils.isEmpty(list)) {
                    for (PriceBean item : list) {
                        String key = item.getUnitId() + item.getItemIds();
                        if (map.containsKey(key)) {
                            PriceBean priceBean = map.get(key);
                            item.setImageUrl(priceBean.getImageUrl());
                            item.setBarCode(priceBean.getBarCode());
                            item.originalPriceString = priceBean.originalPriceString;
                            item.referRetailPriceString = priceBean.referRetailPriceString;
                            item.importantCustomerPriceString = priceBean.importantCustomerPriceString;
                            item.generalCustomerPriceString = priceBean.generalCustomerPriceString;
                            item.weixinCustomerPriceString = priceBean.weixinCustomerPriceString;
                            item.setState(priceBean.getState());
                        }
                    }
                }
            }
        }

        // Must follow the building of priceMaps, since showUnitTab returns early while priceMaps
        // is empty.
        showUnitTab(0);

        // Titles are added in the order of priceBeans, which is the order of priceMaps, so tab i
        // shows unit i; the common unit is marked with a suffix.
        List<String> titles = new ArrayList<>();
        String generalUnitId = product.getGeneralUnitId();
        // A null common unit id is swapped for an empty string so that equals below is never
        // called on null.
        if (generalUnitId == null) generalUnitId = "";
        for (PriceBean priceBean : priceBeans) {
            if (generalUnitId.equals(priceBean.getUnitId())) {
                titles.add(priceBean.unitName + "(常用)");
            } else {
                titles.add(priceBean.unitName);
            }
        }
        unitAdapter.setItems(titles);
    }

    /**
     * Handles image actions on a row, where tag is the row's image path. Delete clears the row's
     * image, deletes that file and redraws the row. Tapping the image opens a viewer, and add
     * remembers the row and opens the picker, whose result reaches applyImageToRow through
     * onActivityResult.
     */
    private void onRowItemAction(int rowIndex, int viewId, String tag) {
        if (viewId == R.id.deleteIV) {
            PriceBean bean = priceAdapter.getItem(rowIndex);
            bean.setImageUrl(null);
            FileUtils.deleteFile(tag);
            priceAdapter.notifyItemChanged(rowIndex);

        } else if (viewId == R.id.imageCL) {
            ImageActivity.start(getContext(), tag);

        } else if (viewId == R.id.addCL) {
            imageRowIndex = rowIndex;
            ImageCaptureHelper.startImagePicker(this);
        }
    }

    private void onUnitTabSelected(int i, String s) {
        showUnitTab(i);
    }

    @Override
    public void onItemClick(int viewId, PriceBean data) {
        if (viewId == R.id.scanIV) {
            // The row is remembered by its index in the shown list, so that onActivityResult can
            // put the scanned barcode there.
            scanRowIndex = priceAdapter.getItems().indexOf(data);
            CaptureActivity.start(this);

        } else if (viewId == R.id.stateCB) {
            // State 0 means the row is enabled and 1 means disabled, so a tap on a row with state
            // 0 is an attempt to disable it.
            boolean checked = data.getState() == 0 ? true : false;

            if (checked) {

                // Counts enabled rows in the shown unit only, stopping at two since that already
                // allows one to be switched off. The tapped row is still counted, so with one
                // enabled row the count is 1 and the tap is refused.
                List<PriceBean> list = priceAdapter.getItems();
                int count = 0;
                for (PriceBean bean : list) {
                    count += bean.getState() == 0 ? 1 : 0;
                    if (count > 1) {
                        break;
                    }
                }

                if (count < 2) {
                    ToastUtils.showToastIfNotEmpty("至少启用一个组合");
                    data.setState(0);
                    // Refusing keeps state 0 and redraws the row so its checkbox shows as enabled
                    // again.
                    priceAdapter.notifyItemChanged(list.indexOf(data));
                    return;
                }

                data.setState(1);

            } else {
                data.setState(0);
            }

        } else {
            // 关联上下左右价格
            syncPriceAcrossUnits(data, viewId);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Save: every unit's rows, unit by unit, go into pricesSkuTemp. The product counts as
        // priced when there is at least one row, and it is returned to the caller before leaving.
        if (id == R.id.right2TV) {
            List<PriceBean> returnBeans = new ArrayList<>();
            for (PriceMapBean priceMap : priceMaps) {
                List<PriceBean> list = priceMap.list;
                if (!ListUtils.isEmpty(list)) {
                    returnBeans.addAll(list);
                }
            }
            product.isSetPrice = returnBeans.size() > 0;
            product.setPricesSkuTemp(returnBeans);
            returnResult(product);
            goBack();

        } else if (id == R.id.backIV) {
            goBack();

        } else if (id == R.id.rightTV) {
            // 清空
            DialogHelper.showConfirm(getContext(), "将清空所有价格、条码和图片", R.string.sure, (dialog, s) -> clearAllEntries(dialog, s));

        } else if (id == R.id.scaleLL) {
            // Flips the copy toggle, stores it for later visits and applies the binding at once so
            // the view matches before the next edit.
            boolean visible = !binding.getSelect();
            repository.setProductUnitPriceCopy(visible);
            binding.setSelect(visible);
            binding.executePendingBindings();

        } else if (id == R.id.batchEntryTV) {
            // The dialog starts from an empty PriceBean, so only fields the user fills are applied
            // by applyBatchPrices.
            batchDialog = BatchPriceDialog.show(this, new PriceBean(), (dialog, bean) -> applyBatchPrices(dialog, bean));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The image helper is asked first; when it consumes the result, the picked uri has already
        // gone to applyImageToRow.
        if (ImageCaptureHelper.handleActivityResult(this, requestCode, resultCode, data, uri -> applyImageToRow(uri))) {
            return;
        }

        // Handles a barcode scan result only when data came back with a non-empty barcode.
        if (requestCode == 116 && data != null) {// 条码扫描
            String barcode = data.getStringExtra("RESULT_BARCODE");
            if (!TextUtils.isEmpty(barcode)) {
                // An open batch dialog takes the barcode, since the scan was started from the
                // dialog.
                if (batchDialog != null && batchDialog.isShowing()) {
                    batchDialog.applyBarcode(barcode);
                } else {
                    List<PriceBean> dataList = priceAdapter.getItems();
                    // The bounds check is against the list shown now, which skips the write if the
                    // stored index is -1 or past the end.
                    if (scanRowIndex >= 0 && scanRowIndex < dataList.size()) {
                        dataList.get(scanRowIndex).setBarCode(barcode);
                        priceAdapter.notifyItemChanged(scanRowIndex);
                        scanRowIndex = -1;
                    }
                }
            }
        }
    }

    private void applyImageToRow(String uri) {
        // Writes the picked image uri into the row that asked for it, redraws that row and clears
        // the pending index; nothing happens when no row is pending.
        List<PriceBean> dataList = priceAdapter.getItems();
        if (imageRowIndex >= 0 && imageRowIndex < dataList.size()) {
            dataList.get(imageRowIndex).setImageUrl(uri);
            priceAdapter.notifyItemChanged(imageRowIndex);
            imageRowIndex = -1;
        }
    }

    private void showUnitTab(int unitIndex) {
        // An empty priceMaps or an index out of range leaves the screen and selectedUnitIndex
        // unchanged.
        if (ListUtils.isEmpty(priceMaps) || priceMaps.size() <= unitIndex) {
            return;
        }
        selectedUnitIndex = unitIndex;
        PriceMapBean priceMapBean = priceMaps.get(unitIndex);
        // Shows the chosen unit's rate text as the header and its rows in the list, and highlights
        // its tab.
        binding.setTitle1(priceMapBean.unitRateString);
        priceAdapter.setItems(priceMapBean.list);
        binding.executePendingBindings();
        unitAdapter.setSelectedPosition(unitIndex);
        unitAdapter.notifyDataSetChanged();
    }

    /**
     * The unit's prices as set on the units step (texts, which the JSON copy leaves out) onto a row
     * of that unit; the saved rows below then give each known row its own.
     */
    private static void copyPriceTexts(PriceBean unitPrice, PriceBean row) {
        row.originalPriceString = unitPrice.originalPriceString;
        row.referRetailPriceString = unitPrice.referRetailPriceString;
        row.importantCustomerPriceString = unitPrice.importantCustomerPriceString;
        row.generalCustomerPriceString = unitPrice.generalCustomerPriceString;
        row.weixinCustomerPriceString = unitPrice.weixinCustomerPriceString;
    }

    /**
     * Sets the rate text stored with each unit in priceMaps. A unit with a non-zero type and a
     * rate that formats to something other than empty or "0" gets the rate sentence: rate 12, unit
     * "box" and base "piece" pass "12", "box", "12", "piece" as the arguments. Any other unit gets
     * the default unit text.
     */
    private void updateUnitRateShow(PriceBean mainPriceBean, PriceBean priceBean) {
        String unitRate = DecimalUtils.formatDisplayString(priceBean.getUnitRate());
        if (!TextUtils.isEmpty(unitRate) && !unitRate.equals("0") && priceBean.getUnitType() != 0) {
            priceBean.unitRateShowString = ResUtils.getFormattedString(R.string.unit_rate_demo, unitRate, priceBean.unitName, unitRate, mainPriceBean.unitName);
        } else {
            priceBean.unitRateShowString = ResUtils.getString(R.string.unit_default);
        }
    }

    private void syncPriceAcrossUnits(PriceBean currentBean, int viewId) {
        // Prices are copied across units only while the copy toggle is on. This runs on the main
        // thread, and the adapter is not notified because only the hidden units' rows
        // change. Those rows are redrawn by showUnitTab when their tab is opened.
        if (!binding.getSelect()) return;

        // The edited row's index in the shown unit picks the row at that same index in every other
        // unit.
        PriceMapBean currentPriceMap = priceMaps.get(selectedUnitIndex);
        if (currentPriceMap == null) return;
        double rate1 = DecimalUtils.parseDoubleSafe(currentPriceMap.unitRate);
        List<PriceBean> list1 = currentPriceMap.list;
        if (ListUtils.isEmpty(list1)) return;
        int index = list1.indexOf(currentBean);
        if (index > -1) {
            for (PriceMapBean priceMap : priceMaps) {
                if (currentPriceMap != priceMap) {
                    double rate2 = DecimalUtils.parseDoubleSafe(priceMap.unitRate);
                    List<PriceBean> list2 = priceMap.list;
                    if (!ListUtils.isEmpty(list2)) {
                        PriceBean bean = list2.get(index);
                        if (viewId == R.id.originalPriceET) {
                            // Each target price is the typed value divided by the source unit's
                            // rate and multiplied by the target unit's rate, using divide2 and
                            // multiply2. Example: 2.5 typed in a unit of rate 1 gives about 30 in
                            // a unit of rate 12. Only the field whose view id was edited is
                            // recomputed.
                            bean.originalPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(DecimalUtils.divide2(DecimalUtils.parseCostAmount(currentBean.originalPriceString), rate1), rate2));
                        } else if (viewId == R.id.referRetailPriceET) {
                            bean.referRetailPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(DecimalUtils.divide2(DecimalUtils.parseCostAmount(currentBean.referRetailPriceString), rate1), rate2));
                        } else if (viewId == R.id.importantCustomerPriceET) {
                            bean.importantCustomerPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(DecimalUtils.divide2(DecimalUtils.parseCostAmount(currentBean.importantCustomerPriceString), rate1), rate2));
                        } else if (viewId == R.id.generalCustomerPriceET) {
                            bean.generalCustomerPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(DecimalUtils.divide2(DecimalUtils.parseCostAmount(currentBean.generalCustomerPriceString), rate1), rate2));
                        } else if (viewId == R.id.weixinCustomerPriceET) {
                            bean.weixinCustomerPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(DecimalUtils.divide2(DecimalUtils.parseCostAmount(currentBean.weixinCustomerPriceString), rate1), rate2));
                        }
                    }
                }
            }
        }
    }

    /**
     * Only fields filled in the dialog are applied, each tested for emptiness on its own, so blank
     * fields leave existing values alone.
     */
    private void applyBatchPrices(Dialog dialog, PriceBean batchBean) {
        boolean applyBarCode = !TextUtils.isEmpty(batchBean.getBarCode());
        boolean applyOriginalPrice = !TextUtils.isEmpty(batchBean.originalPriceString);
        boolean applyReferRetailPrice = !TextUtils.isEmpty(batchBean.referRetailPriceString);
        boolean applyImportantCustomerPrice = !TextUtils.isEmpty(batchBean.importantCustomerPriceString);
        boolean applyGeneralCustomerPrice = !TextUtils.isEmpty(batchBean.generalCustomerPriceString);
        boolean applyWeixinCustomerPrice = !TextUtils.isEmpty(batchBean.weixinCustomerPriceString);

        // Every row of the shown unit gets the entered values as typed, including the barcode.
        PriceMapBean currentPriceMap = priceMaps.get(selectedUnitIndex);
        if (currentPriceMap != null) {
            List<PriceBean> list1 = currentPriceMap.list;
            if (!ListUtils.isEmpty(list1)) {
                for (PriceBean bean : list1) {
                    if (applyBarCode) {
                        bean.setBarCode(batchBean.getBarCode());
                    }
                    if (applyOriginalPrice) {
                        bean.originalPriceString = batchBean.originalPriceString;
                    }
                    if (applyReferRetailPrice) {
                        bean.referRetailPriceString = batchBean.referRetailPriceString;
                    }
                    if (applyImportantCustomerPrice) {
                        bean.importantCustomerPriceString = batchBean.importantCustomerPriceString;
                    }
                    if (applyGeneralCustomerPrice) {
                        bean.generalCustomerPriceString = batchBean.generalCustomerPriceString;
                    }
                    if (applyWeixinCustomerPrice) {
                        bean.weixinCustomerPriceString = batchBean.weixinCustomerPriceString;
                    }
                }
            }
        }

        // With the copy toggle on, each entered price is turned into a per-rate value by dividing
        // by the shown unit's rate. It is then multiplied by each other unit's rate and written to
        // all of that unit's rows. Example: 24 entered in a rate-12 unit gives 2, so a rate-1 unit
        // gets 2. Barcodes are not copied to other units.
        if (binding.getSelect()) {
            double baseRate = DecimalUtils.parseDoubleSafe(currentPriceMap.unitRate);
            double originalPrice = DecimalUtils.divide2(DecimalUtils.parseCostAmount(batchBean.originalPriceString), baseRate);
            double referRetailPrice = DecimalUtils.divide2(DecimalUtils.parseCostAmount(batchBean.referRetailPriceString), baseRate);
            double importantCustomerPrice = DecimalUtils.divide2(DecimalUtils.parseCostAmount(batchBean.importantCustomerPriceString), baseRate);
            double generalCustomerPrice = DecimalUtils.divide2(DecimalUtils.parseCostAmount(batchBean.generalCustomerPriceString), baseRate);
            double weixinCustomerPrice = DecimalUtils.divide2(DecimalUtils.parseCostAmount(batchBean.weixinCustomerPriceString), baseRate);

            for (PriceMapBean priceMap : priceMaps) {
                if (currentPriceMap != priceMap) {
                    double rate2 = DecimalUtils.parseDoubleSafe(priceMap.unitRate);
                    List<PriceBean> list2 = priceMap.list;
                    if (!ListUtils.isEmpty(list2)) {
                        for (PriceBean bean : list2) {
                            if (applyOriginalPrice) {
                                bean.originalPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(originalPrice, rate2));
                            }
                            if (applyReferRetailPrice) {
                                bean.referRetailPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(referRetailPrice, rate2));
                            }
                            if (applyImportantCustomerPrice) {
                                bean.importantCustomerPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(importantCustomerPrice, rate2));
                            }
                            if (applyGeneralCustomerPrice) {
                                bean.generalCustomerPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(generalCustomerPrice, rate2));
                            }
                            if (applyWeixinCustomerPrice) {
                                bean.weixinCustomerPriceString = DecimalUtils.formatCostAmount(DecimalUtils.multiply2(weixinCustomerPrice, rate2));
                            }
                        }
                    }
                }
            }
        }

        // Redraws the shown unit so the list reflects the new values, then closes the dialog.
        showUnitTab(selectedUnitIndex);
        DialogUtils.dismissSafely(dialog);
    }

    /**
     * Empties image, barcode and all five price texts in every row of every unit, while keeping
     * each row's combination and enabled state. Afterwards the first unit's tab is shown again and
     * the dialog is closed.
     */
    private void clearAllEntries(Dialog dialog, String text) {
        for (PriceMapBean priceMap : priceMaps) {
            List<PriceBean> list2 = priceMap.list;
            if (!ListUtils.isEmpty(list2)) {
                for (PriceBean item : list2) {
                    item.setImageUrl("");
                    item.setBarCode("");
                    item.originalPriceString = "";
                    item.referRetailPriceString = "";
                    item.importantCustomerPriceString = "";
                    item.generalCustomerPriceString = "";
                    item.weixinCustomerPriceString = "";
                }
            }
        }
        showUnitTab(0);
        DialogUtils.dismissSafely(dialog);
    }

}
