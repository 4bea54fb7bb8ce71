package base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welbelor.jdxs.sc.R;

/**
 * A page that shows a BaseViewModel's paged list with pull-to-refresh. Subclasses make the
 * binding, adapter and view model and observe the view model's rows.
 */
public abstract class BaseListFragment<A extends BaseBeanAdapter<?, ?>, VM extends BaseViewModel<?, ?, ?>,
        B extends ViewDataBinding> extends BaseFragment implements View.OnClickListener {
    protected A adapter;
    protected VM viewModel;
    protected B binding;

    public abstract SwipeRefreshLayout getRefreshLayout();

    public abstract A createAdapter();

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract VM createViewModel();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        viewModel = createViewModel();
        adapter = createAdapter();
        getRefreshLayout().setOnRefreshListener(this::refresh);
        return binding.getRoot();
    }

    /**
     * Loads the list from its first page.
     */
    @Override
    public void refresh() {
        viewModel.refresh();
    }

    /**
     * A page opened from the list that reports TRUE (an order detail whose bill was voided) has
     * changed the list: it is loaded again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Boolean.TRUE.equals(getResult(requestCode, resultCode, data))) {
            getRefreshLayout().setRefreshing(true);
            refresh();
        }
    }

    /**
     * The back button closes the page; subclasses handle their other views first.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIV) {
            goBack();
        }
    }
}
