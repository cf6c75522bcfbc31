/*
 * Gives typed access to the views of the fragment_vehicle_photo layout and holds the
 * VehiclePhotoViewModel bound to it. The static inflate methods build a new view tree from that
 * layout, while bind wraps a tree that already exists. Each overload without a component argument
 * forwards to its sibling with DataBindingUtil's default component. The concrete subclass fills
 * the view fields through the constructor and implements setViewModel, which stores the model that
 * getViewModel returns.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel;

/**
 * This class holds the Views of the fragment_vehicle_photo layout.
 */
public abstract class FragmentVehiclePhotoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageButtonFragmentVehiclePhotoClose;

  @NonNull
  public final ImageView imageButtonFragmentVehiclePhotoFlash;

  @NonNull
  public final ImageView imageViewFragmentVehiclePhotoCapture;

  @NonNull
  public final ImageView imageViewFragmentVehiclePhotoPicture;

  @NonNull
  public final ImageView imageViewFragmentVehiclePhotoRecapture;

  @NonNull
  public final TextureView textureViewFragmentVehiclePhotoCamera;

  /**
   * Null until setViewModel is called on the concrete subclass; getViewModel returns whatever was
   * last stored here.
   */
  @Bindable
  protected VehiclePhotoViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount is passed unchanged
   * to ViewDataBinding as the number of observed fields.
   */
  protected FragmentVehiclePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonFragmentVehiclePhotoClose,
      ImageView imageButtonFragmentVehiclePhotoFlash,
      ImageView imageViewFragmentVehiclePhotoCapture,
      ImageView imageViewFragmentVehiclePhotoPicture,
      ImageView imageViewFragmentVehiclePhotoRecapture,
      TextureView textureViewFragmentVehiclePhotoCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonFragmentVehiclePhotoClose = imageButtonFragmentVehiclePhotoClose;
    this.imageButtonFragmentVehiclePhotoFlash = imageButtonFragmentVehiclePhotoFlash;
    this.imageViewFragmentVehiclePhotoCapture = imageViewFragmentVehiclePhotoCapture;
    this.imageViewFragmentVehiclePhotoPicture = imageViewFragmentVehiclePhotoPicture;
    this.imageViewFragmentVehiclePhotoRecapture = imageViewFragmentVehiclePhotoRecapture;
    this.textureViewFragmentVehiclePhotoCamera = textureViewFragmentVehiclePhotoCamera;
  }

  public abstract void setViewModel(@Nullable VehiclePhotoViewModel viewModel);

  @Nullable
  public VehiclePhotoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the FragmentVehiclePhotoBinding content into a Root ViewDataBinding
   *
   * @return FragmentVehiclePhotoBinding
   */
  @NonNull
  public static FragmentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the FragmentVehiclePhotoBinding content into a Root ViewDataBinding
   *
   * @return FragmentVehiclePhotoBinding
   */
  @Deprecated
  @NonNull
  public static FragmentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it to a view hierarchy.
    return (FragmentVehiclePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_photo, null, false, component);
  }

  @NonNull
  public static FragmentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; the cast
    // requires that the layout maps to this binding type.
    return (FragmentVehiclePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vehicle_photo, root, attachToRoot, component);
  }

  public static FragmentVehiclePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehiclePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_vehicle_photo, and the result is
    // cast to this type.
    return (FragmentVehiclePhotoBinding) bind(component, view, R.layout.fragment_vehicle_photo);
  }
}
