/*
 * Binds the alert type layout, whose RelativeLayout root holds one required ListView. inflate
 * creates the view tree from the layout resource and passes it to bind. bind finds the list by id
 * and builds the instance, or throws naming the id when the list is absent. With a single view to
 * check, bind reports the missing id directly instead of tracking it across several lookups.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class PageAlertTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView pageAlertTypeCenter;

  private PageAlertTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView pageAlertTypeCenter) {
    this.rootView = rootView;
    this.pageAlertTypeCenter = pageAlertTypeCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlertTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlertTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params suited to that parent.
    // Attaching is done by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_alert_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlertTypeBinding bind(@NonNull View rootView) {
    ListView pageAlertTypeCenter = ViewBindings.findChildViewById(rootView, R.id.page_alert_type_center);
    if (pageAlertTypeCenter == null) {
      String missingId = rootView.getResources().getResourceName(R.id.page_alert_type_center);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout; any other root fails with
    // ClassCastException.
    return new PageAlertTypeBinding((RelativeLayout) rootView, pageAlertTypeCenter);
  }
}
