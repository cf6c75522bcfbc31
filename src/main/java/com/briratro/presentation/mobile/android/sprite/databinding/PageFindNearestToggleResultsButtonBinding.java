/*
 * Wraps the page_find_nearest_toggle_results_button layout, whose only view is its ImageButton
 * root, so getRoot and pageFindNearestToggleResultsButton return the same button. inflate creates
 * the layout and passes it to bind, which makes no child lookups.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Binding for {@link ImageButton}.
 */
public final class PageFindNearestToggleResultsButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  @NonNull
  public final ImageButton pageFindNearestToggleResultsButton;

  private PageFindNearestToggleResultsButtonBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton pageFindNearestToggleResultsButton) {
    this.rootView = rootView;
    this.pageFindNearestToggleResultsButton = pageFindNearestToggleResultsButton;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFindNearestToggleResultsButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFindNearestToggleResultsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the button itself, which is what bind needs. Attachment, if
    // requested, happens on the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.page_find_nearest_toggle_results_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFindNearestToggleResultsButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument. A non-null root that is not an
    // ImageButton throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageButton pageFindNearestToggleResultsButton = (ImageButton) rootView;

    return new PageFindNearestToggleResultsButtonBinding(
        (ImageButton) rootView, pageFindNearestToggleResultsButton);
  }
}
