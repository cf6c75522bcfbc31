/*
 * Binds a small item layout, rooted at a LinearLayout, to a typed reference to its one TextView.
 * inflate loads R.layout.control_search_result_item and passes the result to bind, which looks up
 * the label and throws a NullPointerException naming its id when the label is absent.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView controlSearchResultItemLabel;

  /**
   * Called only from bind, after the label lookup has succeeded.
   */
  private ControlSearchResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView controlSearchResultItemLabel) {
    this.rootView = rootView;
    this.controlSearchResultItemLabel = controlSearchResultItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached unless attachToParent is true, and that case requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.control_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlSearchResultItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // With a single lookup, the exception below can only ever name
    // R.id.control_search_result_item_label; a root that is not a LinearLayout fails later, at the
    // cast, with ClassCastException instead.
    missingId: {
      id = R.id.control_search_result_item_label;
      TextView controlSearchResultItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (controlSearchResultItemLabel == null) {
        break missingId;
      }

      return new ControlSearchResultItemBinding((LinearLayout) rootView,
          controlSearchResultItemLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
