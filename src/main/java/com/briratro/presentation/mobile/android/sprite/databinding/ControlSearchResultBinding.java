/*
 * Wraps a search-result layout whose root is a FrameLayout and keeps typed references to six of
 * its child views, so callers use fields instead of repeated lookups. Either inflate overload
 * loads R.layout.control_search_result and hands the new root to bind, and bind can also be used
 * on a view inflated elsewhere. bind looks up the children by id in a fixed order and builds the
 * object only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first id it could not find. Beyond these final references the object holds no state.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class ControlSearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts its argument to FrameLayout, a root of any other type
   * makes bind throw ClassCastException before anything is built.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controlSearchResultItem;

  @NonNull
  public final TextView controlSearchResultItemLabel;

  @NonNull
  public final TextView controlSearchResultSectionCount;

  @NonNull
  public final ImageView controlSearchResultSectionIcon;

  @NonNull
  public final TextView controlSearchResultSectionLabel;

  @NonNull
  public final RelativeLayout controlSearchResultString;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private ControlSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controlSearchResultItem,
      @NonNull TextView controlSearchResultItemLabel,
      @NonNull TextView controlSearchResultSectionCount,
      @NonNull ImageView controlSearchResultSectionIcon,
      @NonNull TextView controlSearchResultSectionLabel,
      @NonNull RelativeLayout controlSearchResultString) {
    this.rootView = rootView;
    this.controlSearchResultItem = controlSearchResultItem;
    this.controlSearchResultItemLabel = controlSearchResultItemLabel;
    this.controlSearchResultSectionCount = controlSearchResultSectionCount;
    this.controlSearchResultSectionIcon = controlSearchResultSectionIcon;
    this.controlSearchResultSectionLabel = controlSearchResultSectionLabel;
    this.controlSearchResultString = controlSearchResultString;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root, while attaching is
    // refused here and done below instead; attachToParent true therefore needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.control_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlSearchResultBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. For example,
    // if the item and its label are found but the section count is not, id holds
    // R.id.control_search_result_section_count when the block exits, and the icon, section label
    // and string lookups never run.
    missingId: {
      id = R.id.control_search_result_item;
      LinearLayout controlSearchResultItem = ViewBindings.findChildViewById(rootView, id);
      if (controlSearchResultItem == null) {
        break missingId;
      }

      id = R.id.control_search_result_item_label;
      TextView controlSearchResultItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (controlSearchResultItemLabel == null) {
        break missingId;
      }

      id = R.id.control_search_result_section_count;
      TextView controlSearchResultSectionCount = ViewBindings.findChildViewById(rootView, id);
      if (controlSearchResultSectionCount == null) {
        break missingId;
      }

      id = R.id.control_search_result_section_icon;
      ImageView controlSearchResultSectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (controlSearchResultSectionIcon == null) {
        break missingId;
      }

      id = R.id.control_search_result_section_label;
      TextView controlSearchResultSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (controlSearchResultSectionLabel == null) {
        break missingId;
      }

      id = R.id.control_search_result_string;
      RelativeLayout controlSearchResultString = ViewBindings.findChildViewById(rootView, id);
      if (controlSearchResultString == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views, which is what lets every field be
      // marked non-null.
      return new ControlSearchResultBinding((FrameLayout) rootView, controlSearchResultItem,
          controlSearchResultItemLabel, controlSearchResultSectionCount,
          controlSearchResultSectionIcon, controlSearchResultSectionLabel,
          controlSearchResultString);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
