/*
 * Shows the finished page of an industry submission: the message passed to newInstance fills the
 * text, falling back to the default done string when it is null or empty, and the toolbar back
 * button pops the page through the base class.
 */
package industry.done;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welbelor.jdxs.sc.R;

import app.common.util.ResUtils;
import app.databinding.IndustryDoneFragmentBinding;
import base.BaseFragment;

/**
 * Last step of an industry submission: the server's message; back closes.
 */
public class IndustryDoneFragment extends BaseFragment implements View.OnClickListener {
    private IndustryDoneFragmentBinding binding;

    /**
     * The message travels in the arguments under "MESSAGE" so that it survives fragment
     * re-creation; onCreateView reads it back from there.
     */
    public static IndustryDoneFragment newInstance(String message) {
        IndustryDoneFragment fragment = new IndustryDoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MESSAGE", message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IndustryDoneFragmentBinding.inflate(inflater, container, false);
        binding.setOnClickListener(this);
        binding.includeToolbar.setTitle(ResUtils.getString(R.string.industry_done_title));
        // The arguments are null when the fragment was built without newInstance, and this falls
        // through to the default text.
        String message = getArguments() == null ? null : getArguments().getString("MESSAGE");
        binding.tvDone.setText(TextUtils.isEmpty(message) ? ResUtils.getString(R.string.industry_done) : message);
        // Applies the listener and other binding variables before the view is returned, not on the
        // next frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backIV) {
            goBack();
        }
    }
}
