/*
 * Connects the vehicle-identity card to the setup view model in both directions. executeBindings
 * copies the name, licensePlateNumber and base64Image from the value of
 * setupViewModel.vehicleIdentity into two EditTexts and an ImageView. Two inverse listeners copy
 * edited text back into that same value through its setters. The vehicleIdentity LiveData is
 * observed as local field 0, so a new value sets bit 0x1 and causes a rebind, and a click on the
 * photo-action layout asks the setup view model to navigate to VEHICLE_PHOTO_CAPTURE.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;

public class CardVehicleIdentityBindingImpl extends CardVehicleIdentityBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 of the bindings array hold these id-only views. Slots 0 to 4 are the views
        // with bindings, with slot 0 the CardView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_vehicleDetails_header, 5);
        sViewsWithIds.put(R.id.view_bottomSheet_expandable, 6);
        sViewsWithIds.put(R.id.textView_vehicleDetails_title, 7);
        sViewsWithIds.put(R.id.textView_vehicleIdentity_title, 8);
        sViewsWithIds.put(R.id.textView_vehicleIdentity_message, 9);
        sViewsWithIds.put(R.id.textView_vehicleIdentity_name_label, 10);
        sViewsWithIds.put(R.id.textView_vehicleIdentity_name_information, 11);
        sViewsWithIds.put(R.id.textView_vehicleIdentity_registration_label, 12);
        sViewsWithIds.put(R.id.textView_vehicleIdentity_registration_information, 13);
        sViewsWithIds.put(R.id.textView_vehicleIdentity_photo_message, 14);
        sViewsWithIds.put(R.id.imageView_vehicleIdentity_photo_arrow, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The single click listener in this class. Its id 1 is not checked by
     * _internalCallbackOnClick, which has one destination.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextVehicleIdentityNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setupViewModel.vehicleIdentity.name
            //         is setupViewModel.vehicleIdentity.getValue().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVehicleIdentityName);
            // localize variables for thread safety
            // setupViewModel != null
            boolean setupViewModelJavaLangObjectNull = false;
            // setupViewModel
            com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
            // setupViewModel.vehicleIdentity != null
            boolean setupViewModelVehicleIdentityJavaLangObjectNull = false;
            // setupViewModel.vehicleIdentity
            androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> setupViewModelVehicleIdentity1 = null;
            // setupViewModel.vehicleIdentity.getValue()
            com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity setupViewModelVehicleIdentityGetValue = null;
            // setupViewModel.vehicleIdentity.getValue() != null
            boolean setupViewModelVehicleIdentityGetValueJavaLangObjectNull = false;



            // If the setup view model, its LiveData or the LiveData's value is null, the typed
            // text is dropped and nothing is stored.
            setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
            if (setupViewModelJavaLangObjectNull) {




                setupViewModelVehicleIdentity1 = setupViewModel.getVehicleIdentity();

                setupViewModelVehicleIdentityJavaLangObjectNull = (setupViewModelVehicleIdentity1) != (null);
                if (setupViewModelVehicleIdentityJavaLangObjectNull) {



                    // Reads the value at the moment of the keystroke, so edits go to whichever
                    // entity the LiveData holds then.
                    setupViewModelVehicleIdentityGetValue = setupViewModelVehicleIdentity1.getValue();

                    setupViewModelVehicleIdentityGetValueJavaLangObjectNull = (setupViewModelVehicleIdentityGetValue) != (null);
                    if (setupViewModelVehicleIdentityGetValueJavaLangObjectNull) {




                        // Mutates the existing entity in place. No new value is set on the
                        // LiveData, so this write does not by itself reach onFieldChange or start
                        // a rebind.
                        setupViewModelVehicleIdentityGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same as the name listener, but it reads the registration EditText and writes through
     * setLicensePlateNumber.
     */
    private androidx.databinding.InverseBindingListener editTextVehicleIdentityRegistrationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setupViewModel.vehicleIdentity.licensePlateNumber
            //         is setupViewModel.vehicleIdentity.getValue().setLicensePlateNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVehicleIdentityRegistration);
            // localize variables for thread safety
            // setupViewModel != null
            boolean setupViewModelJavaLangObjectNull = false;
            // setupViewModel
            com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
            // setupViewModel.vehicleIdentity != null
            boolean setupViewModelVehicleIdentityJavaLangObjectNull = false;
            // setupViewModel.vehicleIdentity
            androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> setupViewModelVehicleIdentity1 = null;
            // setupViewModel.vehicleIdentity.getValue()
            com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity setupViewModelVehicleIdentityGetValue = null;
            // setupViewModel.vehicleIdentity.getValue() != null
            boolean setupViewModelVehicleIdentityGetValueJavaLangObjectNull = false;



            setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
            // As with the name, a null at any link in the chain drops the edit.
            if (setupViewModelJavaLangObjectNull) {




                setupViewModelVehicleIdentity1 = setupViewModel.getVehicleIdentity();

                setupViewModelVehicleIdentityJavaLangObjectNull = (setupViewModelVehicleIdentity1) != (null);
                if (setupViewModelVehicleIdentityJavaLangObjectNull) {



                    setupViewModelVehicleIdentityGetValue = setupViewModelVehicleIdentity1.getValue();

                    setupViewModelVehicleIdentityGetValueJavaLangObjectNull = (setupViewModelVehicleIdentityGetValue) != (null);
                    if (setupViewModelVehicleIdentityGetValueJavaLangObjectNull) {




                        setupViewModelVehicleIdentityGetValue.setLicensePlateNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public CardVehicleIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardVehicleIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the vehicleIdentity LiveData under id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.editTextVehicleIdentityName.setTag(null);
        this.editTextVehicleIdentityRegistration.setTag(null);
        this.imageViewVehicleIdentityPhoto.setTag(null);
        this.layoutVehicleIdentityPhotoAction.setTag(null);
        // The root CardView has no field in the base class, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x8, which both masks in executeBindings include. The first pass therefore
        // binds the values and attaches the watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and leave both models unchanged.
        boolean variableSet = true;
        if (BR.setupViewModel == variableId) {
            setSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.telmera.vtuinstall.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 0xb, so the next pass reads vehicleIdentity from the new model
            // and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and bit 0x4 is
        // outside mask 0xb.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vehicleIdentity LiveData; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSetupViewModelVehicleIdentity((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupViewModelVehicleIdentity(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> SetupViewModelVehicleIdentity, int fieldId) {
        // LiveData value changes come in as BR._all. Returning true sets bit 0x1 and lets the
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, so a change made during this pass sets new bits
        // and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        boolean setupViewModelJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> setupViewModelVehicleIdentity = null;
        com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity setupViewModelVehicleIdentityGetValue = null;
        boolean setupViewModelVehicleIdentityGetValueJavaLangObjectNull = false;
        java.lang.String setupViewModelVehicleIdentityBase64Image = null;
        java.lang.String viewModelVehicleIdentityNameGetValue = null;
        java.lang.String viewModelVehicleIdentityLicensePlateNumberGetValue = null;

        // Mask 0xb covers a new vehicleIdentity value (0x1), a new setup view model (0x2) and full
        // invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                if (setupViewModelJavaLangObjectNull) {




                    setupViewModelVehicleIdentity = setupViewModel.getVehicleIdentity();
                }
                // Registers the current LiveData as field 0. Passing null when there is no model
                // stops observing the previous one.
                updateLiveDataRegistration(0, setupViewModelVehicleIdentity);


                if (setupViewModelVehicleIdentity != null) {
                    // read setupViewModel.vehicleIdentity.getValue()
                    setupViewModelVehicleIdentityGetValue = setupViewModelVehicleIdentity.getValue();
                }

                // With no entity all three values stay null: both EditTexts are cleared and
                // setImageSrc gets a null image string.
                setupViewModelVehicleIdentityGetValueJavaLangObjectNull = (setupViewModelVehicleIdentityGetValue) != (null);
                if (setupViewModelVehicleIdentityGetValueJavaLangObjectNull) {


                    // read setupViewModel.vehicleIdentity.getValue().licensePlateNumber
                    viewModelVehicleIdentityLicensePlateNumberGetValue = setupViewModelVehicleIdentityGetValue.getLicensePlateNumber();
                    // read setupViewModel.vehicleIdentity.getValue().base64Image
                    setupViewModelVehicleIdentityBase64Image = setupViewModelVehicleIdentityGetValue.getBase64Image();
                    // read setupViewModel.vehicleIdentity.getValue().name
                    viewModelVehicleIdentityNameGetValue = setupViewModelVehicleIdentityGetValue.getName();
                }
        }
        // Values are written before the watchers below are attached, so on the first pass filling
        // the fields does not fire the inverse listeners. Later passes rely on
        // TextViewBindingAdapter.setText skipping unchanged text, so text already typed by the
        // user is not rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVehicleIdentityName, viewModelVehicleIdentityNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVehicleIdentityRegistration, viewModelVehicleIdentityLicensePlateNumberGetValue);
            // The camera drawable is looked up on every pass. It is passed along with base64Image,
            // which is null when there is no entity.
            com.telmera.vtuinstall.ui.util.BindingUtilKt.setImageSrc(this.imageViewVehicleIdentityPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewVehicleIdentityPhoto.getContext(), R.drawable.ic_camera_grey_background), setupViewModelVehicleIdentityBase64Image);
        }
        // The watchers and the click listener depend on no variable, so they are attached only
        // when bit 0x8 is set by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // The before, on and after callbacks are null, so each text change only calls the
            // inverse listener, which copies the text into the entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleIdentityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVehicleIdentityNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleIdentityRegistration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVehicleIdentityRegistrationandroidTextAttrChanged);
            this.layoutVehicleIdentityPhotoAction.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setupViewModel != null
        boolean setupViewModelJavaLangObjectNull = false;
        // setupViewModel
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;



        // sourceId is not checked because the only listener built here is id 1, on the
        // photo-action layout. Without a setup view model the click is ignored.
        setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
        if (setupViewModelJavaLangObjectNull) {




            setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VEHICLE_PHOTO_CAPTURE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupViewModel.vehicleIdentity
        flag 1 (0x2L): setupViewModel
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
