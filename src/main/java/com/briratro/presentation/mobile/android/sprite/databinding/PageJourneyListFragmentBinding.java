/*
 * Binds the page_journey_list_fragment layout, rooted at a RelativeLayout, to a holder. The holder
 * covers its horizontal line view, its list view, the top layout, and a blank-list layout with its
 * background message. Both inflate overloads inflate the layout and pass the root to bind. bind
 * requires all five children, checked in a fixed order, before building the holder. The first
 * missing child stops binding with a NullPointerException carrying that child's resource name.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageJourneyListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a plain View, so any widget class under this id satisfies bind.
   */
  @NonNull
  public final View horizLine;

  @NonNull
  public final ListView pageJourneyListCenter;

  @NonNull
  public final LinearLayout pageJourneyListTop;

  @NonNull
  public final LinearLayout pageJourneyReplayListBlank;

  @NonNull
  public final TextView pageJourneyReplayListBlankBackgroundMessage;

  private PageJourneyListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View horizLine, @NonNull ListView pageJourneyListCenter,
      @NonNull LinearLayout pageJourneyListTop,
      @NonNull LinearLayout pageJourneyReplayListBlank,
      @NonNull TextView pageJourneyReplayListBlankBackgroundMessage) {
    this.rootView = rootView;
    this.horizLine = horizLine;
    this.pageJourneyListCenter = pageJourneyListCenter;
    this.pageJourneyListTop = pageJourneyListTop;
    this.pageJourneyReplayListBlank = pageJourneyReplayListBlank;
    this.pageJourneyReplayListBlankBackgroundMessage = pageJourneyReplayListBlankBackgroundMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageJourneyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageJourneyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here. addView below attaches when asked and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.page_journey_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageJourneyListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // horiz_line is checked first, so when it and any later child are both absent the error names
    // horiz_line.
    missingId: {
      id = R.id.horiz_line;
      View horizLine = ViewBindings.findChildViewById(rootView, id);
      if (horizLine == null) {
        break missingId;
      }

      id = R.id.page_journey_list_center;
      ListView pageJourneyListCenter = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListCenter == null) {
        break missingId;
      }

      id = R.id.page_journey_list_top;
      LinearLayout pageJourneyListTop = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyListTop == null) {
        break missingId;
      }

      id = R.id.page_journey_replay_list_blank;
      LinearLayout pageJourneyReplayListBlank = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyReplayListBlank == null) {
        break missingId;
      }

      id = R.id.page_journey_replay_list_blank_background_message;
      TextView pageJourneyReplayListBlankBackgroundMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageJourneyReplayListBlankBackgroundMessage == null) {
        break missingId;
      }

      // Built only after all five lookups succeed. The RelativeLayout cast comes last, so a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new PageJourneyListFragmentBinding((RelativeLayout) rootView, horizLine,
          pageJourneyListCenter, pageJourneyListTop, pageJourneyReplayListBlank,
          pageJourneyReplayListBlankBackgroundMessage);
    }
    // getResourceName converts the integer id left by the break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
