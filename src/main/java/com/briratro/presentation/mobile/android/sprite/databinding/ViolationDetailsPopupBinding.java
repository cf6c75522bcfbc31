/*
 * Binds the violation_details_popup layout, whose only field besides the root is the root itself,
 * under the name popupElement. bind makes no child lookups, so it fails only on a null view or on
 * a root that is not a LinearLayout.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * A ViewBinding object for the violation_details_popup layout
 */
public final class ViolationDetailsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupElement;

  private ViolationDetailsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupElement) {
    this.rootView = rootView;
    this.popupElement = popupElement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViolationDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViolationDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The popup root gets its layout params from parent but is attached only in the step that
    // follows.
    View root = inflater.inflate(R.layout.violation_details_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViolationDetailsPopupBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so a null view is rejected here with
    // a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both this field and getRoot end up holding the same LinearLayout.
    LinearLayout popupElement = (LinearLayout) rootView;

    return new ViolationDetailsPopupBinding((LinearLayout) rootView, popupElement);
  }
}
