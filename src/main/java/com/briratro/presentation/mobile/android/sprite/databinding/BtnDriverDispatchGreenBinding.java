/*
 * Binds the btn_driver_dispatch_green layout with the same child IDs and field shape as the blue
 * variant: a LinearLayout root also exposed as btnDispatch, plus an icon and a text view. inflate
 * builds the tree and passes it to bind. bind casts the root and throws a NullPointerException
 * naming the first missing child.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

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

import com.briratro.presentation.mobile.android.sprite.R;

public final class BtnDriverDispatchGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDispatch;

  @NonNull
  public final ImageView btnDispatchIcon;

  @NonNull
  public final TextView btnDispatchText;

  private BtnDriverDispatchGreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDispatch, @NonNull ImageView btnDispatchIcon,
      @NonNull TextView btnDispatchText) {
    this.rootView = rootView;
    this.btnDispatch = btnDispatch;
    this.btnDispatchIcon = btnDispatchIcon;
    this.btnDispatchText = btnDispatchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnDriverDispatchGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnDriverDispatchGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape layout params without adding the view.
    // Attachment happens below only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.btn_driver_dispatch_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnDriverDispatchGreenBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-ID message.
    LinearLayout btnDispatch = (LinearLayout) rootView;

    int id;
    // id is updated before each lookup, so a break reports the view just tried. For example, a
    // missing btn_dispatch_icon stops the block before the text lookup runs.
    missingId: {
      id = R.id.btn_dispatch_icon;
      ImageView btnDispatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnDispatchIcon == null) {
        break missingId;
      }

      id = R.id.btn_dispatch_text;
      TextView btnDispatchText = ViewBindings.findChildViewById(rootView, id);
      if (btnDispatchText == null) {
        break missingId;
      }

      return new BtnDriverDispatchGreenBinding((LinearLayout) rootView, btnDispatch, btnDispatchIcon,
          btnDispatchText);
    }
    // This is reached only through a break, so the name always belongs to one of the two child
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
