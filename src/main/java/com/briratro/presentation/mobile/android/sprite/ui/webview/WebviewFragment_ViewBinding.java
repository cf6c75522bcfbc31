/*
 * Connects WebviewFragment's annotated fields and click handler to views in its inflated layout,
 * and undoes that connection when the fragment's view is torn down.
 */
package com.briratro.presentation.mobile.android.sprite.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class WebviewFragment_ViewBinding implements Unbinder {
  private WebviewFragment target;

  private View errorButtonView;

  @UiThread
  public WebviewFragment_ViewBinding(final WebviewFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has the wrong type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.fragment_webview_webview, "field 'webview'", WebView.class);
    target.linearLayoutErrorContainer = Utils.findRequiredViewAsType(source, R.id.fragment_webview_error_container, "field 'linearLayoutErrorContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_error_button, "method 'tryAgainButtonClicked'");
    errorButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.linearLayoutErrorContainer = null;

    errorButtonView.setOnClickListener(null);
    errorButtonView = null;
  }
}
