/*
 * Shows the bound store's products under a header of follower counts, with three filter selectors
 * (sort order, status flags, price column) that slide in through a MotionLayout. HomeViewModel
 * drives the list: refresh and load-more pass it the shared ProductFilterBean, the refresh layout
 * and the adapter, and the observed product LiveData fills the adapter. Row taps, the item menu
 * dialog and the swipe menu lead to reporting, image viewing, poster sharing, going online or
 * offline, editing and deletion. Going online runs through the OnlineStatusCallback chain, which
 * calls back into refreshItem. Actions that leave for other screens set needsRefresh or
 * needsCountRefresh, and onResume reloads only what was flagged.
 */
package product.home;

import app.poster.PosterShareDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.bean.main.home.FocusCountBean;
import com.welbelor.jdxs.bean.product.ClassifyBean;
import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.bean.product.search.ProductFilterBean;
import com.welbelor.jdxs.bean.product.search.ProductFilterItem;
import com.welbelor.jdxs.bean.system.StoreBean;
import com.welbelor.jdxs.database.repository.SystemConfigData;
import com.welbelor.jdxs.module.classify.ClassifyActivity;
import com.welbelor.jdxs.module.image.ImageActivity;
import com.welbelor.jdxs.module.image.ImagePagerActivity;
import com.welbelor.jdxs.module.main.home.bind.FansActivity;
import com.welbelor.jdxs.module.product.create.ProductActivity;
import com.welbelor.jdxs.module.product.report.ReportActivity;
import com.welbelor.jdxs.module.product.search.SearchActivity;
import com.welbelor.jdxs.sc.R;

import listener.ItemActionListener;
import app.listener.LoadMoreListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import dialog.DialogHelper;
import dialog.ListDialog;
import dialog.MessageDialog;
import app.common.util.DialogUtils;
import app.common.util.StoreCache;
import app.common.util.ResUtils;
import app.common.util.ImageUtils;
import app.common.util.ViewUtils;
import app.common.util.DecimalUtils;
import util.PermissionChecker;

import app.databinding.HomeFragmentBinding;
import app.databinding.HomeProductItemBinding;

import app.api.ConfigRepository;

import app.productfilter.FilterFlagAdapter;
import app.productfilter.FilterSingleAdapter;
import app.productfilter.ProductFilterUtils;

import app.product.price.ProductPriceChecker;

import bill.helper.WeChatShareHelper;

import base.BaseFragment;
import base.BaseBeanAdapter;
import app.swipemenu.BillFilter;
import app.swipemenu.SwipeMenuListener;

