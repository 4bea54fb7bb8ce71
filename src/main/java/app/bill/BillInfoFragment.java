/*
 * Shows one non-order bill by id. newInstance stores the id in the arguments, onCreate reads it
 * back, and onActivityCreated asks a fragment-scoped BillDetailViewModel to load it. The view
 * model's LiveData drives the page: each non-null bill is bound to the layout, and its products
 * are handed to LineAdapter, whose rows each own a nested SkuAdapter. onClick reads the bill from
 * the binding, so printing does nothing until a bill has been bound.
 */
package app.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.welbelor.jdxs.bean.bill.BillBean;
import com.welbelor.jdxs.bean.bill.product.BillProduct;
import com.welbelor.jdxs.database.entity.bill.SkuEntity;
import com.welbelor.jdxs.sc.R;

import app.databinding.BillDetailFragmentBinding;
import app.databinding.BillDetailItemBinding;
import app.databinding.BillDetailSkuItemBinding;
import base.BaseBeanAdapter;
import base.BaseFragment;
import dialog.ChoiceDialog;

/**
 * A bill that is not an order (sale, purchase, returns, stock-take), loaded by id and shown on
 * R.layout.bill_detail_fragment: its head, its lines with their SKUs, its amounts and the print
 * menu. Orders have their own page, BillDetailFragment.
 */
public class BillInfoFragment extends BaseFragment implements View.OnClickListener {
    private BillDetailViewModel viewModel;
    private BillDetailFragmentBinding binding;
    private final LineAdapter adapter = new LineAdapter();
    /**
     * Null when the fragment was created without arguments; loadBill is then called with null.
     */
    private String billId;

    public static BillInfoFragment newInstance(String billId) {
        BillInfoFragment fragment = new BillInfoFragment();
        Bundle args = new Bundle();
        args.putString("BILL_ID_TAG", billId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment arguments survive recreation, so reading them here also restores billId after a
        // configuration change.
        Bundle args = getArguments();
        if (args != null) {
            billId = args.getString("BILL_ID_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BillDetailFragmentBinding.inflate(inflater, container, false);
        binding.productList.setAdapter(adapter);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to the fragment rather than its view.
        // Observing with getViewLifecycleOwner stops updates once the view is destroyed.
        viewModel = new ViewModelProvider(this).get(BillDetailViewModel.class);
        viewModel.getBill().observe(getViewLifecycleOwner(), bill -> {
            // Null values are skipped, so the last bound bill stays on screen.
            if (bill != null) {
                binding.setBill(bill);
                adapter.setItems(bill.products);
                binding.executePendingBindings();
            }
        });
        // loadBill runs each time onActivityCreated does, including after the view is recreated.
        viewModel.loadBill(getContext(), billId);
    }

    @Override
    public void onClick(View v) {
        BillBean bill = binding.getBill();
        if (v.getId() == R.id.backIV) {
            goBack();
        } else if (v.getId() == R.id.right2IV && bill != null && getContext() != null) {
            // Opens the print-type choice with entry 0 preselected, and passes the chosen index to
            // BillDetailFragment.print together with this fragment and the bound bill.
            ChoiceDialog.show(getContext(), R.array.print_type, 0, position -> BillDetailFragment.print(this, bill, position));
        }
    }

    private static class LineAdapter extends BaseBeanAdapter<BillDetailItemBinding, BillProduct> {
        @Override
        protected int getLayoutId() {
            return R.layout.bill_detail_item;
        }

        @NonNull
        @Override
        public ViewHolder<BillDetailItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder<BillDetailItemBinding> holder = super.onCreateViewHolder(parent, viewType);
            // Each row's nested SKU list gets its own adapter once, when the holder is created;
            // binding reuses it through the cast in onBindViewHolder.
            holder.binding.skuList.setAdapter(new SkuAdapter());
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder<BillDetailItemBinding> holder, int position) {
            BillProduct product = items.get(position);
            // The second argument is position + 1, so the first line is numbered 1.
            holder.binding.setProduct(product, position + 1);
            ((SkuAdapter) holder.binding.skuList.getAdapter()).setItems(product.skus);
            // executePendingBindings applies the new product now rather than on the next frame, so
            // a recycled row does not briefly show the previous line.
            holder.binding.executePendingBindings();
        }
    }

    private static class SkuAdapter extends BaseBeanAdapter<BillDetailSkuItemBinding, SkuEntity> {
        @Override
        protected int getLayoutId() {
            return R.layout.bill_detail_sku_item;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder<BillDetailSkuItemBinding> holder, int position) {
            holder.binding.setSku(items.get(position));
            holder.binding.executePendingBindings();
        }
    }
}
