/*
 * Holds typed references to the views of activity_travel_and_stops: a ViewPager2, an EditText, a
 * FrameLayout, a TextView, a LinearLayout, an ImageView and a TabLayout. The subclass constructor
 * sets each one once. Static inflate and bind overloads go through the data-binding library, which
 * builds the concrete binding for this layout id; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telmera.reportsmodule.R;

public abstract class ActivityTravelAndStopsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 driverVehiclePager;

  @NonNull
  public final EditText pageListSearchKeyword;

  @NonNull
  public final FrameLayout pageSelectionListGroup;

  @NonNull
  public final TextView pageSelectionListGroupText;

  @NonNull
  public final LinearLayout pageVehicleListTop2;

  @NonNull
  public final ImageView panelSelectionListGroupClose;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view arguments arrive in alphabetical field order, not in layout order, so a subclass must
   * pass them in exactly this sequence. _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityTravelAndStopsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 driverVehiclePager, EditText pageListSearchKeyword,
      FrameLayout pageSelectionListGroup, TextView pageSelectionListGroupText,
      LinearLayout pageVehicleListTop2, ImageView panelSelectionListGroupClose,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverVehiclePager = driverVehiclePager;
    this.pageListSearchKeyword = pageListSearchKeyword;
    this.pageSelectionListGroup = pageSelectionListGroup;
    this.pageSelectionListGroupText = pageSelectionListGroupText;
    this.pageVehicleListTop2 = pageVehicleListTop2;
    this.panelSelectionListGroupClose = panelSelectionListGroupClose;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityTravelAndStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelAndStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; attachToRoot controls whether the result is added to root.
    return ViewDataBinding.<ActivityTravelAndStopsBinding>inflateInternal(inflater, R.layout.activity_travel_and_stops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelAndStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelAndStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean nothing is attached, and the caller places the root itself.
    return ViewDataBinding.<ActivityTravelAndStopsBinding>inflateInternal(inflater, R.layout.activity_travel_and_stops, null, false, component);
  }

  public static ActivityTravelAndStopsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelAndStopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_travel_and_stops.
    return (ActivityTravelAndStopsBinding)bind(component, view, R.layout.activity_travel_and_stops);
  }
}
