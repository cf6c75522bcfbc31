/*
 * View binding for fragment_dashboard_list: a RelativeLayout root containing one ListView,
 * page_dashboard_dashboard_list. inflate builds the layout and defers to bind, which requires that
 * ListView and otherwise throws a NullPointerException with its resource name. As a result, the
 * public list field is never null in a returned binding.
 */
package com.telmera.vzcdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcdashboard.R;

public final class FragmentDashboardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pageDashboardDashboardList;

  private FragmentDashboardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pageDashboardDashboardList) {
    this.rootView = rootView;
    this.pageDashboardDashboardList = pageDashboardDashboardList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the layout take parent's params. The
    // addView below runs only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardListBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, id at the break is always R.id.page_dashboard_dashboard_list.
    missingId: {
      id = R.id.page_dashboard_dashboard_list;
      ListView pageDashboardDashboardList = ViewBindings.findChildViewById(rootView, id);
      if (pageDashboardDashboardList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new FragmentDashboardListBinding((RelativeLayout) rootView,
          pageDashboardDashboardList);
    }
    // Converts the numeric id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
