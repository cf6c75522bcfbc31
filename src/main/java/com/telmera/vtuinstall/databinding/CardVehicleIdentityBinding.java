/*
 * Declares the view references and the two bindable view models for the card_vehicle_identity
 * layout, and leaves the setters to a concrete subclass. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.card_vehicle_identity, and the
 * result is cast to this type. Callers get a binding from one of these factories, then set the
 * view models so the subclass can push values into the views.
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

public abstract class CardVehicleIdentityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextVehicleIdentityName;

  @NonNull
  public final android.widget.EditText editTextVehicleIdentityRegistration;

  @NonNull
  public final android.widget.ImageView imageViewVehicleIdentityPhoto;

  @NonNull
  public final android.widget.ImageView imageViewVehicleIdentityPhotoArrow;

  @NonNull
  public final android.widget.LinearLayout layoutVehicleDetailsHeader;

  @NonNull
  public final android.widget.LinearLayout layoutVehicleIdentityPhotoAction;

  @NonNull
  public final android.widget.TextView textViewVehicleDetailsTitle;

  @NonNull
  public final android.widget.TextView textViewVehicleIdentityMessage;

  @NonNull
  public final android.widget.TextView textViewVehicleIdentityNameInformation;

  @NonNull
  public final android.widget.TextView textViewVehicleIdentityNameLabel;

  @NonNull
  public final android.widget.TextView textViewVehicleIdentityPhotoMessage;

  @NonNull
  public final android.widget.TextView textViewVehicleIdentityRegistrationInformation;

  @NonNull
  public final android.widget.TextView textViewVehicleIdentityRegistrationLabel;

  @NonNull
  public final android.widget.TextView textViewVehicleIdentityTitle;

  @NonNull
  public final android.view.View viewBottomSheetExpandable;

  /**
   * Written by the subclass setters and read back by the getters below. It is protected so the
   * subclass can read it while binding and inside its listeners.
   */
  @Bindable
  protected VtuSetupViewModel mSetupViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's bindings array, so argument order must match the slot indexes
   * used there.
   */
  protected CardVehicleIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextVehicleIdentityName, EditText editTextVehicleIdentityRegistration,
      ImageView imageViewVehicleIdentityPhoto, ImageView imageViewVehicleIdentityPhotoArrow,
      LinearLayout layoutVehicleDetailsHeader, LinearLayout layoutVehicleIdentityPhotoAction,
      TextView textViewVehicleDetailsTitle, TextView textViewVehicleIdentityMessage,
      TextView textViewVehicleIdentityNameInformation,
      TextView textViewVehicleIdentityNameLabel, TextView textViewVehicleIdentityPhotoMessage,
      TextView textViewVehicleIdentityRegistrationInformation,
      TextView textViewVehicleIdentityRegistrationLabel,
      TextView textViewVehicleIdentityTitle, View viewBottomSheetExpandable) {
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
   * Each implementation decides whether setting the model also marks bindings dirty and requests a
   * rebind.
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

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one has
   * been set.
   */
  @NonNull
  public static CardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even with attachToRoot false, a non-null root supplies the layout params for the inflated
    // card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component explicitly. Inflation still goes through
   * inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static CardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardVehicleIdentityBinding>inflateInternal(inflater, R.layout.card_vehicle_identity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the card is not attached and parent layout params are not
   * applied. The caller adds the root view itself.
   */
  @NonNull
  public static CardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardVehicleIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardVehicleIdentityBinding>inflateInternal(inflater, R.layout.card_vehicle_identity, null, false, component);
  }

  /**
   * Wraps a card_vehicle_identity view that is already inflated, using the default component.
   */
  public static CardVehicleIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardVehicleIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the data binding runtime can pick the matching binding class. The
    // result is cast to this type.
    return (CardVehicleIdentityBinding)bind(component, view, R.layout.card_vehicle_identity);
  }
}
