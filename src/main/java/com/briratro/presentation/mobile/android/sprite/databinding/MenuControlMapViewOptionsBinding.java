/*
 * Wraps the menu_control_map_view_options layout. Its root is a MapDrawerLayout, and its children
 * include a blurred image, a content frame, a drawer view, an expandable list and a button. Both
 * inflate overloads end in bind, which looks up five children by id and reuses the root itself for
 * the drawer layout field. The binding is built only after every lookup succeeds; the first failed
 * lookup aborts with a NullPointerException naming its id.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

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

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.MapDrawerLayout;

public final class MenuControlMapViewOptionsBinding implements ViewBinding {
  @NonNull
  private final MapDrawerLayout rootView;

  @NonNull
  public final ImageView contentBlurredImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final MapDrawerLayout controlMapViewDrawerLayout;

  @NonNull
  public final RelativeLayout drawerView;

  @NonNull
  public final ExpandableListView rightDrawer;

  @NonNull
  public final ImageButton rightDrawerButton;

  private MenuControlMapViewOptionsBinding(@NonNull MapDrawerLayout rootView,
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
  public static MenuControlMapViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuControlMapViewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the MapDrawerLayout itself; passing parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.menu_control_map_view_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuControlMapViewOptionsBinding bind(@NonNull View rootView) {
    // The id of the first missing required view is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child: with the
    // image and frame present but drawer_view absent, the message names drawer_view.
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

      // The drawer layout field comes from casting the root, not from a lookup, so it needs no id
      // and can never trigger the missing-view branch; it refers to the same object as rootView.
      MapDrawerLayout controlMapViewDrawerLayout = (MapDrawerLayout) rootView;

      id = R.id.drawer_view;
      RelativeLayout drawerView = ViewBindings.findChildViewById(rootView, id);
      if (drawerView == null) {
        break missingId;
      }

      // rightDrawer is checked before rightDrawerButton, so a missing right_drawer stops the
      // search before the button is looked up.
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

      // The root is cast again here, so getRoot and controlMapViewDrawerLayout return the same
      // instance.
      return new MenuControlMapViewOptionsBinding((MapDrawerLayout) rootView, contentBlurredImage,
          contentFrame, controlMapViewDrawerLayout, drawerView, rightDrawer, rightDrawerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
