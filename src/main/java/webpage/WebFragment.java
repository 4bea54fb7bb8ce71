/*
 * Shows a web page for the URL handed to newInstance. newInstance stores the URL in the fragment's
 * arguments, onCreate reads it back into url, and onCreateView binds it to the layout and loads it
 * in the WebView. onCreate runs before onCreateView, so url is set by the time it is loaded. The
 * binding's click listener calls goBack.
 */
package webpage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.databinding.WebFragmentBinding;
import base.BaseFragment;

/**
 * An H5 page shown in a WebView; links open in the same view, and the title bar's back closes the
 * page.
 */
public class WebFragment extends BaseFragment {
    /**
     * Stays null when the fragment was created without arguments.
     */
    private String url;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        // The key must match the one onCreate reads.
        args.putString("WEB_SHOW", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("WEB_SHOW");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebFragmentBinding binding = WebFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(v -> goBack());
        binding.setUrl(url);
        // With a WebViewClient set, links load inside this WebView instead of being handed to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(url);
        return binding.getRoot();
    }
}
