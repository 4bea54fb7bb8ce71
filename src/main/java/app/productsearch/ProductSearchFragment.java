/*
 * Runs a product search screen. An autocomplete field suggests products from the view model's full
 * product list, and blocks of history labels are built from its searchResults. Picking a
 * suggestion records it as a keyword. A picked suggestion or label then either returns the product
 * to the caller, when selectMode is 1, or loads its detail and opens ReportActivity. onCreate
 * reads the mode, onCreateView builds the binding and adapter, and onViewCreated creates the view
 * model, subscribes to both lists and asks for the history.
 */
package app.productsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.welbelor.jdxs.bean.product.ProductBean;
import com.welbelor.jdxs.database.entity.ProductIndexEntity;
import com.welbelor.jdxs.module.product.report.ReportActivity;
import com.welbelor.jdxs.module.scan.CaptureActivity;
import com.welbelor.jdxs.sc.R;

import java.util.ArrayList;
import java.util.List;

import dialog.MessageDialog;
import app.common.util.DialogUtils;

import app.databinding.FlowLayoutBinding;
import app.databinding.HomeSearchFragmentBinding;

import app.api.ProductDetailApi;

import app.http.ApiCallback;
import base.BaseFragment;
public class ProductSearchFragment extends BaseFragment implements View.OnClickListener {

    private HomeSearchFragmentBinding binding;
    private ProductSearchViewModel viewModel;
    private ProductSearchAdapter adapter;
    /**
     * Read from the PRODUCT_SELECT_TAG argument and 0 when no argument is given; 1 returns the
     * pick to the caller, and any other value opens the product report.
     */
    private int selectMode = 0;

    private void onProductSelected(ProductIndexEntity product) {
        if (selectMode == 1) {
            returnResult(product);

            goBack();
        } else {
            // The loading message stays up until one of the callbacks hides it; a null product on
            // success hides it without opening anything.
            ProductDetailApi productService = ProductDetailApi.create();
            DialogUtils.showLoadingMessage(getContext(), productService.getLoadingText());
            productService.getProductDetail(product.getP_id(), new ApiCallback<ProductBean>() {
                @Override
                public void onSuccess(ProductBean productBean) {
                    DialogUtils.hideLoading();
                    if (productBean != null) {
                        ReportActivity.start(ProductSearchFragment.this.getContext(), productBean);
                    }
                }

                @Override
                public void onFailure(String errMsg) {
                    DialogUtils.hideLoading();
                    MessageDialog.show(ProductSearchFragment.this.getContext(), errMsg);
                }
            });
        }
    }

    private void updateSuggestions(List<ProductIndexEntity> productList) {
        // A null list keeps the current suggestions, and the copy gives the adapter an ArrayList
        // it can clone.
        if (productList != null) {
            adapter.setItems(new ArrayList<>(productList));
        }
        binding.executePendingBindings();
    }

    public static ProductSearchFragment newInstance(int selectTag) {
        Bundle bundle = new Bundle();
        bundle.putInt("PRODUCT_SELECT_TAG", selectTag);
        ProductSearchFragment fragment = new ProductSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSearchText(String text) {
        // This uses the binding, so it works only after onCreateView.
        binding.search.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTV:
                goBack();
                break;
            case R.id.scanIV:
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // The scan is started from the activity, so its result with request code 116
                    // arrives in the activity's onActivityResult, not in this fragment.
                    activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 116);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectMode = bundle.getInt("PRODUCT_SELECT_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeSearchFragmentBinding.inflate(inflater);
        binding.setClickListener(this);
        adapter = new ProductSearchAdapter(getContext(), R.layout.home_search_item, new ArrayList<>());
        binding.search.setAdapter(adapter);
        binding.search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag is set by the adapter's getView, and rows without a tag are ignored.
                ProductIndexEntity product = (ProductIndexEntity) view.getTag();
                if (product != null) {
                    // viewModel is assigned in onViewCreated, which runs right after onCreateView
                    // and before the user can click.
                    viewModel.addKeyWord(product);
                    onProductSelected(product);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model outlives recreation of the fragment's view.
        viewModel = new ViewModelProvider(this).get(ProductSearchViewModel.class);
        // The observers follow the view lifecycle and stop when the view is destroyed.
        viewModel.getAllProducts().observe(getViewLifecycleOwner(),
                (List<ProductIndexEntity> productList) -> ProductSearchFragment.this.updateSuggestions(productList));
        viewModel.getSearchResults().observe(getViewLifecycleOwner(), new Observer<ArrayList<ProductIndexEntity>>() {
            @Override
            public void onChanged(ArrayList<ProductIndexEntity> searchResults) {
                // Each non-empty emission inflates a new flow block and appends it to
                // search2List, so repeated emissions stack blocks.
                if (searchResults != null) {
                    int itemCount = searchResults.size();
                    if (itemCount > 0) {
                        Context context = getContext();
                        // The fragment may already be detached when the value arrives.
                        if (context == null) {
                            return;
                        }
                        FlowLayoutBinding flowLayoutBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.flow_layout, null, false);
                        final int[] referenceIds = new int[itemCount];
                        for (int index = 0; index < itemCount; ++index) {
                            final ProductIndexEntity entity = searchResults.get(index);
                            TextView flowLabel = new TextView(context);
                            // Ids start at 1 in each block: three results give 1, 2 and 3, and the
                            // flow helper lays out the container's children by those ids.
                            final int childId = index + 1;
                            flowLabel.setId(childId);
                            flowLabel.setPadding(5, 5, 5, 5);
                            flowLabel.setBackgroundResource(R.drawable.shape_white_bg);
                            flowLabel.setText(entity.getName());
                            flowLabel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CharSequence text = ((TextView) v).getText();
                                    binding.search.setText(text);
                                    // Moves the cursor to the end of the filled text.
                                    binding.search.setSelection(text.length());
                                    // A history pick goes straight to selection without recording
                                    // the keyword again.
                                    onProductSelected(entity);
                                }
                            });
                            referenceIds[index] = childId;
                            flowLayoutBinding.container.addView(flowLabel);
                        }
                        flowLayoutBinding.flow.setReferencedIds(referenceIds);
                        binding.search2List.addView(flowLayoutBinding.getRoot());
                    }
                }
            }
        });
        // The history loads on a background thread and arrives through the searchResults observer
        // above.
        viewModel.refreshHistory();
    }
}
