/*
 * Wraps the map options menu layout, whose root is the app's MapDrawerLayout, in typed references
 * to its content frame, blurred overlay image and right-hand drawer parts. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by id and stops at the first
 * one missing with an exception naming it.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.ui.map.MapDrawerLayout;

public final class ControlMapViewOptionsMenuBinding implements ViewBinding {
  @NonNull
  private final MapDrawerLayout rootView;

  @NonNull
  public final ImageView contentBlurredImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Not a child lookup: bind fills this field from the root itself, so it and getRoot refer to the
   * same object.
   */
  @NonNull
  public final MapDrawerLayout controlMapViewDrawerLayout;

  @NonNull
  public final RelativeLayout drawerView;

  @NonNull
  public final ExpandableListView rightDrawer;

  @NonNull
  public final ImageButton rightDrawerButton;

  private ControlMapViewOptionsMenuBinding(@NonNull MapDrawerLayout rootView,
      @NonNull ImageView contentBlurredImage, @NonNull FrameLayout contentFrame,
      @NonNull MapDrawerLayout controlMapViewDrawerLayout, @NonNull RelativeLayout drawerView,
      @NonNull ExpandableListView rightDrawer, @NonNull ImageButton rightDrawerButton) {
    this.rootView = rootView;
    this.contentBlurredImage = contentBlurredImage;
    this.contentFrame = contentFrame;
    this.controlMapViewDrawerLayout = controlMapViewDrawerLayout;
    this.drawerView = drawerView;
    this.rightDrawer = rightDrawer;
    this.rightDrawerButton = rightDrawerButton;
  }

  @Override
  @NonNull
  public MapDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlMapViewOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlMapViewOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. Attaching happens separately, so that
    // the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.control_map_view_options_menu, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlMapViewOptionsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_blurred_image;
      ImageView contentBlurredImage = ViewBindings.findChildViewById(rootView, id);
      if (contentBlurredImage == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root carries this view itself, so it is taken by cast instead of being searched for
      // among the children. If the root is not a MapDrawerLayout, the cast throws before the
      // drawer lookups that follow are run.
      MapDrawerLayout controlMapViewDrawerLayout = (MapDrawerLayout) rootView;

      id = R.id.drawer_view;
      RelativeLayout drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      id = R.id.right_drawer;
      ExpandableListView rightDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawer == null) {
        break missingId;
      }

      id = R.id.right_drawer_button;
      ImageButton rightDrawerButton = ViewBindings.findChildViewById(rootView, id);
      if (rightDrawerButton == null) {
        break missingId;
      }

      // The root is cast a second time here. Both constructor arguments come from the same object,
      // so rootView and controlMapViewDrawerLayout stay identical.
      return new ControlMapViewOptionsMenuBinding((MapDrawerLayout) rootView, contentBlurredImage,
          contentFrame, controlMapViewDrawerLayout, drawerView, rightDrawer, rightDrawerButton);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
