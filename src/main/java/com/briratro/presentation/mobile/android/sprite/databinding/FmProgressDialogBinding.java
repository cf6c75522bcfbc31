/*
 * Binds a progress dialog layout, rooted at a RelativeLayout, to one ProgressBar and one TextView.
 * inflate loads R.layout.fm_progress_dialog and hands the root to bind. bind checks ProgressBar01
 * first, then TextView01, and throws a NullPointerException naming the first id it cannot find.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class FmProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null after construction, since bind creates the object only after both lookups return
   * views.
   */
  @NonNull
  public final ProgressBar ProgressBar01;

  @NonNull
  public final TextView TextView01;

  /**
   * Only bind calls this, passing the cast root and both found children.
   */
  private FmProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressBar01, @NonNull TextView TextView01) {
    this.rootView = rootView;
    this.ProgressBar01 = ProgressBar01;
    this.TextView01 = TextView01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching happens solely in the branch
    // below, so attachToParent true with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fm_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProgressDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both children are absent, R.id.ProgressBar01 is reported because it is checked first.
      id = R.id.ProgressBar01;
      ProgressBar ProgressBar01 = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar01 == null) {
        break missingId;
      }

      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both lookups
      // have succeeded.
      return new FmProgressDialogBinding((RelativeLayout) rootView, ProgressBar01, TextView01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