import app.http.ApiCallback;
public class ProductListFragment extends BaseFragment
        implements
        View.OnClickListener,
        ItemActionListener<ProductBean>,
        SwipeMenuListener,
        SwipeRefreshLayout.OnRefreshListener,
        LoadMoreListener {
    /**
     * Supplies the store list for the title tap; the chosen store comes back through
     * onStoreSelected.
     */
    private final StoreCache productRepo = StoreCache.create();
    private final ConfigRepository configRepo = ConfigRepository.getInstance();
    private PriceListAdapter adapter;
    private HomeFragmentBinding binding;
    /**
     * The one filter state that every refresh and load-more sends. The selectors write into it,
     * and the adapter reads its price tag. It is created in onCreateView before anything reads it.
     */
    private ProductFilterBean filterBean;
    /**
     * Package-visible so that the online callbacks can submit through it. It is assigned in
     * onActivityCreated, which runs after onCreateView has built the binding.
     */
    HomeViewModel viewModel;
    private FilterSingleAdapter orderSelector;
    private FilterFlagAdapter statusSelector;
    private FilterSingleAdapter priceSelector;
    /**
     * Null until the first count load; follower clicks pass zero counts until then.
     */
    private FocusCountBean focusCount;
    /**
     * True while the filter panel is open (MotionLayout at end_state).
     */
    private boolean filterShown;
    /**
     * Set before leaving for an editor or a price fix; onResume clears it and reloads the list
     * once.
     */
    private boolean needsRefresh;
    /**
     * Set before opening FansActivity; onResume clears it and reloads the follower counts once.
     */
    private boolean needsCountRefresh;

    /**
     * Returns true when the price check stops the action on this product.
     */
    private boolean priceCheckFails(final ProductBean product) {
        // markNeedsRefresh is passed as the follow-up, so whenever the checker calls it, the list
        // reloads on the next onResume.
        return ProductPriceChecker.warnIfZeroReferPriceThen(
                getContext(),
                product,
                ProductListFragment.this::markNeedsRefresh
        );
    }

    /**
     * Three cases. If the panel is open on another selector, only the adapter and the count change
     * and the panel stays open. If the panel is closed, it opens on this selector at end_state. If
     * the panel is open on this same selector, it closes to start_state, the count goes to 0 and
     * the list reloads with the current filters. budgetCount is 1 for sort, 2 for status and 3 for
     * price.
     */
    private void toggleSelector(BaseBeanAdapter adapter, int budgetCount) {
        if (filterShown && binding.detailRecycler.getAdapter() != adapter) {
            binding.detailRecycler.setAdapter(adapter);
            binding.setCount(budgetCount);
        } else {
            binding.detailRecycler.setAdapter(adapter);
            filterShown = !filterShown;
            if (filterShown) {
                binding.motionLayout.transitionToState(R.id.end_state);
                binding.setCount(budgetCount);
            } else {
                binding.motionLayout.transitionToState(R.id.start_state);
                binding.setCount(0);
                onRefresh();
            }
        }
    }

    private void confirmDelete(final List<ProductBean> data, final ProductBean product) {
        // A null product does nothing. data must be the list that holds the product, because
        // removeProduct deletes the product from it after the server confirms.
        if (product == null) return;
        final Context context = getContext();
        DialogHelper.showConfirm(context,
                R.string.delete_product_toast,
                R.string.cancel,
                R.string.sure,
                (dialog, password) -> deleteProduct(context, product, data, dialog, password));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so binding and adapter already exist. The first list load
        // happens only when a store is already bound; otherwise the list stays empty until a store
        // is chosen through the title.
        super.onActivityCreated(savedInstanceState);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.getProducts().observe(getViewLifecycleOwner(), this::showProducts);
        viewModel.loadFocusCount(getContext(), this::showFocusCount);
        final StoreBean boundStore = SystemConfigData.getStore();
        if (boundStore != null) {
            viewModel.setStore(boundStore);
            binding.setStoreName(boundStore.getStoreName());
            binding.executePendingBindings();
            final String logoPath = boundStore.getImageUrl();
            if (!TextUtils.isEmpty(logoPath)) {
                ImageUtils.loadImage(logoPath, binding.avatarImage);
            }
            onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeFragmentBinding.inflate(inflater, container, false);
        // filterBean must exist before the adapter and the three selectors, because they take its
        // price, order and status tags as initial values.
        filterBean = new ProductFilterBean();
        binding.setClickListener(this);
        final int priceTag = filterBean.getPriceTag();
        adapter = new PriceListAdapter(priceTag, this);
        adapter.setLoadMoreListener(this);
        binding.recyclerView.setAdapter(adapter);
        ViewUtils.applyRefreshStyle(binding.refreshLayout, this);

        // The swipe menu labels and colours come from resources; taps on them return through
        // onMenuClick.
        BillFilter.attach(binding.recyclerView,
                ResUtils.getStringArrayList(R.array.home_item_menu),
                ResUtils.getIntArray(R.array.home_item_menu_color), this);
        initOrderSelector();
        initStatusSelector();
        initPriceSelector();
        // requireNonNull throws if the fragment has no context at this point.
        binding.detailRecycler.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Serializable result = getResult(requestCode, resultCode, data);
        // Only a category result is handled: its path narrows the filter and the list reloads. Any
        // other result is ignored.
        if (result instanceof ClassifyBean) {
            final ClassifyBean category = (ClassifyBean) result;
            filterBean.setProductCategoryPath(category.getPath());
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The ids for the last count open FansActivity with 1, and the total ids use 0. Both
            // pass the loaded counts, or zeros before they arrive. needsCountRefresh makes
            // onResume fetch fresh counts afterwards.
            case R.id.last:
            case R.id.lastTV:
                needsCountRefresh = true;
                if (focusCount == null) {
                    FansActivity.start(this, 1, 0L, 0L);
                } else {
                    FansActivity.start(this, 1, focusCount.getTotal(), focusCount.getLast());
                }
                break;
            case R.id.total:
            case R.id.totalTV:
                needsCountRefresh = true;
                if (focusCount == null) {
                    FansActivity.start(this, 0, 0L, 0L);
                } else {
                    FansActivity.start(this, 0, focusCount.getTotal(), focusCount.getLast());
                }
                break;
            // Closes an open panel the same way as toggleSelector's close branch, reload included;
            // a closed panel is left alone.
            case R.id.toastBG:
                if (filterShown) {
                    binding.motionLayout.transitionToState(R.id.start_state);
                    binding.setCount(0);
                    onRefresh();
                    filterShown = !filterShown;
                }
                break;
            case R.id.shareIV:
                // The loading message stays up until the share-link request answers either way. An
                // empty store name falls back to a fixed title.
                DialogUtils.showLoadingMessage(getContext(), configRepo.getLoadingText());
                configRepo.requestShareLink(null, 1001, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String shareLink) {
                        DialogUtils.hideLoading();
                        String title = binding.getStoreName();
                        if (TextUtils.isEmpty(title)) {
                            title = "店铺";
                        }
                        WeChatShareHelper.shareWebpageWithContact(title, shareLink);
                    }

                    @Override
                    public void onFailure(String error) {
                        DialogUtils.hideLoading();
                        MessageDialog.show(getContext(), error);
                    }
                });
                break;
            case R.id.searchIV:
                SearchActivity.start(this);
                break;
            case R.id.filterProductLL:
                ClassifyActivity.startForResult(this, filterBean.getProductCategoryPath());
                break;
            case R.id.sortLL:
                toggleSelector(orderSelector, 1);
                break;
            case R.id.statusLL:
                toggleSelector(statusSelector, 2);
                break;
            case R.id.priceLL:
                toggleSelector(priceSelector, 3);
                break;
            case R.id.iconCL:
                StoreBean store = SystemConfigData.getStore();
                if (store != null) {
                    String imageUrl = store.getImageUrl();
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageActivity.start(getContext(), imageUrl);
                    }
                }
                break;
            case R.id.titleTV:
                // Loads the stores and hands the choice to onStoreSelected, which reloads only if
                // the store changed.
                productRepo.loadStores(getContext(),
                        this::onStoreSelected
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // Sends the same filterBean as onRefresh, so each further page uses the filters that
        // loaded the first page.
        viewModel.loadMore(getContext(),
                filterBean,
                binding.refreshLayout,
                adapter);
    }

    @Override
    public void onItemClick(int ev, final ProductBean product) {
        final Context context = getContext();
        if (context == null) return;
        // ev is either 0, which opens the item menu dialog, or the id of the tapped view inside
        // the row.
        switch (ev) {
            case 0:
                ListDialog.show(context,
                        R.array.home_item_menu,
                        R.array.home_item_menu_permission,
                        menuItem -> onItemMenuSelected(product, menuItem));
                break;
            case R.id.constraint:
                ReportActivity.start(context, product);
                break;
            case R.id.imageIV:
                // Gallery order is the main image, then each non-empty piece of the
                // comma-separated extra URLs, then the poster. For example, "a.jpg,,b.jpg" adds
                // a.jpg and b.jpg and skips the empty piece between them.
                ArrayList<String> list = new ArrayList<>();
                final String imageUrl = product.getImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) list.add(imageUrl);
                final String otherUrls = product.getOtherImageUrls();
                if (!TextUtils.isEmpty(otherUrls)) {
                    final String[] urls = otherUrls.split(",");
                    for (String url : urls) {
                        if (!TextUtils.isEmpty(url)) {
                            list.add(url);
                        }
                    }
                }
                final String posterImageUrl = product.getPosterImageUrl();
                if (!TextUtils.isEmpty(posterImageUrl)) {
                    list.add(posterImageUrl);
                }
                ImagePagerActivity.start(this, list);
                break;
            case R.id.shareTV:
                // priceRange follows the current price column. Barcode data is kept on the product
                // after the first load, so later shares skip both the request and the loading
                // dialog.
                if (priceCheckFails(product)) break;
                final String priceRange = ProductFilterUtils.priceRangeText(filterBean.getPriceTag(), product);
                if (product.barcodeImageData != null) {
                    PosterShareDialog.showWithPrice(getActivity(), product, priceRange);
                } else {
                    DialogUtils.showLoading(getContext());
                    viewModel.loadBarcodeImage(context,
                            product.getId(),
                            data -> shareWithBarcode(product,
                                    priceRange, data));
                }
                break;
            case R.id.openTV:
                // Status 0 is offline. Going online first passes the price check, then loads the
                // details for OnlineStatusCallback. Any other status takes the product offline
                // and, on success, sets 0 and redraws the row.
                if (product.getOnlineStatus() == 0) {
                    if (priceCheckFails(product)) break;
                    viewModel.loadOnlineInfo(getContext(),
                            product,
                            new OnlineStatusCallback(ProductListFragment.this, product));
                } else {
                    viewModel.takeOffline(getContext(),
                            product,
                            new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    product.setOnlineStatus(0);
                                    refreshItem(product);
                                }

                                @Override
                                public void onFailure(String errorMessage) {
                                    showError(errorMessage);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onMenuClick(int ev, int position) {
        // A position past the end of the current items is ignored. Here ev 1 deletes and ev 2
        // edits, while the item menu dialog uses 0 and 1 for the same actions.
        final List<ProductBean> products = adapter.getItems();
        if (products == null) return;
        if (position >= products.size()) return;
        final ProductBean product = products.get(position);
        switch (ev) {
            case 1:
                confirmDelete(products,
                        product);
                break;
            case 2:
                openEditor(product);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is registered again on every refresh, before the view model reloads with the
        // current filter, refresh layout and adapter.
        adapter.setLoadMoreListener(this);
        viewModel.refresh(getContext(),
                filterBean,
                binding.refreshLayout,
                adapter);
    }

    public static ProductListFragment newInstance() {
        return new ProductListFragment();
    }

    /**
     * 重新加载某项产品。
     */
    final void refreshItem(ProductBean product) {
        // Only a row that currently has a bound view holder is rebound. A product that is missing
        // from the adapter, or whose row is off screen, returns without change.
        int pos = adapter.indexOf(product);
        if (pos == -1) {
            return;
        }
        final RecyclerView.ViewHolder holder = binding.recyclerView.findViewHolderForAdapterPosition(pos);
        if (holder instanceof BaseBeanAdapter.ViewHolder) {
            BaseBeanAdapter.ViewHolder productViewHolder = (BaseBeanAdapter.ViewHolder) holder;
            ((HomeProductItemBinding) productViewHolder.binding).setProduct(product);
            ((HomeProductItemBinding) productViewHolder.binding).executePendingBindings();
        }
    }

    /**
     * 标记需要刷新数据，下次页面回到前台时刷新。
     */
    private void markNeedsRefresh(ProductBean product) {
        needsRefresh = true;
    }

    /**
     * 删除了一项产品后事件
     */
    private void removeProduct(final List<ProductBean> data, final ProductBean product, final ProductBean result) {
        // data is the adapter's own item list, so removing from it and notifying redraws the list.
        // Hiding the loading here closes the indicator that deleteProduct opened.
        data.remove(product);
        adapter.notifyDataSetChanged();
        DialogUtils.hideLoading();
    }

    private void deleteProduct(final Context context,
                               final ProductBean product,
                               final List<ProductBean> data,
                               Dialog dialog, String password) {
        // The confirm dialog closes before the loading indicator appears; removeProduct hides that
        // indicator when the delete succeeds.
        DialogUtils.dismissSafely(dialog);
        DialogUtils.showLoadingMessage(context, "ProductRepository");
        viewModel.deleteProduct(context,
                product,
                result -> removeProduct(data, product, result));
    }

    /**
     * 从订单按钮点击过事件。
     */
    private void onOrderSelected(String title, int position, ProductFilterItem selection) {
        // A selected item stores its label as the order tag and shows its name. Deselecting resets
        // the tag to 0 and the header to title. In both cases the panel then closes and the list
        // reloads.
        if (selection.isSelected()) {
            filterBean.setOrderTag(selection.getLabel());
            binding.setDate(selection.getName());
            binding.setLoading(true);
        } else {
            filterBean.setOrderTag(0);
            binding.setDate(title);
            binding.setLoading(false);
        }
        binding.motionLayout.transitionToState(R.id.start_state);
        binding.setCount(0);
        filterShown = false;
        onRefresh();
    }

    private void initOrderSelector() {
        String title = ResUtils.getString(R.string.home_order1);
        binding.setDate(title);
        orderSelector = new FilterSingleAdapter(
                filterBean.getOrderTag(),
                true,
                (pos, selection) -> onOrderSelected(title, pos, selection));
        ArrayList<String> labels = ResUtils.getStringArrayList(R.array.home_sort1_item);
        List<ProductFilterItem> items = new ArrayList<>();
        // Labels start at 1, so order tag 0 means no sort is chosen; the third entry gets 3.
        for (int i = 0; i < labels.size(); i++) {
            items.add(new ProductFilterItem(labels.get(i), false, i + 1));
        }
        orderSelector.setItems(items);
    }

    /**
     * 从筛选器选择状态。
     */
    private void onStatusSelected(String title, Integer selected) {
        // selected is a bit mask. The label counts its set bits among the lowest six: 5 (binary
        // 101) has bits 0 and 2 set, so it shows title + "(2)". 0 shows the bare title. Nothing
        // reloads here; the list reloads when the panel closes.
        filterBean.setProductStatusTag(selected);
        binding.setRefreshing(selected != 0);
        if (selected != 0) {
            // count the set status bits
            int total = 0;
            for (int i = 0; i < 6; i++)
                if ((selected & ((int) Math.pow(2, i))) != 0) total++;
            binding.setKeyword(title + "(" + total + ")");
        } else {
            binding.setKeyword(title);
        }
    }

    private void initStatusSelector() {
        String title = ResUtils.getString(R.string.home_order2);
        binding.setKeyword(title);
        statusSelector = new FilterFlagAdapter(
                filterBean.getProductStatusTag(), selected -> onStatusSelected(title, selected));
        ArrayList<String> labels = ResUtils.getStringArrayList(R.array.home_sort2_item);
        List<ProductFilterItem> items = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            // Each status gets its own bit (1, 2, 4, 8, ...), so several can be combined in one
            // tag.
            items.add(new ProductFilterItem(labels.get(i), false, ((int) Math.pow(2, i))));
        }
        statusSelector.setItems(items);
    }

    private void onPriceSelected(int pos, ProductFilterItem selection) {
        // Only the displayed price column changes. The adapter rebinds the loaded rows with the
        // new tag and nothing is fetched.
        filterBean.setPriceTag(selection.getLabel());
        binding.setStatus(selection.getName());
        binding.motionLayout.transitionToState(R.id.start_state);
        binding.setCount(0);
        filterShown = false;
        adapter.setPriceTag(filterBean.getPriceTag());
        adapter.notifyDataSetChanged();
    }

    /**
     * 价格筛选列表项。
     */
    private void initPriceSelector() {
        binding.setStatus(ResUtils.getString(R.string.home_order3));
        priceSelector = new FilterSingleAdapter(filterBean.getPriceTag(), false, this::onPriceSelected);
        ArrayList<String> labels = ResUtils.getStringArrayList(R.array.home_sort3_item);
        List<ProductFilterItem> items = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            // Labels start at 1, and the first entry starts out selected.
            items.add(new ProductFilterItem(labels.get(i), i == 0, i + 1));
        }
        priceSelector.setItems(items);
    }

    @Override
    protected void applyPermissions(PermissionChecker set) {
        // The summary header's visibility follows the checker's answer for this permission code.
        binding.summaryLayout.setVisibility(set.getVisibility("101000"));
    }

    private void showProducts(final List<ProductBean> items) {
        // A null list leaves the current rows. The price tag is set before the items so that the
        // new rows bind with the current column.
        if (items != null) {
            adapter.setPriceTag(filterBean.getPriceTag());
            adapter.setItems(items);
        }
        binding.executePendingBindings();
    }

    private void showFocusCount(final FocusCountBean bean) {
        // Keeps the counts for the follower clicks in onClick and shows them in ten-thousand
        // format.
        focusCount = bean;
        binding.setSearchText(DecimalUtils.formatTenThousand(bean.getTotal()));
        binding.setSubtitle(DecimalUtils.formatTenThousand(bean.getLast()));
        binding.executePendingBindings();
    }

    private void shareWithBarcode(final ProductBean product, final String priceRange, String data) {
        // Caches the barcode on the product so the next share of it skips the request.
        product.barcodeImageData = data;
        DialogUtils.hideLoading();
        PosterShareDialog.showWithPrice(getActivity(), product, priceRange);
    }

    public void openEditor(final ProductBean product) {
        // The editor may change the product, so the list reloads on return.
        markNeedsRefresh(product);
        ProductActivity.start(getContext(), product.getId());
    }

    /**
     * 选择了单条记录中的选项事件
     */
    private void onItemMenuSelected(final ProductBean product, final Integer item) {
        // Indices follow the item menu dialog: 0 deletes and 1 edits; any other value is ignored.
        switch (item) {
            case 0:
                confirmDelete(adapter.getItems(), product);
                break;
            case 1:
                openEditor(product);
                break;
            default:
                break;
        }
    }

    private void onStoreSelected(final StoreBean store) {
        // Nothing happens for no store, an empty id, or the same store. On a change, or when no
        // store is bound yet, the store is persisted, the view model and header are updated, and
        // the list reloads.
        if (store == null) return;
        final String storeId = store.getStoreId();
        if (TextUtils.isEmpty(storeId)) return;
        final StoreBean currStore = SystemConfigData.getStore();
        if (currStore == null || !storeId.equals(currStore.getStoreId())) {
            SystemConfigData.setStore(store);
            viewModel.setStore(store);
            binding.setStoreName(store.getStoreName());
            binding.executePendingBindings();
            if (!TextUtils.isEmpty(store.getImageUrl())) {
                ImageUtils.loadImage(store.getImageUrl(), binding.avatarImage);
            } else {
                // Without a logo the default image is set, so the previous store's logo is not
                // left showing.
                binding.avatarImage.setImageResource(R.drawable.ic_default);
            }
            onRefresh();
        }
    }

    private void refreshFocusCount(final FocusCountBean bean) {
        // Same update as showFocusCount, used for the reload after FansActivity.
        focusCount = bean;
        binding.setSearchText(DecimalUtils.formatTenThousand(bean.getTotal()));
        binding.setSubtitle(DecimalUtils.formatTenThousand(bean.getLast()));
        binding.executePendingBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each flag is cleared before its reload, so one pending change causes exactly one reload.
        if (needsRefresh) {
            needsRefresh = false;
            onRefresh();
        }
        if (needsCountRefresh) {
            needsCountRefresh = false;
            viewModel.loadFocusCount(getContext(), this::refreshFocusCount);
        }
    }

}
