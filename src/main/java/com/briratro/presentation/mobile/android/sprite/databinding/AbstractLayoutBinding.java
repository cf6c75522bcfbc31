/*
 * Binds the abstract_layout tree to typed fields, with a DrawerLayout as its root. inflate builds
 * the views and passes the root to bind. bind looks up the left_drawer ListView and the rl
 * RelativeLayout by ID and throws if either is absent. drawerLayout and getRoot both return the
 * same root view.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class AbstractLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final RelativeLayout rl;

  private AbstractLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView leftDrawer,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.rl = rl;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater uses it only to build the
    // root's layout params. The view is added below only on request, and attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.abstract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbstractLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-ID message.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // Each step writes its ID into id before searching, so a break leaves the failing ID behind.
    // For example, if left_drawer is found but rl is not, the message names rl's resource.
    missingId: {
      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new AbstractLayoutBinding((DrawerLayout) rootView, drawerLayout, leftDrawer, rl);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
