/*
 * Keeps the name field, the registration field and the photo image of the vehicle identity card in
 * step with the vehicleIdentity LiveData of the setup view model. It copies edited text back into
 * that LiveData's current value and turns clicks on the photo action row into navigation to the
 * photo capture destination. setSetupViewModel and the LiveData observer only set bits in
 * mDirtyFlags and schedule a rebind; executeBindings later takes and clears those bits under the
 * lock and pushes values into the views. Bit 0x8 comes from invalidateAll and triggers the wiring
 * of the text watchers and the click listener. The inverse listeners and the click callback read
 * mSetupViewModel into a local and stop when any link in the chain is null.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Implements the click listener interface so that mCallback30 can route clicks on the photo action
 * row back into _internalCallbackOnClick.
 */
public class VtuSelfinstallCardVehicleIdentityBindingImpl extends VtuSelfinstallCardVehicleIdentityBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 15 of the bindings array. Slots 0 to 4 hold the root card
     * and the four views whose tags the constructor clears; these are found by their binding tags
     * rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // listeners
    private final android.view.View.OnClickListener mCallback30;

    /**
     * mapBindings walks the root hierarchy once and returns 16 slots, indices 0 to 15, which the
     * private constructor casts into the typed fields.
     */
    public VtuSelfinstallCardVehicleIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallCardVehicleIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, slot 0, for the vehicleIdentity LiveData. Each
        // index must match the view mapBindings placed there: for example, bindings[15] is passed
        // as the photo arrow ImageView because R.id.imageView_vehicleIdentity_photo_arrow was
        // mapped to 15 above.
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
        // Clears the tags mapBindings used to find the bound views, which leaves each view's tag
        // free again for other code.
        this.editTextVehicleIdentityName.setTag(null);
        this.editTextVehicleIdentityRegistration.setTag(null);
        this.imageViewVehicleIdentityPhoto.setTag(null);
        this.layoutVehicleIdentityPhotoAction.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback30 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback30 and the two inverse listener fields are set, so the first pass
        // can attach them. It overwrites the all-ones start value with exactly 0x8 and schedules
        // that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written while holding this object's lock, as in
        // setSetupViewModel, the observer callback and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 before the first pass has run, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not applied. A value of the wrong type for a known id throws ClassCastException in
        // the cast below.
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

    @Override
    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        // Stores the model first and then sets bit 0x2, which lies in the 0xb mask, so the next
        // pass reads vehicleIdentity from the new model and moves the observer to its LiveData.
        // notifyPropertyChanged tells callbacks registered on this binding that setupViewModel
        // changed.
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel MainViewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mMainViewModel.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, …). Any other slot
        // returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeSetupViewModelVehicleIdentity((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetupViewModelVehicleIdentity(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> SetupViewModelVehicleIdentity, int fieldId) {
        // A LiveData change arrives with BR._all, so this branch sets bit 0x1 and returns true,
        // which lets the base class schedule a rebind. Any other field id is ignored.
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
        // The flags are copied and cleared in one locked step, so a bit set while this pass runs
        // stays in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSetupViewModelVehicleIdentityLicensePlateNumber = null;
        com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity setupViewModelVehicleIdentityValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSetupViewModelVehicleIdentityName = null;
        // Read once into a local so every step of this pass uses the same model, even if the
        // setter runs in the meantime.
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        // Receives the license plate number and feeds the registration field.
        java.lang.String setupViewModelVehicleIdentityLicensePlateNumberSetupViewModelVehicleIdentityNameSetupViewModelVehicleIdentityBase64Image = null;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> setupViewModelVehicleIdentity = null;
        java.lang.String setupViewModelVehicleIdentityBase64Image = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a LiveData emission, a new model or the first pass all
        // re-read the chain. For example, an emission sets only 0x1: 0x1 & 0xb is nonzero, so the
        // fields and photo refresh, while 0x1 & 0x8 is zero, so the watchers and click listener
        // are left as they are.
        if ((dirtyFlags & 0xbL) != 0) {



                if (setupViewModel != null) {
                    // read SetupViewModel.vehicleIdentity
                    setupViewModelVehicleIdentity = setupViewModel.getVehicleIdentity();
                }
                // Called even with null. A null drops the observer from the previous LiveData, and
                // a different LiveData moves the observer to it, so only the current model's
                // LiveData is watched.
                updateLiveDataRegistration(0, setupViewModelVehicleIdentity);


                if (setupViewModelVehicleIdentity != null) {
                    // read SetupViewModel.vehicleIdentity.getValue()
                    setupViewModelVehicleIdentityValue = setupViewModelVehicleIdentity.getValue();
                }


                // With no current value all three strings stay null, so both fields are cleared
                // and setImageSrc receives a null image string.
                if (setupViewModelVehicleIdentityValue != null) {
                    // read SetupViewModel.vehicleIdentity.getValue().licensePlateNumber
                    setupViewModelVehicleIdentityLicensePlateNumberSetupViewModelVehicleIdentityNameSetupViewModelVehicleIdentityBase64Image = setupViewModelVehicleIdentityValue.getLicensePlateNumber();
                    // read SetupViewModel.vehicleIdentity.getValue().base64Image
                    setupViewModelVehicleIdentityBase64Image = setupViewModelVehicleIdentityValue.getBase64Image();
                    // read SetupViewModel.vehicleIdentity.getValue().name
                    androidxDatabindingViewDataBindingSafeUnboxSetupViewModelVehicleIdentityName = setupViewModelVehicleIdentityValue.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText returns early when the field already shows the same
            // text, so text just written back by the inverse listener does not reset the field. A
            // null shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVehicleIdentityName, androidxDatabindingViewDataBindingSafeUnboxSetupViewModelVehicleIdentityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVehicleIdentityRegistration, setupViewModelVehicleIdentityLicensePlateNumberSetupViewModelVehicleIdentityNameSetupViewModelVehicleIdentityBase64Image);
            // The camera drawable is looked up again on every pass that reaches here and is passed
            // to setImageSrc along with the base64 string.
            com.telmera.vtuinstall.ui.util.BindingUtilKt.setImageSrc(this.imageViewVehicleIdentityPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewVehicleIdentityPhoto.getContext(), R.drawable.ic_camera_grey_background), setupViewModelVehicleIdentityBase64Image);
        }
        // Only bit 0x8 leads here, so the watchers and the click listener are attached on the
        // first pass and after each invalidateAll, never on data updates.
        if ((dirtyFlags & 0x8L) != 0) {

            // No before, on or after text callbacks are supplied. The last argument makes each
            // text change call the inverse listener, which writes the new text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleIdentityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.editTextVehicleIdentityNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleIdentityRegistration, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.editTextVehicleIdentityRegistrationandroidTextAttrChanged);
            this.layoutVehicleIdentityPhotoAction.setOnClickListener(mCallback30);
        }
    }
    /**
     * sourceId is not checked because mCallback30, created with id 1, is the only callback routed
     * here. The model is read into a local once, and when it is null the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setupViewModel != null
        boolean setupViewModelJavaLangObjectNull = false;
        // setupViewModel
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;



        setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
        if (setupViewModelJavaLangObjectNull) {




            // This binding only names the destination; what happens next is left to the view
            // model.
            setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VEHICLE_PHOTO_CAPTURE);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextVehicleIdentityNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the name field. The text is read first, then the chain of
        // model, LiveData and current value is walked, and the edit is dropped if any link is
        // null.
        @Override
        public void onChange() {
            // Writes the edited text back to setupViewModel.vehicleIdentity.getValue().name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVehicleIdentityName);
            // localize variables for thread safety
            // setupViewModel
            com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
            // setupViewModel != null
            boolean setupViewModelJavaLangObjectNull = false;
            // setupViewModel.vehicleIdentity
            androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> setupViewModelVehicleIdentity = null;
            // setupViewModel.vehicleIdentity.getValue()
            com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity setupViewModelVehicleIdentityValue = null;
            // setupViewModel.vehicleIdentity != null
            boolean setupViewModelVehicleIdentityJavaLangObjectNull = false;
            // setupViewModel.vehicleIdentity.getValue() != null
            boolean setupViewModelVehicleIdentityValueJavaLangObjectNull = false;



            setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
            if (setupViewModelJavaLangObjectNull) {


                setupViewModelVehicleIdentity = setupViewModel.getVehicleIdentity();
                setupViewModelVehicleIdentityJavaLangObjectNull = (setupViewModelVehicleIdentity) != (null);
                if (setupViewModelVehicleIdentityJavaLangObjectNull) {


                    setupViewModelVehicleIdentityValue = setupViewModelVehicleIdentity.getValue();
                    setupViewModelVehicleIdentityValueJavaLangObjectNull = (setupViewModelVehicleIdentityValue) != (null);
                    if (setupViewModelVehicleIdentityValueJavaLangObjectNull) {




                        // The name is set on the current value object in place; this listener
                        // posts no new value to the LiveData.
                        setupViewModelVehicleIdentityValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the name listener, but for the registration field; it mirrors the read of
     * getLicensePlateNumber in executeBindings.
     */
    private androidx.databinding.InverseBindingListener editTextVehicleIdentityRegistrationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to setupViewModel.vehicleIdentity.getValue().licensePlateNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVehicleIdentityRegistration);
            // localize variables for thread safety
            // setupViewModel
            com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
            // setupViewModel != null
            boolean setupViewModelJavaLangObjectNull = false;
            // setupViewModel.vehicleIdentity
            androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity> setupViewModelVehicleIdentity = null;
            // setupViewModel.vehicleIdentity.getValue()
            com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleIdentityViewEntity setupViewModelVehicleIdentityValue = null;
            // setupViewModel.vehicleIdentity != null
            boolean setupViewModelVehicleIdentityJavaLangObjectNull = false;
            // setupViewModel.vehicleIdentity.getValue() != null
            boolean setupViewModelVehicleIdentityValueJavaLangObjectNull = false;



            setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
            if (setupViewModelJavaLangObjectNull) {


                setupViewModelVehicleIdentity = setupViewModel.getVehicleIdentity();
                setupViewModelVehicleIdentityJavaLangObjectNull = (setupViewModelVehicleIdentity) != (null);
                if (setupViewModelVehicleIdentityJavaLangObjectNull) {


                    setupViewModelVehicleIdentityValue = setupViewModelVehicleIdentity.getValue();
                    setupViewModelVehicleIdentityValueJavaLangObjectNull = (setupViewModelVehicleIdentityValue) != (null);
                    if (setupViewModelVehicleIdentityValueJavaLangObjectNull) {




                        // As with the name, an edit is lost silently when the model, the LiveData
                        // or its value is null at that moment.
                        setupViewModelVehicleIdentityValue.setLicensePlateNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setupViewModel.vehicleIdentity
        flag 1 (0x2L): setupViewModel
        flag 3 (0x8L): initial binding (listeners and watchers)
    flag mapping end*/
}
