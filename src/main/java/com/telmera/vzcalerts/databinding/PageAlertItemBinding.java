/*
 * Binds one alert list row: a LinearLayout root with a high-priority marker view and four text
 * views for rule name, time, type and vehicle. inflate builds the row, attaches it if asked, and
 * passes the root to bind, which finds each child by id in a fixed order. Any missing child stops
 * the search and throws an exception naming its id, so a returned binding always holds all five
 * views.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class PageAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup; bind checks only that
   * it is present.
   */
  @NonNull
  public final View pageAlertItemHighPriority;

  @NonNull
  public final TextView pageAlertItemRuleName;

  @NonNull
  public final TextView pageAlertItemTime;

  @NonNull
  public final TextView pageAlertItemTypeText;

  @NonNull
  public final TextView pageAlertItemVehicle;

  /**
   * Private; bind is the only caller and passes the views in field order.
   */
  private PageAlertItemBinding(@NonNull LinearLayout rootView,
      @NonNull View pageAlertItemHighPriority, @NonNull TextView pageAlertItemRuleName,
      @NonNull TextView pageAlertItemTime, @NonNull TextView pageAlertItemTypeText,
      @NonNull TextView pageAlertItemVehicle) {
    this.rootView = rootView;
    this.pageAlertItemHighPriority = pageAlertItemHighPriority;
    this.pageAlertItemRuleName = pageAlertItemRuleName;
    this.pageAlertItemTime = pageAlertItemTime;
    this.pageAlertItemTypeText = pageAlertItemTypeText;
    this.pageAlertItemVehicle = pageAlertItemVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself. The parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.page_alert_item, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that was not
    // found. For example, a row lacking the time text passes the marker and rule name checks, then
    // breaks with id equal to page_alert_item_time.
    missingId: {
      id = R.id.page_alert_item_high_priority;
      View pageAlertItemHighPriority = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertItemHighPriority == null) {
        break missingId;
      }

      id = R.id.page_alert_item_rule_name;
      TextView pageAlertItemRuleName = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertItemRuleName == null) {
        break missingId;
      }

      id = R.id.page_alert_item_time;
      TextView pageAlertItemTime = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertItemTime == null) {
        break missingId;
      }

      id = R.id.page_alert_item_type_text;
      TextView pageAlertItemTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertItemTypeText == null) {
        break missingId;
      }

      id = R.id.page_alert_item_vehicle;
      TextView pageAlertItemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertItemVehicle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails here with a
      // ClassCastException.
      return new PageAlertItemBinding((LinearLayout) rootView, pageAlertItemHighPriority,
          pageAlertItemRuleName, pageAlertItemTime, pageAlertItemTypeText, pageAlertItemVehicle);
    }
    // getResourceName converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
