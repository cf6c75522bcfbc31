/*
 * Wraps the page_login_spinner_item layout, whose root TextView is the only view it holds. inflate
 * loads the layout and bind casts the root without any child lookups.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageLoginSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PageLoginSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoginSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoginSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its root comes back; attaching happens below, and only
    // when a parent is supplied and attachToParent is true.
    View root = inflater.inflate(R.layout.page_login_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoginSpinnerItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new PageLoginSpinnerItemBinding((TextView) rootView);
  }
}
