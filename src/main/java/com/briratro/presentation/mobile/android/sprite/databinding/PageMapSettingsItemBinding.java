/*
 * Binds the page_map_settings_item layout, exposing its icon image and name text alongside the
 * root. inflate loads the layout and passes the root to bind. bind looks up both children by id,
 * icon first, then builds the instance, or throws naming the first id not found. The root is cast
 * only after both lookups succeed.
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

public final class PageMapSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pageMapSettingsItemIcon;

  @NonNull
  public final TextView pageMapSettingsItemName;

  private PageMapSettingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pageMapSettingsItemIcon, @NonNull TextView pageMapSettingsItemName) {
    this.rootView = rootView;
    this.pageMapSettingsItemIcon = pageMapSettingsItemIcon;
    this.pageMapSettingsItemName = pageMapSettingsItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMapSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMapSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item's own root reaches bind; the optional parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.page_map_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMapSettingsItemBinding bind(@NonNull View rootView) {
    // Keeps the id currently being searched, so the error path can name whichever lookup failed.
    int id;
    // A null result breaks out of this block, skipping the constructor and reaching the throw
    // below.
    missingId: {
      id = R.id.page_map_settings_item_icon;
      // Returns null if no view under rootView carries this id. A view of another class fails the
      // implicit cast here with ClassCastException.
      ImageView pageMapSettingsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageMapSettingsItemIcon == null) {
        break missingId;
      }

      id = R.id.page_map_settings_item_name;
      TextView pageMapSettingsItemName = ViewBindings.findChildViewById(rootView, id);
      if (pageMapSettingsItemName == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a missing child is reported before a wrong root
      // type.
      return new PageMapSettingsItemBinding((LinearLayout) rootView, pageMapSettingsItemIcon,
          pageMapSettingsItemName);
    }
    // If the icon is present but the name is absent, id still holds page_map_settings_item_name,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
