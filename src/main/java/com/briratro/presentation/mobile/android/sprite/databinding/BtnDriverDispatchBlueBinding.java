/*
 * Binds the btn_driver_dispatch_blue layout: a LinearLayout root, also exposed as btnDispatch,
 * with an icon ImageView and a text TextView found by ID. inflate builds the tree and hands it to
 * bind. bind casts the root first, then throws a NullPointerException naming the first child ID it
 * can't find.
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

public final class BtnDriverDispatchBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDispatch;

  @NonNull
  public final ImageView btnDispatchIcon;

  @NonNull
  public final TextView btnDispatchText;

  private BtnDriverDispatchBlueBinding(@NonNull LinearLayout rootView,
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
  public static BtnDriverDispatchBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnDriverDispatchBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. The add below runs only on request and throws
    // NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.btn_driver_dispatch_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnDriverDispatchBlueBinding bind(@NonNull View rootView) {
    // The cast precedes the lookups, so a wrong root type fails with ClassCastException before any
    // missing-ID check.
    LinearLayout btnDispatch = (LinearLayout) rootView;

    int id;
    // Each lookup stores its ID in id first. For example, with the icon present but
    // btn_dispatch_text absent, the break leaves that text ID for the message.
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

      return new BtnDriverDispatchBlueBinding((LinearLayout) rootView, btnDispatch, btnDispatchIcon,
          btnDispatchText);
    }
    // getResourceName expands the numeric ID to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
