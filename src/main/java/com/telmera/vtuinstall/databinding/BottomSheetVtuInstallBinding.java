/*
 * Declares the typed binding for the VTU install bottom sheet: a root container holding one
 * button, one image and twelve text views, plus two bindable view model references. A subclass
 * passes the views to the constructor and implements the two setters. The static inflate and bind
 * overloads resolve the layout id through the data binding library. This layout has no included
 * bindings, so only the views themselves are stored.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public abstract class BottomSheetVtuInstallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetVtuInstall;

  @NonNull
  public final Button buttonVtuInstallFind;

  @NonNull
  public final TextView buttonVtuInstallHelp1;

  @NonNull
  public final TextView buttonVtuInstallHelp2;

  @NonNull
  public final ImageView imageViewVtuInstallDevice;

  @NonNull
  public final TextView textViewVtuInstall1;

  @NonNull
  public final TextView textViewVtuInstall2;

  @NonNull
  public final TextView textViewVtuInstall3;

  @NonNull
  public final TextView textViewVtuInstallEsn;

  @NonNull
  public final TextView textViewVtuInstallMessage1;

  @NonNull
  public final TextView textViewVtuInstallMessage2;

  @NonNull
  public final TextView textViewVtuInstallMessage3;

  @NonNull
  public final TextView textViewVtuInstallTitle;

  @NonNull
  public final TextView textViewVtuInstallVtu;

  /**
   * Readable through the getters below. Writes go through the abstract setters, so the subclass
   * can mark them dirty and notify listeners.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The subclass supplies the views in this parameter order. A swapped argument of the same type,
   * such as two TextViews, would compile but bind the wrong view.
   */
  protected BottomSheetVtuInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetVtuInstall, Button buttonVtuInstallFind,
      TextView buttonVtuInstallHelp1, TextView buttonVtuInstallHelp2,
      ImageView imageViewVtuInstallDevice, TextView textViewVtuInstall1,
      TextView textViewVtuInstall2, TextView textViewVtuInstall3, TextView textViewVtuInstallEsn,
      TextView textViewVtuInstallMessage1, TextView textViewVtuInstallMessage2,
      TextView textViewVtuInstallMessage3, TextView textViewVtuInstallTitle,
      TextView textViewVtuInstallVtu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetVtuInstall = bottomSheetVtuInstall;
    this.buttonVtuInstallFind = buttonVtuInstallFind;
    this.buttonVtuInstallHelp1 = buttonVtuInstallHelp1;
    this.buttonVtuInstallHelp2 = buttonVtuInstallHelp2;
    this.imageViewVtuInstallDevice = imageViewVtuInstallDevice;
    this.textViewVtuInstall1 = textViewVtuInstall1;
    this.textViewVtuInstall2 = textViewVtuInstall2;
    this.textViewVtuInstall3 = textViewVtuInstall3;
    this.textViewVtuInstallEsn = textViewVtuInstallEsn;
    this.textViewVtuInstallMessage1 = textViewVtuInstallMessage1;
    this.textViewVtuInstallMessage2 = textViewVtuInstallMessage2;
    this.textViewVtuInstallMessage3 = textViewVtuInstallMessage3;
    this.textViewVtuInstallTitle = textViewVtuInstallTitle;
    this.textViewVtuInstallVtu = textViewVtuInstallVtu;
  }

  /**
   * The subclass decides whether setting this model schedules a rebind. The getter below only
   * returns the stored field.
   */
  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static BottomSheetVtuInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVtuInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom_sheet_vtu_install layout. The component argument overrides the default
    // binding component for this binding.
    return ViewDataBinding.<BottomSheetVtuInstallBinding>inflateInternal(inflater, R.layout.bottom_sheet_vtu_install, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetVtuInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned unattached and without container
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetVtuInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetVtuInstallBinding>inflateInternal(inflater, R.layout.bottom_sheet_vtu_install, null, false, component);
  }

  public static BottomSheetVtuInstallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetVtuInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since the library picks the
    // binding class from the layout id.
    return (BottomSheetVtuInstallBinding)bind(component, view, R.layout.bottom_sheet_vtu_install);
  }
}
