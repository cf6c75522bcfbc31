/*
 * View binding for activity_dashboard, whose root view is itself a ModuleStaticViewPager. bind
 * checks for null and casts the root, so modulePageDashboardPager and getRoot() refer to the same
 * pager. inflate creates the layout first and then calls bind.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telmera.vzcdashboard.ModuleStaticViewPager;
import com.telmera.vzcdashboard.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ModuleStaticViewPager rootView;

  /**
   * The same object as rootView, exposed as a public field so callers can use it directly.
   */
  @NonNull
  public final ModuleStaticViewPager modulePageDashboardPager;

  private ActivityDashboardBinding(@NonNull ModuleStaticViewPager rootView,
      @NonNull ModuleStaticViewPager modulePageDashboardPager) {
    this.rootView = rootView;
    this.modulePageDashboardPager = modulePageDashboardPager;
  }

  @Override
  @NonNull
  public ModuleStaticViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it afterwards, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ModuleStaticViewPager.
    ModuleStaticViewPager modulePageDashboardPager = (ModuleStaticViewPager) rootView;
    return new ActivityDashboardBinding((ModuleStaticViewPager) rootView,
         modulePageDashboardPager);
  }
}
