/*
 * Binds the VTU-install bottom sheet. It shows an ESN line formatted from the imei in the main
 * view model's vtu LiveData, and it wires three buttons to navigation calls on the setup view
 * model. Setters and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. The vtu LiveData is observed as local field 0, so its updates arrive through onFieldChange,
 * and every click goes through one shared handler keyed by the number given to each
 * OnClickListener.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.main.MainViewModel;

public class BottomSheetVtuInstallBindingImpl extends BottomSheetVtuInstallBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the array that mapBindings fills. These views get
        // references but no bound expressions, while slots 0 to 4 hold the views the layout tags
        // for binding, with slot 0 the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_vtuInstall_title, 5);
        sViewsWithIds.put(R.id.imageView_vtuInstall_device, 6);
        sViewsWithIds.put(R.id.textView_vtuInstall_vtu, 7);
        sViewsWithIds.put(R.id.textView_vtuInstall_1, 8);
        sViewsWithIds.put(R.id.textView_vtuInstall_message_1, 9);
        sViewsWithIds.put(R.id.textView_vtuInstall_2, 10);
        sViewsWithIds.put(R.id.textView_vtuInstall_message_2, 11);
        sViewsWithIds.put(R.id.textView_vtuInstall_3, 12);
        sViewsWithIds.put(R.id.textView_vtuInstall_message_3, 13);
    }
    /**
     * The click listeners are created once in the constructor and reused on every bind. The number
     * passed to each constructor, not the field name, picks the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public BottomSheetVtuInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot per indexed view, 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetVtuInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views.
        this.bottomSheetVtuInstall.setTag(null);
        this.buttonVtuInstallFind.setTag(null);
        this.buttonVtuInstallHelp1.setTag(null);
        this.buttonVtuInstallHelp2.setTag(null);
        this.textViewVtuInstallEsn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        // Marks the constant bindings dirty, so the first executeBindings pass attaches the
        // listeners and computes the ESN text. It also replaces the all-ones starting value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for the bindings that depend on no variable. Because the ESN mask
                // 0xd includes it, a full invalidation also recomputes the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The lock matches the writers
            // in the setters and in onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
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
            // Bit 0x2 is in neither mask in executeBindings, so this rebind changes no view. The
            // click handlers read mSetupViewModel at the moment of the click, so a new model takes
            // effect without rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xd, so the next pass re-reads the vtu LiveData from the new
            // model and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vtu LiveData registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelVtu((androidx.lifecycle.LiveData<com.telmera.vtuinstall.data.model.api.VtuResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelVtu(androidx.lifecycle.LiveData<com.telmera.vtuinstall.data.model.api.VtuResponse> MainViewModelVtu, int fieldId) {
        // LiveData updates arrive with BR._all. Returning true makes the binding schedule a rebind
        // with bit 0x1 set, which mask 0xd picks up.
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
        // Take and clear the flags under the lock. A change that lands while views are being
        // updated then sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel = mMainViewModel;
        long mainViewModelVtuGetImeiCom0TelmeraVtuinstallDataModelApiVtuResponse = 0;
        com.telmera.vtuinstall.data.model.api.VtuResponse mainViewModelVtuGetValue = null;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.data.model.api.VtuResponse> mainViewModelVtu = null;
        java.lang.String textViewVtuInstallEsnGetResourcesGetString = null;

        // Mask 0xd covers a new vtu value (0x1), a new main view model (0x4) and full invalidation
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (mainViewModel != null) {
                    // read mainViewModel.vtu
                    mainViewModelVtu = mainViewModel.getVtu();
                }
                // Re-registers local field 0 against the current LiveData. With a null model it
                // passes null, so the earlier LiveData stops being observed.
                updateLiveDataRegistration(0, mainViewModelVtu);


                if (mainViewModelVtu != null) {
                    // read mainViewModel.vtu.getValue()
                    mainViewModelVtuGetValue = mainViewModelVtu.getValue();
                }

                // If the model, its LiveData or the LiveData value is null, the imei stays 0, so
                // the ESN line is formatted with 0 rather than left blank.
                if (mainViewModelVtuGetValue != null) {
                    // read mainViewModel.vtu.getValue().getImei()
                    mainViewModelVtuGetImeiCom0TelmeraVtuinstallDataModelApiVtuResponse = mainViewModelVtuGetValue.getImei();
                }

                // read R.string.vtuInstall_esn
            textViewVtuInstallEsnGetResourcesGetString = textViewVtuInstallEsn.getResources().getString(R.string.vtuInstall_esn, mainViewModelVtuGetImeiCom0TelmeraVtuinstallDataModelApiVtuResponse);
        }
        // The listeners are attached only when bit 0x8 is set, which invalidateAll does, starting
        // with the single call in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonVtuInstallFind.setOnClickListener(mCallback5);
            this.buttonVtuInstallHelp1.setOnClickListener(mCallback6);
            this.buttonVtuInstallHelp2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVtuInstallEsn, textViewVtuInstallEsnGetResourcesGetString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the listeners built in the constructor: 3 is the find button, 1 is the
        // first help button and 2 is the second help button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // setupViewModel != null
                boolean setupViewModelJavaLangObjectNull = false;
                // setupViewModel
                com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;



                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                // A click before a setup view model has been set does nothing.
                if (setupViewModelJavaLangObjectNull) {




                    setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VEHICLE_COMPATIBILITY);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // setupViewModel != null
                boolean setupViewModelJavaLangObjectNull = false;
                // setupViewModel
                com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;



                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                if (setupViewModelJavaLangObjectNull) {




                    setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.FIND_MY_OBD);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // setupViewModel != null
                boolean setupViewModelJavaLangObjectNull = false;
                // setupViewModel
                com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;



                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                if (setupViewModelJavaLangObjectNull) {




                    // The find button leads to CONNECTING_TO_VEHICLE, not to FIND_MY_OBD, which
                    // belongs to the second help button.
                    setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.CONNECTING_TO_VEHICLE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.vtu
        flag 1 (0x2L): setupViewModel
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
