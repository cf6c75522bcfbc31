/*
 * Loads one URL into a WebView, optionally runs a script once the page finishes, and swaps the
 * WebView for an error panel with a retry button when the main page fails. Views are bound in
 * onCreateView, then onViewCreated reads the URL and script from the host activity's intent,
 * configures the client and starts the load. Each load clears failedToLoadUrl, the error callbacks
 * set it, and onPageFinished reads it to choose which view is visible. The host's progress dialog
 * is shown for each load and hidden when the page finishes.
 */
package com.briratro.presentation.mobile.android.sprite.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractActivity;

public class WebviewFragment extends Fragment {

    @BindView(R.id.fragment_webview_webview)
    WebView webview;

    @BindView(R.id.fragment_webview_error_container)
    LinearLayout linearLayoutErrorContainer;

    private String urlToLoad = "";
    private String javaScript;
    /**
     * Reset at every load, so a retry that succeeds clears an earlier failure.
     */
    private boolean failedToLoadUrl = false;
    private Unbinder unbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the URL and script must be read before the client is set and the load
        // starts.
        setup();
        setupWebview();
        loadWebView();
    }

    private void setup() {
        FmAbstractActivity fmAbstractActivity = getFmAbstractActivity();
        if (fmAbstractActivity != null && fmAbstractActivity.getIntent() != null) {
            Bundle bundle = fmAbstractActivity.getIntent().getExtras();
            if (bundle != null) {
                // A missing extra yields null here, replacing the empty default.
                this.urlToLoad = bundle.getString(WebviewIntentFactory.URL_KEY);
                this.javaScript = bundle.getString(WebviewIntentFactory.JAVASCRIPT_KEY);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebview() {
        webview.getSettings().setJavaScriptEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The field is nulled when the view is unbound, so a callback arriving after
                // onDestroyView does nothing.
                if (webview == null) return;

                if (javaScript != null) {
                    // Runs the script inside the loaded page by loading it as a javascript: URL;
                    // forgot-password intents supply a script, refer-a-friend intents do not.
                    webview.loadUrl("javascript:" + javaScript);
                }

                hideProgressDialog();

                if (failedToLoadUrl) {
                    showTryAgain();
                } else {
                    hideTryAgain();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failedToLoadUrl = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Errors in subresources such as images are ignored here, so only a failed main
                // page shows the error panel.
                if (request.isForMainFrame()) {
                    failedToLoadUrl = true;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_webview, container, false);
        // The Unbinder is kept so onDestroyView can release the views; it is nulled after
        // unbinding because a second unbind throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void loadWebView() {
        this.failedToLoadUrl = false;
        this.webview.loadUrl(this.urlToLoad);
        showProgressDialog();
    }

    private void showTryAgain() {
        webview.setVisibility(View.GONE);
        linearLayoutErrorContainer.setVisibility(View.VISIBLE);
    }

    private void hideTryAgain() {
        webview.setVisibility(View.VISIBLE);
        linearLayoutErrorContainer.setVisibility(View.GONE);
    }

    /**
     * Retries with the same URL and script.
     */
    @OnClick(R.id.fragment_error_button)
    public void tryAgainButtonClicked() {
        this.loadWebView();
    }

    private FmAbstractActivity getFmAbstractActivity() {
        // Assumes the host is an FmAbstractActivity: any other host makes this cast throw
        // ClassCastException, and before attachment it returns null.
        return (FmAbstractActivity) getActivity();
    }

    private void showProgressDialog() {
        FmAbstractActivity fmAbstractActivity = getFmAbstractActivity();
        if (fmAbstractActivity != null) {
            fmAbstractActivity.showProgressDialog();
        }
    }

    private void hideProgressDialog() {
        FmAbstractActivity fmAbstractActivity = getFmAbstractActivity();
        if (fmAbstractActivity != null) {
            fmAbstractActivity.hideProgressDialog();
        }
    }

}
