/*
 * Holds typed references to the views of the vehicle identity card layout and to the two view
 * models that layout is bound to. It also offers static factories that inflate the layout or
 * attach to a view already inflated from it. The subclass passes the located views into the
 * protected constructor and implements both setters, while the getters here only return the stored
 * protected fields. Every factory ends in a ViewDataBinding helper keyed to
 * R.layout.vtu_selfinstall_card_vehicle_identity, and uses the default binding component unless
 * one is given.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the same
 * views for the life of the binding.
 */
public abstract class VtuSelfinstallCardVehicleIdentityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextVehicleIdentityName;

  @NonNull
  public final EditText editTextVehicleIdentityRegistration;

  @NonNull
  public final ImageView imageViewVehicleIdentityPhoto;

  @NonNull
  public final ImageView imageViewVehicleIdentityPhotoArrow;

  @NonNull
  public final LinearLayout layoutVehicleDetailsHeader;

  @NonNull
  public final LinearLayout layoutVehicleIdentityPhotoAction;

  @NonNull
  public final TextView textViewVehicleDetailsTitle;

  @NonNull
  public final TextView textViewVehicleIdentityMessage;

  @NonNull
  public final TextView textViewVehicleIdentityNameInformation;

  @NonNull
  public final TextView textViewVehicleIdentityNameLabel;

  @NonNull
  public final TextView textViewVehicleIdentityPhotoMessage;

  @NonNull
  public final TextView textViewVehicleIdentityRegistrationInformation;

  @NonNull
  public final TextView textViewVehicleIdentityRegistrationLabel;

  @NonNull
  public final TextView textViewVehicleIdentityTitle;

  @NonNull
  public final View viewBottomSheetExpandable;

  /**
   * Holds the last value given to setMainViewModel and may be null; getMainViewModel returns it
   * unchanged.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Holds the last value given to setSetupViewModel. The subclass reads this field during each
   * rebind and on clicks, so a null here leaves the card without vehicle data.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Arguments must come in this exact order: most are TextViews, so two swapped ones would still
   * compile and wire the wrong views to the fields.
   */
  protected VtuSelfinstallCardVehicleIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextVehicleIdentityName,
      EditText editTextVehicleIdentityRegistration, ImageView imageViewVehicleIdentityPhoto,
      ImageView imageViewVehicleIdentityPhotoArrow, LinearLayout layoutVehicleDetailsHeader,
      LinearLayout layoutVehicleIdentityPhotoAction, TextView textViewVehicleDetailsTitle,
      TextView textViewVehicleIdentityMessage, TextView textViewVehicleIdentityNameInformation,
      TextView textViewVehicleIdentityNameLabel, TextView textViewVehicleIdentityPhotoMessage,
      TextView textViewVehicleIdentityRegistrationInformation,
      TextView textViewVehicleIdentityRegistrationLabel, TextView textViewVehicleIdentityTitle,
      View viewBottomSheetExpandable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextVehicleIdentityName = editTextVehicleIdentityName;
    this.editTextVehicleIdentityRegistration = editTextVehicleIdentityRegistration;
    this.imageViewVehicleIdentityPhoto = imageViewVehicleIdentityPhoto;
    this.imageViewVehicleIdentityPhotoArrow = imageViewVehicleIdentityPhotoArrow;
    this.layoutVehicleDetailsHeader = layoutVehicleDetailsHeader;
    this.layoutVehicleIdentityPhotoAction = layoutVehicleIdentityPhotoAction;
    this.textViewVehicleDetailsTitle = textViewVehicleDetailsTitle;
    this.textViewVehicleIdentityMessage = textViewVehicleIdentityMessage;
    this.textViewVehicleIdentityNameInformation = textViewVehicleIdentityNameInformation;
    this.textViewVehicleIdentityNameLabel = textViewVehicleIdentityNameLabel;
    this.textViewVehicleIdentityPhotoMessage = textViewVehicleIdentityPhotoMessage;
    this.textViewVehicleIdentityRegistrationInformation = textViewVehicleIdentityRegistrationInformation;
    this.textViewVehicleIdentityRegistrationLabel = textViewVehicleIdentityRegistrationLabel;
    this.textViewVehicleIdentityTitle = textViewVehicleIdentityTitle;
    this.viewBottomSheetExpandable = viewBottomSheetExpandable;
  }

  /**
   * Abstract, so the subclass decides whether storing a new model also schedules a rebind.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setSetupViewModel(@Nullable VtuSetupViewModel setupViewModel);

  @Nullable
  public VtuSetupViewModel getSetupViewModel() {
    return mSetupViewModel;
  }

  /**
   * Inflates a new hierarchy for the layout. root only supplies layout params unless attachToRoot
   * is true, in which case the new view is also added to it.
   */
  @NonNull
  public static VtuSelfinstallCardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with an explicit binding component; inflateInternal inflates the layout
   * resource and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static VtuSelfinstallCardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallCardVehicleIdentityBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_card_vehicle_identity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static VtuSelfinstallCardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VtuSelfinstallCardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VtuSelfinstallCardVehicleIdentityBinding>inflateInternal(inflater, R.layout.vtu_selfinstall_card_vehicle_identity, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static VtuSelfinstallCardVehicleIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VtuSelfinstallCardVehicleIdentityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is then cast to
    // this class.
    return (VtuSelfinstallCardVehicleIdentityBinding)bind(component, view, R.layout.vtu_selfinstall_card_vehicle_identity);
  }
}
