/*
 * Holds the views of the fragment_troubleshooting layout (button, image and message text) as final
 * fields, together with the bindable TroubleshootingViewModel. A concrete subclass implements
 * setViewModel. getViewModel returns mViewModel as it stands, which may be null. Every inflate and
 * bind overload resolves to R.layout.fragment_troubleshooting and uses DataBindingUtil's default
 * component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.troubleshooting.TroubleshootingViewModel;

public abstract class FragmentTroubleshootingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonTroubleshootingStillHavingTrouble;

  @NonNull
  public final ImageView imageViewTroubleshooting;

  @NonNull
  public final TextView textViewTroubleshootingContentMessage;

  @Bindable
  protected TroubleshootingViewModel mViewModel;

  protected FragmentTroubleshootingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonTroubleshootingStillHavingTrouble,
      ImageView imageViewTroubleshooting, TextView textViewTroubleshootingContentMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTroubleshootingStillHavingTrouble = buttonTroubleshootingStillHavingTrouble;
    this.imageViewTroubleshooting = imageViewTroubleshooting;
    this.textViewTroubleshootingContentMessage = textViewTroubleshootingContentMessage;
  }

  public abstract void setViewModel(@Nullable TroubleshootingViewModel viewModel);

  @Nullable
  public TroubleshootingViewModel getViewModel() {
    // May return null, because nothing here requires a model before the layout is shown.
    return mViewModel;
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view to the hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTroubleshootingBinding>inflateInternal(inflater, R.layout.fragment_troubleshooting, null, false, component);
  }

  public static FragmentTroubleshootingBinding bind(@NonNull View view) {
    // Meant for a view already inflated from fragment_troubleshooting, since the cast assumes the
    // view comes from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroubleshootingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTroubleshootingBinding)bind(component, view, R.layout.fragment_troubleshooting);
  }
}
