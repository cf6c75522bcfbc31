/*
 * Abstract binding for the vehicle photo screen. It holds typed references to a camera
 * TextureView, a picture ImageView and image views named for close, flash, capture and recapture,
 * plus the bindable photo view model. Instances come from inflate, which inflates the vehicle
 * photo layout with or without a parent, or from bind, which attaches to a view already inflated
 * from that layout. Overloads without a component use the default binding component. A concrete
 * subclass implements setViewModel, and getViewModel returns whatever that subclass last stored.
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

public abstract class VtuSelfinstallFragmentVehiclePhotoBinding extends ViewDataBinding {
  /**
   * The close and flash controls are typed as ImageView, so click handling has to be attached to
   * them as views, not buttons.
   */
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
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected VehiclePhotoViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated layout, in this fixed parameter order.
   */
  protected VtuSelfinstallFragmentVehiclePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageButtonFragmentVehiclePhotoClose,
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

  /**
   * The implementation must store the model in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(@Nullable VehiclePhotoViewModel viewModel);

  @Nullable
  public VehiclePhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VtuSelfinstallFragmentVehiclePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVehiclePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With no parent and attachToRoot false, the root is returned detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<VtuSelfinstallFragmentVehiclePhotoBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vehicle_photo, null, false, _bindingComponent);
  }

  @NonNull
  public static VtuSelfinstallFragmentVehiclePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters; the view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallFragmentVehiclePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<VtuSelfinstallFragmentVehiclePhotoBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vehicle_photo, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must come from the vehicle photo layout, since the result is cast to this binding
   * type.
   */
  public static VtuSelfinstallFragmentVehiclePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallFragmentVehiclePhotoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VtuSelfinstallFragmentVehiclePhotoBinding)bind(_bindingComponent, view, R.layout.vtu_selfinstall_fragment_vehicle_photo);
  }
}
