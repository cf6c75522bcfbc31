/*
 * Wraps the autocomplete_text_view layout: a single TextView that is both the root and
 * autoCompleteItem. inflate creates it, and bind null-checks and casts it with no child lookups.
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

public final class AutocompleteTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView autoCompleteItem;

  private AutocompleteTextViewBinding(@NonNull TextView rootView,
      @NonNull TextView autoCompleteItem) {
    this.rootView = rootView;
    this.autoCompleteItem = autoCompleteItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand below only when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.autocomplete_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteTextViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. Otherwise both fields point at
    // the same view.
    TextView autoCompleteItem = (TextView) rootView;

    return new AutocompleteTextViewBinding((TextView) rootView, autoCompleteItem);
  }
}
