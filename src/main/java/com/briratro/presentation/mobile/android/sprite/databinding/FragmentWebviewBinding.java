/*
 * Turns the fragment_webview layout into an object with typed references to its error button, its
 * error container and its WebView. Both inflate overloads end in bind. bind looks up the three
 * required children by id in a fixed order and builds the binding only when every lookup succeeds;
 * on the first miss it throws a NullPointerException. The binding keeps no state beyond these
 * final references, so callers inflate or bind once and then use getRoot to place the FrameLayout.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragmentErrorButton;

  @NonNull
  public final LinearLayout fragmentWebviewErrorContainer;

  @NonNull
  public final WebView fragmentWebviewWebview;

  private FragmentWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragmentErrorButton, @NonNull LinearLayout fragmentWebviewErrorContainer,
      @NonNull WebView fragmentWebviewWebview) {
    this.rootView = rootView;
    this.fragmentErrorButton = fragmentErrorButton;
    this.fragmentWebviewErrorContainer = fragmentWebviewErrorContainer;
    this.fragmentWebviewWebview = fragmentWebviewWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root rather than the
    // parent; attaching happens separately below, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported by its resource name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed: if the
    // button is found but the error container is not, id holds fragment_webview_error_container
    // when the throw below runs.
    missingId: {
      id = R.id.fragment_error_button;
      Button fragmentErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorButton == null) {
        break missingId;
      }

      id = R.id.fragment_webview_error_container;
      LinearLayout fragmentWebviewErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebviewErrorContainer == null) {
        break missingId;
      }

      id = R.id.fragment_webview_webview;
      WebView fragmentWebviewWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebviewWebview == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentWebviewBinding((FrameLayout) rootView, fragmentErrorButton,
          fragmentWebviewErrorContainer, fragmentWebviewWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
