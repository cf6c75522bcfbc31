/*
 * Declares the data binding type for the activity_vtu_main layout. It exposes six views as
 * non-null final fields and one bindable event view model. Subclasses fill the view fields through
 * the constructor and implement setEventViewModel. The static inflate and bind methods all resolve
 * to ViewDataBinding's inflateInternal or bind with R.layout.activity_vtu_main. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.appbar.AppBarLayout;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel;

public abstract class ActivityVtuMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayoutActivityMain;

  @NonNull
  public final Button buttonActivityMainAction;

  @NonNull
  public final ImageButton buttonActivityMainHelp;

  @NonNull
  public final ImageButton imageButtonActivityMainBack;

  @NonNull
  public final TextView textViewActivityMainTitle;

  @NonNull
  public final Toolbar toolbarActivityMain;

  /**
   * Holds the model that the setter stores. The getter returns it unchanged and may return null
   * until a model is set.
   */
  @Bindable
  protected ActivityEventViewModel mEventViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments are stored as
   * given, so the subclass decides where each view comes from.
   */
  protected ActivityVtuMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayoutActivityMain, Button buttonActivityMainAction,
      ImageButton buttonActivityMainHelp, ImageButton imageButtonActivityMainBack,
      TextView textViewActivityMainTitle, Toolbar toolbarActivityMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayoutActivityMain = appBarLayoutActivityMain;
    this.buttonActivityMainAction = buttonActivityMainAction;
    this.buttonActivityMainHelp = buttonActivityMainHelp;
    this.imageButtonActivityMainBack = imageButtonActivityMainBack;
    this.textViewActivityMainTitle = textViewActivityMainTitle;
    this.toolbarActivityMain = toolbarActivityMain;
  }

  /**
   * Abstract, so each subclass decides how storing a new model schedules rebinding.
   */
  public abstract void setEventViewModel(@Nullable ActivityEventViewModel eventViewModel);

  @Nullable
  public ActivityEventViewModel getEventViewModel() {
    return mEventViewModel;
  }

  @NonNull
  public static ActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVtuMainBinding>inflateInternal(inflater, R.layout.activity_vtu_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The resulting root is not attached anywhere, and the caller must
   * add or set it.
   */
  @NonNull
  public static ActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVtuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean layout params from a parent are not applied.
    return ViewDataBinding.<ActivityVtuMainBinding>inflateInternal(inflater, R.layout.activity_vtu_main, null, false, component);
  }

  public static ActivityVtuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVtuMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id. The cast fails if that call
    // returns a different binding type.
    return (ActivityVtuMainBinding)bind(component, view, R.layout.activity_vtu_main);
  }
}
