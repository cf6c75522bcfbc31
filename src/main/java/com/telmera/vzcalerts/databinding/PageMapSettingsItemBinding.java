/*
 * Binds one settings item of the map layout: a LinearLayout with an icon ImageView and a name
 * TextView. inflate creates the view tree and delegates to bind, which finds the icon and then the
 * name. It returns a binding holding the root and both views. If either view is missing, bind
 * throws a NullPointerException carrying the resource name of the first absent id.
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
    // The parent only supplies layout params here. Attaching happens below through addView, only
    // when attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.page_map_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMapSettingsItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run icon first, then name, so with both absent the error reports
    // page_map_settings_item_icon.
    missingId: {
      id = R.id.page_map_settings_item_icon;
      ImageView pageMapSettingsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageMapSettingsItemIcon == null) {
        break missingId;
      }

      id = R.id.page_map_settings_item_name;
      TextView pageMapSettingsItemName = ViewBindings.findChildViewById(rootView, id);
      if (pageMapSettingsItemName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new PageMapSettingsItemBinding((LinearLayout) rootView, pageMapSettingsItemIcon,
          pageMapSettingsItemName);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
