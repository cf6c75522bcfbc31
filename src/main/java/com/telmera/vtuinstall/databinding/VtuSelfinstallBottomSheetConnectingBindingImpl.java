/*
 * Sends a tap on the connecting sheet's vehicle-profile button to the setup model's navigation.
 * The constructor maps seven views and creates one click listener. It then calls invalidateAll so
 * that the first executeBindings attaches the listener. Dirty bits guarded by the instance lock
 * record pending work: setters and invalidateAll set them, and executeBindings snapshots and
 * clears them. The click handler reads mSetupViewModel at tap time, so replacing the model takes
 * effect without reattaching the listener.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

public class VtuSelfinstallBottomSheetConnectingBindingImpl extends VtuSelfinstallBottomSheetConnectingBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id; slots 0 and 1, the root and the profile button, come from
        // their binding tags.
        sViewsWithIds.put(R.id.progress_connectingVehicle, 2);
        sViewsWithIds.put(R.id.textView_connectingVehicle_title, 3);
        sViewsWithIds.put(R.id.imageView_connectingVehicle, 4);
        sViewsWithIds.put(R.id.textView_connectingVehicle_message, 5);
        sViewsWithIds.put(R.id.textView_connectingVehicle_message2, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public VtuSelfinstallBottomSheetConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallBottomSheetConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags now that the views are held in fields.
        this.bottomSheetConnectingVehicle.setTag(null);
        this.buttonConnectingVehicleVehicleProfile.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit, the one bit executeBindings acts on.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts BR.mainViewModel and BR.setupViewModel; any other id returns false.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.telmera.vtuinstall.ui.main.MainViewModel) variable);
        }
        else if (BR.setupViewModel == variableId) {
            setSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel MainViewModel) {
        // Stores the reference only, with no dirty bit, no change notification and no rebind, so
        // hasPendingBindings is unaffected.
        this.mMainViewModel = MainViewModel;
    }
    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // After the first pass the flags are 0; this makes them 0x2, so hasPendingBindings
            // returns true until the next pass, which attaches nothing new because 0x4 is clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so bits set by a concurrent
            // setter land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        // This bit is set only by invalidateAll, including the constructor's call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonConnectingVehicleVehicleProfile.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        // setupViewModel != null
        boolean setupViewModelJavaLangObjectNull = false;



        // With no setup model the tap is ignored rather than throwing.
        setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
        if (setupViewModelJavaLangObjectNull) {




            setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VEHICLE_DETAILS);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the parent was given a local field count of 0.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel
        flag 1 (0x2L): setupViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
