/*
 * Holds typed references to an inflated drawer layout's root, drawer list and relative layout. The
 * inflate methods inflate the layout, optionally add it to a parent, and pass it to bind. bind
 * checks each required child and either builds the binding or throws naming the first absent view.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;

public final class AbstractLayoutBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final ListView leftDrawer;

  public final RelativeLayout rl;

  private AbstractLayoutBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      ListView leftDrawer, RelativeLayout rl) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.rl = rl;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static AbstractLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AbstractLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.abstract_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AbstractLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // A root that is not a DrawerLayout fails here with ClassCastException, before any lookup
      // runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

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
    // Reached only by a break, so id names the failed lookup: if left_drawer is found but rl is
    // not, the message names rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
