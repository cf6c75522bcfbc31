/*
 * Holds typed references to the views of the fragment_metric_data layout so callers need no
 * lookups of their own. Both inflate overloads build the view tree from that layout and hand its
 * root to bind. bind finds the eight child views by id under that root and passes them, with the
 * root cast to LinearLayout, to the private constructor. Since bind is the only way to get a
 * binding, every field it exposes was found when it was created. A missing id ends in a
 * NullPointerException that names the resource, so no half-filled binding is ever returned.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;

/**
 * Every field is final and set once by the private constructor, so a binding reflects the tree as
 * it stood when bind ran.
 */
public final class FragmentMetricDataBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageDashboardBottomLayout;

  @NonNull
  public final LinearLayout pageDashboardButtonDashboardList;

  @NonNull
  public final TextView pageDashboardButtonDashboardValue;

  @NonNull
  public final LinearLayout pageDashboardButtonGroup;

  @NonNull
  public final TextView pageDashboardButtonGroupValue;

  @NonNull
  public final LinearLayout pageDashboardButtons;

  @NonNull
  public final FrameLayout pageDashboardMetricFragmentContainer;

  @NonNull
  public final ListView pageDashboardMetricList;

  private FragmentMetricDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pageDashboardBottomLayout,
      @NonNull LinearLayout pageDashboardButtonDashboardList,
      @NonNull TextView pageDashboardButtonDashboardValue,
      @NonNull LinearLayout pageDashboardButtonGroup,
      @NonNull TextView pageDashboardButtonGroupValue, @NonNull LinearLayout pageDashboardButtons,
      @NonNull FrameLayout pageDashboardMetricFragmentContainer,
      @NonNull ListView pageDashboardMetricList) {
    this.rootView = rootView;
    this.pageDashboardBottomLayout = pageDashboardBottomLayout;
    this.pageDashboardButtonDashboardList = pageDashboardButtonDashboardList;
    this.pageDashboardButtonDashboardValue = pageDashboardButtonDashboardValue;
    this.pageDashboardButtonGroup = pageDashboardButtonGroup;
    this.pageDashboardButtonGroupValue = pageDashboardButtonGroupValue;
    this.pageDashboardButtons = pageDashboardButtons;
    this.pageDashboardMetricFragmentContainer = pageDashboardMetricFragmentContainer;
    this.pageDashboardMetricList = pageDashboardMetricList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetricDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetricDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout parameters while still
    // returning the layout's own root, which is what bind expects; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_metric_data, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetricDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so when several are missing
    // only the first in this sequence is reported.
    missingId: {
      id = R.id.page_dashboard_bottom_layout;
      LinearLayout pageDashboardBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardBottomLayout == null) {
        break missingId;
      }

      id = R.id.page_dashboard_button_dashboard_list;
      LinearLayout pageDashboardButtonDashboardList = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardButtonDashboardList == null) {
        break missingId;
      }

      id = R.id.page_dashboard_button_dashboard_value;
      TextView pageDashboardButtonDashboardValue = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardButtonDashboardValue == null) {
        break missingId;
      }

      id = R.id.page_dashboard_button_group;
      LinearLayout pageDashboardButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardButtonGroup == null) {
        break missingId;
      }

      id = R.id.page_dashboard_button_group_value;
      TextView pageDashboardButtonGroupValue = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardButtonGroupValue == null) {
        break missingId;
      }

      id = R.id.page_dashboard_buttons;
      LinearLayout pageDashboardButtons = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardButtons == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_fragment_container;
      FrameLayout pageDashboardMetricFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricFragmentContainer == null) {
        break missingId;
      }

      id = R.id.page_dashboard_metric_list;
      ListView pageDashboardMetricList = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardMetricList == null) {
        break missingId;
      }

      // Each local found above is non-null here; the cast throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new FragmentMetricDataBinding((LinearLayout) rootView, pageDashboardBottomLayout,
          pageDashboardButtonDashboardList, pageDashboardButtonDashboardValue,
          pageDashboardButtonGroup, pageDashboardButtonGroupValue, pageDashboardButtons,
          pageDashboardMetricFragmentContainer, pageDashboardMetricList);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry. For example,
    // if page_dashboard_bottom_layout was found but page_dashboard_button_dashboard_list was not,
    // the message names the latter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
