/*
 * Binds the page_home_table_layout layout, whose root is a FrameLayout, to a holder exposing its
 * table and its refer-a-friend text view. Both inflate overloads create the view tree and pass its
 * root to bind. bind requires both children before it builds the holder, and a missing child stops
 * binding with an exception naming its id.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PageHomeTableLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TableLayout tableLayoutHome;

  @NonNull
  public final TextView textViewReferAFriend;

  private PageHomeTableLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TableLayout tableLayoutHome, @NonNull TextView textViewReferAFriend) {
    this.rootView = rootView;
    this.tableLayoutHome = tableLayoutHome;
    this.textViewReferAFriend = textViewReferAFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and the parent only supplies layout params. addView attaches
    // it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.page_home_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHomeTableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.table_layout_home;
      TableLayout tableLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutHome == null) {
        break missingId;
      }

      id = R.id.text_view_refer_a_friend;
      TextView textViewReferAFriend = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferAFriend == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, so a wrong root type shows up as ClassCastException
      // only after both children are found.
      return new PageHomeTableLayoutBinding((FrameLayout) rootView, tableLayoutHome,
          textViewReferAFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
