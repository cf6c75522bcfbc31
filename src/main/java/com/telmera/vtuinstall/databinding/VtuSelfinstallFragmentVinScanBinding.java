/*
 * Holds typed references to the VIN scan screen's views and its VinScanViewModel, and offers
 * static factories that inflate or bind that layout. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id vtu_selfinstall_fragment_vin_scan. A
 * concrete subclass passes the layout's views into the constructor, so the view fields are fixed
 * once built, and it implements setViewModel.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vinscan.VinScanViewModel;

/**
 * Base type for the fragment_vin_scan layout. It holds the views that have ids plus the bindable
 * viewModel, and VtuSelfinstallFragmentVinScanBindingImpl supplies the binding logic.
 */
public abstract class VtuSelfinstallFragmentVinScanBinding extends ViewDataBinding {
  /**
   * The subclass attaches a click listener here that sends CANCEL_CLICKED to the current view
   * model.
   */
  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final ImageView imageViewDetectionArea;

  @NonNull
  public final LinearLayout linearLayoutDetection;

  @NonNull
  public final ProgressBar progressDetection;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewDetection;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextureView textureViewCameraPreview;

  /**
   * Checked changes are forwarded as torch enabled or disabled interactions, and the binding never
   * writes the checked state itself.
   */
  @NonNull
  public final ToggleButton toggleButtonTorch;

  /**
   * The four detection-area views are stored for code outside the binding, which sets nothing on
   * them.
   */
  @NonNull
  public final View viewDetectionAreaBottom;

  @NonNull
  public final View viewDetectionAreaLeft;

  @NonNull
  public final View viewDetectionAreaRight;

  @NonNull
  public final View viewDetectionAreaTop;

  @Bindable
  protected VinScanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * the instance found in the inflated layout.
   */
  protected VtuSelfinstallFragmentVinScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonCancel, ImageView imageViewDetectionArea, LinearLayout linearLayoutDetection,
      ProgressBar progressDetection, TextView textViewBody, TextView textViewDetection,
      TextView textViewTitle, TextureView textureViewCameraPreview, ToggleButton toggleButtonTorch,
      View viewDetectionAreaBottom, View viewDetectionAreaLeft, View viewDetectionAreaRight,
      View viewDetectionAreaTop) {
    // The superclass must record the root and the observed-field count before any views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.imageViewDetectionArea = imageViewDetectionArea;
    this.linearLayoutDetection = linearLayoutDetection;
    this.progressDetection = progressDetection;
    this.textViewBody = textViewBody;
    this.textViewDetection = textViewDetection;
    this.textViewTitle = textViewTitle;
    this.textureViewCameraPreview = textureViewCameraPreview;
    this.toggleButtonTorch = toggleButtonTorch;
    this.viewDetectionAreaBottom = viewDetectionAreaBottom;
    this.viewDetectionAreaLeft = viewDetectionAreaLeft;
    this.viewDetectionAreaRight = viewDetectionAreaRight;
    this.viewDetectionAreaTop = viewDetectionAreaTop;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable VinScanViewModel viewModel);

  @Nullable
  public VinScanViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  /**
   * Inflates fragment_vin_scan with the default binding component. With attachToRoot false, root
   * only supplies layout params.
   */
  @NonNull
  public static VtuSelfinstallFragmentVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallFragmentVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate, so with attachToRoot true the result
    // is also added to root.
    return ViewDataBinding.<VtuSelfinstallFragmentVinScanBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vin_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static VtuSelfinstallFragmentVinScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VtuSelfinstallFragmentVinScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view is neither attached nor given container layout
    // params.
    return ViewDataBinding.<VtuSelfinstallFragmentVinScanBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vin_scan, null, false, component);
  }

  /**
   * The view must be the root of a fragment_vin_scan layout, because the lookup is keyed by that
   * layout id.
   */
  public static VtuSelfinstallFragmentVinScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallFragmentVinScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to this layout.
    return (VtuSelfinstallFragmentVinScanBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vin_scan);
  }
}
