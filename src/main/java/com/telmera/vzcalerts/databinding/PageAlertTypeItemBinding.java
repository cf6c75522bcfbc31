/*
 * Binds one row of the alert type list: a LinearLayout holding an icon image and a text label. A
 * row is either inflated through inflate or passed to bind as an existing view. bind looks up the
 * image and then the label, and returns a binding only when both exist. Holding the binding lets a
 * caller set a row's icon and text without looking its views up again.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class PageAlertTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pageAlertTypeItemImage;

  @NonNull
  public final TextView pageAlertTypeItemLabel;

  private PageAlertTypeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pageAlertTypeItemImage, @NonNull TextView pageAlertTypeItemLabel) {
    this.rootView = rootView;
    this.pageAlertTypeItemImage = pageAlertTypeItemImage;
    this.pageAlertTypeItemLabel = pageAlertTypeItemLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlertTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlertTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but attached only by the
    // addView below, so a parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_alert_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlertTypeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The image is checked before the label, so when both are missing the error names
    // page_alert_type_item_image.
    missingId: {
      id = R.id.page_alert_type_item_image;
      ImageView pageAlertTypeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertTypeItemImage == null) {
        break missingId;
      }

      id = R.id.page_alert_type_item_label;
      TextView pageAlertTypeItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertTypeItemLabel == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new PageAlertTypeItemBinding((LinearLayout) rootView, pageAlertTypeItemImage,
          pageAlertTypeItemLabel);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
