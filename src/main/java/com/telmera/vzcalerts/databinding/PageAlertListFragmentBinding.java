/*
 * Holds typed references to the views of the alert list layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through an inflate method, which delegates
 * to bind, or passes an already inflated root straight to bind. bind checks each required child in
 * a fixed order and wraps the search bar child in its own PageListSearchBarBinding. It builds the
 * instance only when all nine views are found; otherwise it throws naming the first missing id.
 * The instance keeps no other state, so getRoot and the public fields stay fixed once built.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class PageAlertListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageAlertBottom;

  @NonNull
  public final ListView pageAlertCenter;

  @NonNull
  public final TextView pageAlertNoAlertsAvailable;

  /**
   * Not a raw view but a nested binding for the search bar child, giving access to its keyword
   * field and voice button.
   */
  @NonNull
  public final PageListSearchBarBinding pageAlertSearch;

  @NonNull
  public final RelativeLayout pageAlertTop2;

  @NonNull
  public final RelativeLayout pageAlertType;

  @NonNull
  public final ImageView pageAlertTypeClose;

  @NonNull
  public final TextView pageAlertTypeText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View pageScorecardTopDarkHorizontal;

  private PageAlertListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageAlertBottom, @NonNull ListView pageAlertCenter,
      @NonNull TextView pageAlertNoAlertsAvailable,
      @NonNull PageListSearchBarBinding pageAlertSearch,
      @NonNull RelativeLayout pageAlertTop2, @NonNull RelativeLayout pageAlertType,
      @NonNull ImageView pageAlertTypeClose, @NonNull TextView pageAlertTypeText,
      @NonNull View pageScorecardTopDarkHorizontal) {
    this.rootView = rootView;
    this.pageAlertBottom = pageAlertBottom;
    this.pageAlertCenter = pageAlertCenter;
    this.pageAlertNoAlertsAvailable = pageAlertNoAlertsAvailable;
    this.pageAlertSearch = pageAlertSearch;
    this.pageAlertTop2 = pageAlertTop2;
    this.pageAlertType = pageAlertType;
    this.pageAlertTypeClose = pageAlertTypeClose;
    this.pageAlertTypeText = pageAlertTypeText;
    this.pageScorecardTopDarkHorizontal = pageScorecardTopDarkHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAlertListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlertListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root gets layout params generated for that container.
    // False keeps inflate from attaching it, so attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.page_alert_list_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers must supply a parent when
      // asking to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAlertListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so the first absent view decides the message.
    // For example, if the list and every later view are absent, only page_alert_center is
    // reported.
    missingId: {
      id = R.id.page_alert_bottom;
      TextView pageAlertBottom = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertBottom == null) {
        break missingId;
      }

      id = R.id.page_alert_center;
      ListView pageAlertCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertCenter == null) {
        break missingId;
      }

      id = R.id.page_alert_no_alerts_available;
      TextView pageAlertNoAlertsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertNoAlertsAvailable == null) {
        break missingId;
      }

      id = R.id.page_alert_search;
      View pageAlertSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertSearch == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw for a missing keyword field or voice button,
      // before the remaining views here are checked.
      PageListSearchBarBinding binding_pageAlertSearch = PageListSearchBarBinding.bind(pageAlertSearch);

      id = R.id.page_alert_top2;
      RelativeLayout pageAlertTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertTop2 == null) {
        break missingId;
      }

      id = R.id.page_alert_type;
      RelativeLayout pageAlertType = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertType == null) {
        break missingId;
      }

      id = R.id.page_alert_type_close;
      ImageView pageAlertTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertTypeClose == null) {
        break missingId;
      }

      id = R.id.page_alert_type_text;
      TextView pageAlertTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertTypeText == null) {
        break missingId;
      }

      id = R.id.page_scorecard_top_dark_horizontal;
      View pageScorecardTopDarkHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardTopDarkHorizontal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root type fails with
      // ClassCastException instead of the missing-view error.
      return new PageAlertListFragmentBinding((RelativeLayout) rootView, pageAlertBottom,
          pageAlertCenter, pageAlertNoAlertsAvailable, binding_pageAlertSearch, pageAlertTop2,
          pageAlertType, pageAlertTypeClose, pageAlertTypeText, pageScorecardTopDarkHorizontal);
    }
    // Converts the numeric id to its full resource name, so the message points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
