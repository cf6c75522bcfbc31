/*
 * Binds a layout whose LinearLayout root has no views referenced by id, so the binding holds only
 * the root. inflate creates the view, and bind just checks it for null and casts it.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmera.vzcalerts.R;

public final class PageMapSettingsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PageMapSettingsGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMapSettingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMapSettingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_map_settings_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMapSettingsGroupBinding bind(@NonNull View rootView) {
    // Annotations are not checked at runtime, so a null root is rejected explicitly here rather
    // than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is nothing to look up, so only the cast can fail, with ClassCastException when the
    // root is not a LinearLayout.
    return new PageMapSettingsGroupBinding((LinearLayout) rootView);
  }
}
