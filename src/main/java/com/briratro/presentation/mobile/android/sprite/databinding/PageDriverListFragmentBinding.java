/*
 * Binds layout page_driver_list_fragment. inflate builds the tree and hands it to bind, which
 * looks up seven children by id, among them a ListView and a search bar, and throws naming the
 * first id it cannot find. The root is exposed twice, as rootView and as
 * fragmentPageDriverListLayout. The search bar comes back as a nested binding rather than as a
 * plain view.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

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

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageDriverListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentPageDriverListLayout;

  @NonNull
  public final ListView pageDriverListCenter;

  @NonNull
  public final RelativeLayout pageDriverListGroup;

  @NonNull
  public final ImageView pageDriverListGroupClose;

  @NonNull
  public final TextView pageDriverListGroupText;

  /**
   * Holds a PageListSearchBarBinding rather than a view, so callers reach the search bar's inner
   * views through it. Its root is the view found under page_driver_list_search.
   */
  @NonNull
  public final PageListSearchBarBinding pageDriverListSearch;

  @NonNull
  public final RelativeLayout pageDriverListTop2;

  @NonNull
  public final View pageScorecardTopDarkHorizontal;

  /**
   * fragmentPageDriverListLayout and rootView receive the same object, since bind passes the root,
   * cast to RelativeLayout, for both.
   */
  private PageDriverListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentPageDriverListLayout, @NonNull ListView pageDriverListCenter,
      @NonNull RelativeLayout pageDriverListGroup, @NonNull ImageView pageDriverListGroupClose,
      @NonNull TextView pageDriverListGroupText, @NonNull PageListSearchBarBinding pageDriverListSearch,
      @NonNull RelativeLayout pageDriverListTop2, @NonNull View pageScorecardTopDarkHorizontal) {
    this.rootView = rootView;
    this.fragmentPageDriverListLayout = fragmentPageDriverListLayout;
    this.pageDriverListCenter = pageDriverListCenter;
    this.pageDriverListGroup = pageDriverListGroup;
    this.pageDriverListGroupClose = pageDriverListGroupClose;
    this.pageDriverListGroupText = pageDriverListGroupText;
    this.pageDriverListSearch = pageDriverListSearch;
    this.pageDriverListTop2 = pageDriverListTop2;
    this.pageScorecardTopDarkHorizontal = pageScorecardTopDarkHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageDriverListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageDriverListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout's own root. The parent, if any,
    // only supplies LayoutParams, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.page_driver_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageDriverListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, being the view passed in, so it is taken first and cannot
      // trigger the missing-id path. A root that is not a RelativeLayout throws ClassCastException
      // here, before any child is searched.
      RelativeLayout fragmentPageDriverListLayout = (RelativeLayout) rootView;

      id = R.id.page_driver_list_center;
      ListView pageDriverListCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageDriverListCenter == null) {
        break missingId;
      }

      id = R.id.page_driver_list_group;
      RelativeLayout pageDriverListGroup = ViewBindings.findChildViewById(rootView, id);
      if (pageDriverListGroup == null) {
        break missingId;
      }

      id = R.id.page_driver_list_group_close;
      ImageView pageDriverListGroupClose = ViewBindings.findChildViewById(rootView, id);
      if (pageDriverListGroupClose == null) {
        break missingId;
      }

      id = R.id.page_driver_list_group_text;
      TextView pageDriverListGroupText = ViewBindings.findChildViewById(rootView, id);
      if (pageDriverListGroupText == null) {
        break missingId;
      }

      id = R.id.page_driver_list_search;
      // Fetched as a plain View because it is wrapped by its own binding just below, once the null
      // check has passed.
      View pageDriverListSearch = ViewBindings.findChildViewById(rootView, id);
      if (pageDriverListSearch == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the search bar's own bind
      // surfaces before page_driver_list_top2 and page_scorecard_top_dark_horizontal are checked.
      PageListSearchBarBinding binding_pageDriverListSearch = PageListSearchBarBinding.bind(pageDriverListSearch);

      id = R.id.page_driver_list_top2;
      RelativeLayout pageDriverListTop2 = ViewBindings.findChildViewById(rootView, id);
      if (pageDriverListTop2 == null) {
        break missingId;
      }

      id = R.id.page_scorecard_top_dark_horizontal;
      View pageScorecardTopDarkHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pageScorecardTopDarkHorizontal == null) {
        break missingId;
      }

      return new PageDriverListFragmentBinding((RelativeLayout) rootView, fragmentPageDriverListLayout,
          pageDriverListCenter, pageDriverListGroup, pageDriverListGroupClose, pageDriverListGroupText,
          binding_pageDriverListSearch, pageDriverListTop2, pageScorecardTopDarkHorizontal);
    }
    // id still holds the constant of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
