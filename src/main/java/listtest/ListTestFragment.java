/*
 * Shows the list_test_fragment layout inflated through data binding, with no data set and no
 * listeners attached.
 */
package listtest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welbelor.jdxs.sc.R;

import app.databinding.ListTestFragmentBinding;
import base.BaseFragment;

/**
 * 列表测试页面: shows the list_test_fragment layout.
 */
public class ListTestFragment extends BaseFragment {

    /**
     * Takes no arguments, so every instance shows the same page.
     */
    public static ListTestFragment newInstance() {
        return new ListTestFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        ListTestFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_test_fragment,
                container, false);
        return binding.getRoot();
    }
}
