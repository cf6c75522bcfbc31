/*
 * Binds the vehicle photo screen to a VehiclePhotoViewModel. Two LiveData values drive what the
 * screen shows, and four click listeners send taps back to the viewModel. setViewModel,
 * invalidateAll and onFieldChange each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * that depend on them. Whether the photo Bitmap is null switches the screen between live camera
 * preview and review of a taken picture, and the flash mode picks the flash icon. Each click is
 * routed by its source id through _internalCallbackOnClick, which reads mViewModel at tap time.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Implementing the click Listener lets the four callbacks built in the constructor call back into
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class FragmentVehiclePhotoBindingImpl extends FragmentVehiclePhotoBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views found only by id,
        // so mapBindings locates every bound view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Source ids are 1 for close (mCallback15), 2 for flash (mCallback16), 3 for recapture
     * (mCallback17) and 4 for capture (mCallback18), matching the cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentVehiclePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 gives the bindings array indices 0 to 6, with the root ConstraintLayout at
        // index 0 and the six buttons and views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentVehiclePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. Slots 0 (vehicle photo) and 1 (flash mode) are
        // the ids that updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.TextureView) bindings[3]
            );
        // Clears the tags that mapBindings matched on, so the views carry no binding tag after
        // lookup.
        this.imageButtonFragmentVehiclePhotoClose.setTag(null);
        this.imageButtonFragmentVehiclePhotoFlash.setTag(null);
        this.imageViewFragmentVehiclePhotoCapture.setTag(null);
        this.imageViewFragmentVehiclePhotoPicture.setTag(null);
        this.imageViewFragmentVehiclePhotoRecapture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textureViewFragmentVehiclePhotoCamera.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 4);
        // Leaves only bit 0x8 set, so the first executeBindings attaches the click listeners and
        // computes every photo and flash view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every group mask (0xd for photo, 0xe for flash, 0xf for
                // any) contains 0x8, so this one bit forces a full recompute plus listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit waits for executeBindings. There are no included
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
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
            // Bit 0x4 is in both 0xd and 0xe, so a new viewModel recomputes the photo and flash
            // views. It does not set the click listeners again; they read mViewModel on each tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the photo and 1 for
        // the flash mode. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehiclePhoto((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelFlashMode((androidx.lifecycle.LiveData<androidx.camera.core.FlashMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehiclePhoto(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelVehiclePhoto, int fieldId) {
        // Only a fieldId equal to BR._all marks bit 0x1 and returns true, which asks for a rebind.
        // Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashMode(androidx.lifecycle.LiveData<androidx.camera.core.FlashMode> ViewModelFlashMode, int fieldId) {
        // Same rule as for the photo, but it marks bit 0x2 so that only the flash group is
        // recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that lands during this pass
            // sets fresh bits in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelVehiclePhoto = null;
        android.graphics.Bitmap viewModelVehiclePhotoGetValue = null;
        boolean viewModelVehiclePhotoNull = false;
        boolean viewModelVehiclePhotoNotNull = false;
        android.graphics.drawable.Drawable viewModelVehiclePhotoNullCaptureDrawable = null;
        int viewModelVehiclePhotoNullViewInvisibleViewVisible = 0;
        int viewModelVehiclePhotoNullViewVisibleViewInvisible = 0;
        int viewModelVehiclePhotoNotNullViewVisibleViewInvisible = 0;
        com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<androidx.camera.core.FlashMode> viewModelFlashMode = null;
        androidx.camera.core.FlashMode viewModelFlashModeGetValue = null;
        boolean viewModelFlashModeOff = false;
        boolean viewModelFlashModeOn = false;
        android.graphics.drawable.Drawable viewModelFlashModeDrawable = null;

        // Bit meanings: 0x1 photo changed, 0x2 flash mode changed, 0x4 viewModel replaced, 0x8
        // full rebind. 0xd selects the photo group and 0xe the flash group.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVehiclePhoto()
                        viewModelVehiclePhoto = viewModel.getVehiclePhoto();
                    }
                    // Registration happens even when viewModel is null. Slot 0 then holds null,
                    // the photo value reads as null, and the screen shows the preview state.
                    updateLiveDataRegistration(0, viewModelVehiclePhoto);

                    if (viewModelVehiclePhoto != null) {
                        // read viewModel.getVehiclePhoto().getValue()
                        viewModelVehiclePhotoGetValue = viewModelVehiclePhoto.getValue();
                    }

                    // Example: with no photo yet, Null is true. Recapture is INVISIBLE, the
                    // preview VISIBLE, the picture INVISIBLE, and the capture icon is
                    // ic_take_picture. Once a Bitmap is posted, all four flip and the capture icon
                    // becomes ic_circle_check_blue.
                    viewModelVehiclePhotoNull = (viewModelVehiclePhotoGetValue) == (null);
                    viewModelVehiclePhotoNotNull = (viewModelVehiclePhotoGetValue) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelVehiclePhotoNull) {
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
                    if(viewModelVehiclePhotoNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // recapture button is hidden until a photo exists
                    viewModelVehiclePhotoNullViewInvisibleViewVisible = ((viewModelVehiclePhotoNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // camera preview is shown until a photo exists
                    viewModelVehiclePhotoNullViewVisibleViewInvisible = ((viewModelVehiclePhotoNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if(viewModelVehiclePhotoNull) {
                    // read AppCompatResources.getDrawable(imageViewFragmentVehiclePhotoCapture.getContext(),R.drawable.ic_take_picture)
                    viewModelVehiclePhotoNullCaptureDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFragmentVehiclePhotoCapture.getContext(), R.drawable.ic_take_picture);
                }
                else {
                    // read AppCompatResources.getDrawable(imageViewFragmentVehiclePhotoCapture.getContext(),R.drawable.ic_circle_check_blue)
                    viewModelVehiclePhotoNullCaptureDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFragmentVehiclePhotoCapture.getContext(), R.drawable.ic_circle_check_blue);
                }
                    viewModelVehiclePhotoNotNullViewVisibleViewInvisible = ((viewModelVehiclePhotoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFlashMode()
                        viewModelFlashMode = viewModel.getFlashMode();
                    }
                    // Slot 1 is registered even with no viewModel. The mode then reads as null and
                    // ends up on the auto icon below.
                    updateLiveDataRegistration(1, viewModelFlashMode);

                    if (viewModelFlashMode != null) {
                        // read viewModel.getFlashMode().getValue()
                        viewModelFlashModeGetValue = viewModelFlashMode.getValue();
                    }

                    // read (viewModel.getFlashMode().getValue()) == (FlashMode.OFF)
                    viewModelFlashModeOff = (viewModelFlashModeGetValue) == (androidx.camera.core.FlashMode.OFF);
                // OFF sets 0x8000. Any other value, including null, sets 0x4000, which sends
                // control into the ON/AUTO branch that follows.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelFlashModeOff) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // flash mode is not OFF: pick between the ON and AUTO icons
        if ((dirtyFlags & 0x4000L) != 0) {

                // read (viewModel.getFlashMode().getValue()) == (FlashMode.ON)
                viewModelFlashModeOn = (viewModelFlashModeGetValue) == (androidx.camera.core.FlashMode.ON);
            if((dirtyFlags & 0x4000L) != 0) {
                if(viewModelFlashModeOn) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Every non-OFF mode that is not ON lands in the else branch. For example, AUTO and a
            // null mode both show ic_flash_auto_white.
            if(viewModelFlashModeOn) {
                // read AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(),R.drawable.ic_flash_on_white)
                viewModelFlashModeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(), R.drawable.ic_flash_on_white);
            }
            else {
                // read AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(),R.drawable.ic_flash_auto_white)
                viewModelFlashModeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(), R.drawable.ic_flash_auto_white);
            }
        }
        // This only replaces the ON/AUTO drawable when the mode is OFF. Outside the flash group
        // the drawable is nulled, but setImageDrawable below is skipped then, so the button keeps
        // its current icon.
        if ((dirtyFlags & 0xeL) != 0) {

                if(viewModelFlashModeOff) {
                    // read AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(),R.drawable.ic_flash_off_white)
                    viewModelFlashModeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageButtonFragmentVehiclePhotoFlash.getContext(), R.drawable.ic_flash_off_white);
                }
        }
        else {
            viewModelFlashModeDrawable = null;
        }
        // Listeners are attached only when bit 0x8 is set, which happens on the first pass after
        // construction and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageButtonFragmentVehiclePhotoClose.setOnClickListener(mCallback15);
            this.imageButtonFragmentVehiclePhotoFlash.setOnClickListener(mCallback16);
            // Capture gets id 4 and recapture id 3. Swapping these callbacks would swap which
            // viewModel action each button runs.
            this.imageViewFragmentVehiclePhotoCapture.setOnClickListener(mCallback18);
            this.imageViewFragmentVehiclePhotoRecapture.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageButtonFragmentVehiclePhotoFlash, viewModelFlashModeDrawable);
        }
        // The photo and flash groups are applied independently. A flash-only change (bit 0x2)
        // leaves the capture, picture, recapture and preview views untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewFragmentVehiclePhotoCapture, viewModelVehiclePhotoNullCaptureDrawable);
            this.imageViewFragmentVehiclePhotoPicture.setVisibility(viewModelVehiclePhotoNotNullViewVisibleViewInvisible);
            this.imageViewFragmentVehiclePhotoRecapture.setVisibility(viewModelVehiclePhotoNullViewInvisibleViewVisible);
            this.textureViewFragmentVehiclePhotoCamera.setVisibility(viewModelVehiclePhotoNullViewVisibleViewInvisible);
        }
    }
    /**
     * mViewModel is read when the tap happens, not at bind time, so a click with no viewModel set
     * does nothing in any case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.telmera.vtuinstall.ui.photo.VehiclePhotoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;
        // viewModel.getVehiclePhoto()
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelVehiclePhoto = null;
        // viewModel.getVehiclePhoto() != null
        boolean viewModelVehiclePhotoNotNull = false;
        // viewModel.getVehiclePhoto().getValue() == null
        boolean viewModelVehiclePhotoBitmapNull = false;


        switch(sourceId) {
            case 3: {
                // viewModel.recapturePhoto()
                viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.recapturePhoto();
                }
                break;
            }
            case 1: {
                // viewModel.closeClicked()
                viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.closeClicked();
                }
                break;
            }
            case 2: {
                // viewModel.flashClicked()
                viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.flashClicked();
                }
                break;
            }
            // The photo value is read at tap time, not from the last bind, so a Bitmap posted but
            // not yet drawn already makes the tap call confirmImage. A null LiveData makes the tap
            // a no-op.
            case 4: {
                // viewModel.getVehiclePhoto().getValue() == null ? viewModel.captureImage() : viewModel.confirmImage()
                viewModel = mViewModel;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModelVehiclePhoto = viewModel.getVehiclePhoto();
                    viewModelVehiclePhotoNotNull = (viewModelVehiclePhoto) != (null);
                    if (viewModelVehiclePhotoNotNull) {

                        viewModelVehiclePhotoBitmapNull = (viewModelVehiclePhoto.getValue()) == (null);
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
}
