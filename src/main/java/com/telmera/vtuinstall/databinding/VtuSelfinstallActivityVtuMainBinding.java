/*
 * Declares the binding for the main activity layout. It holds final references to the app bar,
 * toolbar, title, back, action and help buttons and the fragment navigation host, plus one
 * bindable ActivityEventViewModel. The static inflate and bind methods all end in ViewDataBinding,
 * which builds the concrete subclass for vtu_selfinstall_activity_vtu_main. That subclass fills
 * the view fields through this constructor and implements setEventViewModel. Callers reach views
 * through the fields and attach the model through the setter rather than writing mEventViewModel.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel;

public abstract class VtuSelfinstallActivityVtuMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutActivityMain;

  @NonNull
  public final Button buttonActivityMainAction;

  @NonNull
  public final ImageButton buttonActivityMainHelp;

  @NonNull
  public final FragmentContainerView fragmentActivityMainNavigationHost;

  @NonNull
  public final ImageButton imageButtonActivityMainBack;

  @NonNull
  public final TextView textViewActivityMainTitle;

  @NonNull
  public final Toolbar toolbarActivityMain;

  /**
   * Read by the subclass each time a button is clicked; stays null until setEventViewModel runs,
   * and getEventViewModel returns it as is.
   */
  @Bindable
  protected ActivityEventViewModel mEventViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are matched by position, so the subclass must pass them in exactly this order.
   */
  protected VtuSelfinstallActivityVtuMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayoutActivityMain, Button buttonActivityMainAction,
      ImageButton buttonActivityMainHelp, FragmentContainerView fragmentActivityMainNavigationHost,
      ImageButton imageButtonActivityMainBack, TextView textViewActivityMainTitle,
      Toolbar toolbarActivityMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutActivityMain = appBarLayoutActivityMain;
    this.buttonActivityMainAction = buttonActivityMainAction;
    this.buttonActivityMainHelp = buttonActivityMainHelp;
    this.fragmentActivityMainNavigationHost = fragmentActivityMainNavigationHost;
    this.imageButtonActivityMainBack = imageButtonActivityMainBack;
    this.textViewActivityMainTitle = textViewActivityMainTitle;
    this.toolbarActivityMain = toolbarActivityMain;
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies the change and requests a rebind.
   */
  public abstract void setEventViewModel(@Nullable ActivityEventViewModel eventViewModel);

  @Nullable
  public ActivityEventViewModel getEventViewModel() {
    return mEventViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater's meaning, so with
   * false the root only supplies layout params.
   */
  @NonNull
  public static VtuSelfinstallActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallActivityVtuMainBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_activity_vtu_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, for callers that place the root view themselves.
   */
  @NonNull
  public static VtuSelfinstallActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallActivityVtuMainBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_activity_vtu_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static VtuSelfinstallActivityVtuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallActivityVtuMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VtuSelfinstallActivityVtuMainBinding)bind(component, view, R.layout.vtu_selfinstall_activity_vtu_main);
  }
}
