/*
 * Gives typed access to the views of R.layout.abstract_layout: a DrawerLayout root, a ListView and
 * a RelativeLayout, each held in a final field. The static inflate and bind overloads all route
 * through the data-binding library, which creates the concrete subclass for this layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one.
 */
package com.telmera.reportsmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telmera.reportsmodule.R;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Only stores views that the subclass has already located; _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable fields the binding tracks.
   */
  protected AbstractLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, ListView leftDrawer, RelativeLayout rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
    this.rl = rl;
  }

  @NonNull
  public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred entry point; it forwards to the four-argument overload with the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates abstract_layout under root and returns its binding. attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<AbstractLayoutBinding>inflateInternal(inflater, R.layout.abstract_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<AbstractLayoutBinding>inflateInternal(inflater, R.layout.abstract_layout, null, false, component);
  }

  public static AbstractLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from abstract_layout. The cast
    // relies on that layout id, so the view must come from this layout.
    return (AbstractLayoutBinding)bind(component, view, R.layout.abstract_layout);
  }
}
