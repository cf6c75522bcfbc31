/*
 * Binds the vehicle photo screen to a VehiclePhotoViewModel. It watches the view model's
 * vehiclePhoto and flashMode LiveData and, on each rebind, swaps the capture and flash icons and
 * switches which of the camera preview, the taken picture and the recapture button are visible. A
 * bit mask, mDirtyFlags, records what changed: setViewModel, LiveData changes arriving through
 * onFieldChange, and invalidateAll each set bits in it. executeBindings then takes and clears the
 * mask under the lock and updates only the views tied to the bits that were set. Four click
 * listeners built in the constructor report back through _internalCallbackOnClick by source id,
 * and each one calls a view model action at click time.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Implements the OnClickListener.Listener interface so that each click listener built in the
 * constructor calls back into _internalCallbackOnClick with its own numeric id.
 */
public class VtuSelfinstallFragmentVehiclePhotoBindingImpl extends VtuSelfinstallFragmentVehiclePhotoBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    /**
     * With both values null, mapBindings fills its seven-slot array only from views it finds by
     * binding tag; no slot comes from an id lookup or an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners

    // OnClickListener for android:onClick="@{() -> viewModel.vehiclePhoto.getValue() == null ? viewModel.captureImage() : viewModel.confirmImage()}"
    private final android.view.View.OnClickListener mCallback37;
    // OnClickListener for android:onClick="@{() -> viewModel.flashClicked()}"
    private final android.view.View.OnClickListener mCallback35;
    // OnClickListener for android:onClick="@{() -> viewModel.recapturePhoto()}"
    private final android.view.View.OnClickListener mCallback36;
    // OnClickListener for android:onClick="@{() -> viewModel.closeClicked()}"
    private final android.view.View.OnClickListener mCallback34;

    public VtuSelfinstallFragmentVehiclePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven array slots are the root ConstraintLayout at index 0 plus the six views passed
        // to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVehiclePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is vehiclePhoto and slot 1 is flashMode,
        // matching the cases in onFieldChange. The array indices are not in parameter order:
        // capture is 6, picture is 4, recapture is 5 and the camera TextureView is 3.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.TextureView) bindings[3]
            );
        // The binding tags were only needed to locate the views, so they are cleared and the
        // views' tags are left free.
        this.imageButtonFragmentVehiclePhotoClose.setTag(null);
        this.imageButtonFragmentVehiclePhotoFlash.setTag(null);
        this.imageViewFragmentVehiclePhotoCapture.setTag(null);
        this.imageViewFragmentVehiclePhotoPicture.setTag(null);
        this.imageViewFragmentVehiclePhotoRecapture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textureViewFragmentVehiclePhotoCamera.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback37 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 4);
        // The ids 1 to 4 must match the cases in _internalCallbackOnClick: 1 close, 2 flash, 3
        // recapture, 4 capture or confirm.
        mCallback35 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        mCallback36 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; without it no listener or icon would be set until some value
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0xd, 0xe, 0xf)
                // contains 0x8, so bits that were pending before are covered anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes both LiveData values be read
            // again and re-registered in the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // vehiclePhoto, 1 for flashMode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehiclePhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelFlashMode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehiclePhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelVehiclePhoto, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0xd but not in 0xe, so a new photo refreshes the capture icon
                    // and the three visibilities but not the flash icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashMode(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFlashMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in 0xe only, so a flash mode change refreshes just the flash icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A change that arrives during
        // binding then sets fresh bits for the next pass instead of being wiped by a late reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValue = 0;
        boolean viewModelVehiclePhotoValueNotNull = false;
        boolean viewModelFlashModeValueOff = false;
        // mViewModel is read once, so one pass never mixes two view models if setViewModel runs at
        // the same time.
        com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel viewModel = mViewModel;
        java.lang.Integer viewModelFlashModeValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFlashMode = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelVehiclePhoto = null;
        android.graphics.Bitmap viewModelVehiclePhotoValue = null;
        boolean viewModelVehiclePhotoBitmapNull = false;
        android.graphics.drawable.Drawable captureDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValueEq1 = false;
        android.graphics.drawable.Drawable flashOnOrAutoDrawable = null;
        android.graphics.drawable.Drawable flashDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null view model the LiveData and its value stay null, which gives the
                    // no-photo state: take-picture icon, camera visible, picture and recapture
                    // hidden.
                    if (viewModel != null) {
                        // read viewModel.vehiclePhoto
                        viewModelVehiclePhoto = viewModel.getVehiclePhoto();
                    }
                    // Runs even when the LiveData is null. This moves slot 0 from any earlier
                    // LiveData to the current one, so later emissions arrive through onFieldChange
                    // case 0.
                    updateLiveDataRegistration(0, viewModelVehiclePhoto);


                    if (viewModelVehiclePhoto != null) {
                        // read viewModel.vehiclePhoto.getValue()
                        viewModelVehiclePhotoValue = viewModelVehiclePhoto.getValue();
                    }


                    // read viewModel.vehiclePhoto.getValue() == null
                    viewModelVehiclePhotoBitmapNull = (viewModelVehiclePhotoValue) == (null);
                    // read viewModel.vehiclePhoto.getValue() != null
                    viewModelVehiclePhotoValueNotNull = (viewModelVehiclePhotoValue) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVehiclePhotoBitmapNull) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVehiclePhotoValueNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.vehiclePhoto.getValue() == null ? @drawable/ic_take_picture : @drawable/ic_circle_check_blue
                    captureDrawable = ((viewModelVehiclePhotoBitmapNull) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFragmentVehiclePhotoCapture.getContext(), R.drawable.ic_take_picture)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFragmentVehiclePhotoCapture.getContext(), R.drawable.ic_circle_check_blue)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashMode
                        viewModelFlashMode = viewModel.getFlashMode();
                    }
                    updateLiveDataRegistration(1, viewModelFlashMode);


                    if (viewModelFlashMode != null) {
                        // read viewModel.flashMode.getValue()
                        viewModelFlashModeValue = viewModelFlashMode.getValue();
                    }


                    // safeUnbox turns a null Integer into 0. A missing mode therefore matches
                    // neither 2 nor 1 and ends on ic_flash_auto_white.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashModeValue);


                    // read viewModel.flashMode.getValue() == 2
                    viewModelFlashModeValueOff = (androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValue) == (2);
                // 0x4000 is set only when the mode is not 2; it gates the on-or-auto icon lookup
                // below, which is skipped when the off icon will win.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelFlashModeValueOff) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4000L) != 0) {

                // read viewModel.flashMode.getValue() == 1
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValueEq1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValue) == (1);
            if((dirtyFlags & 0x4000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValueEq1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read viewModel.flashMode.getValue() == 1 ? @drawable/ic_flash_on_white : @drawable/ic_flash_auto_white
                flashOnOrAutoDrawable = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFlashModeGetValueEq1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(), R.drawable.ic_flash_on_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(), R.drawable.ic_flash_auto_white)));
        }

        // Example: mode 2 gives ic_flash_off_white. Mode 1 sets 0x4000, makes the Eq1 test true
        // and gives ic_flash_on_white. Mode 0 or 3 gives ic_flash_auto_white.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.flashMode.getValue() == 2 ? @drawable/ic_flash_off_white : flashOnOrAutoDrawable
                flashDrawable = ((viewModelFlashModeValueOff) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(), R.drawable.ic_flash_off_white)) : (flashOnOrAutoDrawable));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are installed only on 0x8, that is on invalidateAll. Each callback reads
            // mViewModel when clicked, so swapping the view model needs no new listeners.
            this.imageButtonFragmentVehiclePhotoClose.setOnClickListener(mCallback34);
            this.imageButtonFragmentVehiclePhotoFlash.setOnClickListener(mCallback35);
            this.imageViewFragmentVehiclePhotoCapture.setOnClickListener(mCallback37);
            this.imageViewFragmentVehiclePhotoRecapture.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageButtonFragmentVehiclePhotoFlash, flashDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewFragmentVehiclePhotoCapture, captureDrawable);
            // Only one set of views shows at a time. With a photo, the picture and recapture
            // button are VISIBLE and the camera preview is INVISIBLE; without one it is the other
            // way round. INVISIBLE keeps each view's layout space.
            this.imageViewFragmentVehiclePhotoPicture.setVisibility(((viewModelVehiclePhotoValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
            this.imageViewFragmentVehiclePhotoRecapture.setVisibility(((viewModelVehiclePhotoBitmapNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
            this.textureViewFragmentVehiclePhotoCamera.setVisibility(((viewModelVehiclePhotoValueNotNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; an id with no case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.flashClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.recapturePhoto();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.vehiclePhoto.getValue()
                android.graphics.Bitmap viewModelVehiclePhotoValue = null;
                // viewModel.vehiclePhoto.getValue() == null
                boolean viewModelVehiclePhotoBitmapNull = false;
                // viewModel.vehiclePhoto
                androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelVehiclePhoto = null;
                // viewModel
                com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.vehiclePhoto != null
                boolean viewModelVehiclePhotoJavaLangObjectNull = false;



                // The photo is read again at click time rather than taken from the last bind. A
                // null view model or LiveData does nothing, a null bitmap calls captureImage, and
                // any bitmap calls confirmImage.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelVehiclePhoto = viewModel.getVehiclePhoto();

                    viewModelVehiclePhotoJavaLangObjectNull = (viewModelVehiclePhoto) != (null);
                    if (viewModelVehiclePhotoJavaLangObjectNull) {


                        viewModelVehiclePhotoValue = viewModelVehiclePhoto.getValue();

                        viewModelVehiclePhotoBitmapNull = (viewModelVehiclePhotoValue) == (null);
                        if (viewModelVehiclePhotoBitmapNull) {

                            viewModel.captureImage();
                        }
                        else {

                            viewModel.confirmImage();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vehiclePhoto
        flag 1 (0x2L): viewModel.flashMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
