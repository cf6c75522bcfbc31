/*
 * Exposes the views of the fragment_vtuscan layout as public final fields, plus one bindable
 * VtuScanViewModel for a concrete subclass to bind. The constructor receives every view already
 * located by the subclass and only stores them, so the field set must match the layout's views one
 * for one. Static inflate and bind methods create an instance, either by inflating the layout
 * resource or by attaching to an existing view tree. Callers then set the model through
 * setViewModel and use the camera texture, detection-area views, flash toggle and text views
 * directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vtuscan.VtuScanViewModel;

public abstract class FragmentVtuscanBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final: each is assigned once in the constructor, so callers
   * can keep these references for the lifetime of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFragmentVtuScanFooter;

  @NonNull
  public final ImageView imageViewFragmentVtuScanDetectionArea;

  @NonNull
  public final LinearLayout linearLayoutFragmentVtuScanDetection;

  @NonNull
  public final ProgressBar progressFragmentVtuScanDetection;

  @NonNull
  public final ToggleButton switchFragmentVtuScanFlash;

  @NonNull
  public final TextView textViewFragmentVtuScanDetection;

  @NonNull
  public final TextView textViewFragmentVtuScanManualInput;

  @NonNull
  public final TextView textViewFragmentVtuScanMessage;

  @NonNull
  public final TextView textViewFragmentVtuScanResponse;

  @NonNull
  public final TextureView textureViewFragmentVtuScanCamera;

  @NonNull
  public final View viewFragmentVtuScanDetectionAreaBottom;

  @NonNull
  public final View viewFragmentVtuScanDetectionAreaLeft;

  @NonNull
  public final View viewFragmentVtuScanDetectionAreaRight;

  @NonNull
  public final View viewFragmentVtuScanDetectionAreaTop;

  /**
   * The field is protected, so only the subclass writes it, through setViewModel; getViewModel
   * returns whatever was last set, including null.
   */
  @Bindable
  protected VtuScanViewModel mViewModel;

  /**
   * The parameter order decides which mapped view goes into which field. The subclass passes array
   * slots in exactly this order, so reordering the parameters here alone would silently swap views
   * of the same type, such as the four TextViews.
   */
  protected FragmentVtuscanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutFragmentVtuScanFooter, ImageView imageViewFragmentVtuScanDetectionArea,
      LinearLayout linearLayoutFragmentVtuScanDetection, ProgressBar progressFragmentVtuScanDetection,
      ToggleButton switchFragmentVtuScanFlash, TextView textViewFragmentVtuScanDetection,
      TextView textViewFragmentVtuScanManualInput, TextView textViewFragmentVtuScanMessage,
      TextView textViewFragmentVtuScanResponse, TextureView textureViewFragmentVtuScanCamera,
      View viewFragmentVtuScanDetectionAreaBottom, View viewFragmentVtuScanDetectionAreaLeft,
      View viewFragmentVtuScanDetectionAreaRight, View viewFragmentVtuScanDetectionAreaTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutFragmentVtuScanFooter = constraintLayoutFragmentVtuScanFooter;
    this.imageViewFragmentVtuScanDetectionArea = imageViewFragmentVtuScanDetectionArea;
    this.linearLayoutFragmentVtuScanDetection = linearLayoutFragmentVtuScanDetection;
    this.progressFragmentVtuScanDetection = progressFragmentVtuScanDetection;
    this.switchFragmentVtuScanFlash = switchFragmentVtuScanFlash;
    this.textViewFragmentVtuScanDetection = textViewFragmentVtuScanDetection;
    this.textViewFragmentVtuScanManualInput = textViewFragmentVtuScanManualInput;
    this.textViewFragmentVtuScanMessage = textViewFragmentVtuScanMessage;
    this.textViewFragmentVtuScanResponse = textViewFragmentVtuScanResponse;
    this.textureViewFragmentVtuScanCamera = textureViewFragmentVtuScanCamera;
    this.viewFragmentVtuScanDetectionAreaBottom = viewFragmentVtuScanDetectionAreaBottom;
    this.viewFragmentVtuScanDetectionAreaLeft = viewFragmentVtuScanDetectionAreaLeft;
    this.viewFragmentVtuScanDetectionAreaRight = viewFragmentVtuScanDetectionAreaRight;
    this.viewFragmentVtuScanDetectionAreaTop = viewFragmentVtuScanDetectionAreaTop;
  }

  /**
   * The subclass records the model and requests a rebind; the click and toggle handlers read the
   * latest value when they fire.
   */
  public abstract void setViewModel(@Nullable VtuScanViewModel viewModel);

  @Nullable
  public VtuScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVtuscanBinding>inflateInternal(inflater, R.layout.fragment_vtuscan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVtuscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, no parent layout parameters are applied, and the
    // caller must add the root view itself.
    return ViewDataBinding.<FragmentVtuscanBinding>inflateInternal(inflater, R.layout.fragment_vtuscan, null, false, component);
  }

  public static FragmentVtuscanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVtuscanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_vtuscan.
    return (FragmentVtuscanBinding)bind(component, view, R.layout.fragment_vtuscan);
  }
}
