/*
 * Drives the VTU install bottom sheet from three view models. It shows the device serial number
 * from the main view model's VTU LiveData, switches the find button label and a progress bar on
 * the activation loading state, and starts the connection when the button is tapped. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot
 * of the bits, re-registers the two LiveData observers and writes only the views whose inputs
 * changed. The click handler reads the view models current at tap time and calls
 * connectToMyVehicle only when everything it needs is present.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Dirty bits: 0x1 is the VTU LiveData, 0x2 the activation LiveData, 0x4 the connect view model,
 * 0x8 the main view model, 0x10 the compatibility view model, and 0x20 a full invalidation.
 */
public class VtuSelfinstallBottomSheetVtuInstallBindingImpl extends VtuSelfinstallBottomSheetVtuInstallBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at indexes 4 to 8; indexes
        // 0 to 3 are the tagged views that expressions write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmera.vtuinstall.R.id.textView_vtuInstall_title, 4);
        sViewsWithIds.put(com.telmera.vtuinstall.R.id.imageView_vtuInstall_device, 5);
        sViewsWithIds.put(com.telmera.vtuinstall.R.id.textView_vtuInstall_vtu, 6);
        sViewsWithIds.put(com.telmera.vtuinstall.R.id.textView_vtuInstall_message_1, 7);
        sViewsWithIds.put(com.telmera.vtuinstall.R.id.textView_vtuInstall_message_2, 8);
    }
    /**
     * The single click listener; its clicks come back to _internalCallbackOnClick with source id
     * 1, and it is attached to the find button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public VtuSelfinstallBottomSheetVtuInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: indexes 0 to 3 come from tags and 4 to 8 from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallBottomSheetVtuInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two LiveData sources observed through
        // updateLiveDataRegistration, with ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the four tagged views have their tags cleared, because the id-mapped views carry no
        // binding tag.
        this.bottomSheetVtuInstall.setTag(null);
        this.buttonVtuInstallFind.setTag(null);
        this.progressVtuInstallConnectMyVehicle.setTag(null);
        this.textViewVtuInstallEsn.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the full rebind that follows attaches it to the
        // find button.
        mCallback13 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches all three masks used in executeBindings, so the text, the
                // visibility and the click listener are all written on the next pass.
                mDirtyFlags = 0x20L;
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
        // There are no nested bindings here, so pending work means only this binding's own dirty
        // bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the three declared view models.
        if (BR.connectMyVehicleViewModel == variableId) {
            setConnectMyVehicleViewModel((com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel) variable);
        }
        else if (BR.mainViewModel == variableId) {
            setMainViewModel((com.telmera.vtuinstall.ui.main.MainViewModel) variable);
        }
        else if (BR.vtuCompatibilityViewModel == variableId) {
            setVtuCompatibilityViewModel((com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next rebind fetch onVtuActivation from the new view model and move the
     * observer to it.
     */
    public void setConnectMyVehicleViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel ConnectMyVehicleViewModel) {
        this.mConnectMyVehicleViewModel = ConnectMyVehicleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.connectMyVehicleViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 makes the next rebind fetch the vtu LiveData from the new view model and refresh the
     * serial number text.
     */
    public void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches no mask in executeBindings; this view model is read only when the button is
     * clicked, so setting it changes no view.
     */
    public void setVtuCompatibilityViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel VtuCompatibilityViewModel) {
        this.mVtuCompatibilityViewModel = VtuCompatibilityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vtuCompatibilityViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is mainViewModel.vtu and id 1 is connectMyVehicleViewModel.onVtuActivation,
        // matching the ids passed to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelVtu((androidx.lifecycle.LiveData<com.telmera.vtuinstall.data.model.ui.Vtu>) object, fieldId);
            case 1 :
                return onChangeConnectMyVehicleViewModelOnVtuActivation((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<Long>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainViewModelVtu(androidx.lifecycle.LiveData<com.telmera.vtuinstall.data.model.ui.Vtu> MainViewModelVtu, int fieldId) {
        // LiveData changes are reported here as BR._all; setting the bit makes the next rebind
        // read the new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConnectMyVehicleViewModelOnVtuActivation(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<Long>> ConnectMyVehicleViewModelOnVtuActivation, int fieldId) {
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
            // Taking a snapshot and clearing under the lock means bits set during this pass
            // trigger another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean connectMyVehicleViewModelGetLiveDataValueIsLoading = null;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.data.model.ui.Vtu> mainViewModelVtu = null;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<Long>> connectMyVehicleViewModelOnVtuActivation = null;
        long esnGetEsnLongZero = 0;
        com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel connectMyVehicleViewModel = mConnectMyVehicleViewModel;
        com.telmera.vtuinstall.ui.util.Data connectMyVehicleViewModelGetLiveDataValue = null;
        java.lang.String connectMyVehicleViewModelGetLiveDataValueIsLoadingBooleanFalseButtonVtuInstallFindResourcesGetStringVtuInstallFind = null;
        boolean connectMyVehicleViewModelGetLiveDataValueIsLoadingBoolean = false;
        com.telmera.vtuinstall.data.model.ui.Vtu mainViewModelVtuGetValueEsn = null;
        int connectMyVehicleViewModelGetLiveDataValueIsLoadingBooleanViewVISIBLEViewGONE = 0;
        java.lang.String textViewVtuInstallEsnResourcesGetStringVtuInstallEsnEsn = null;
        com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel = mMainViewModel;
        com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel vtuCompatibilityViewModel = mVtuCompatibilityViewModel;

        // 0x26 covers a full invalidation (0x20), a new connect view model (0x4) and a new
        // activation value (0x2).
        if ((dirtyFlags & 0x26L) != 0) {


                if (connectMyVehicleViewModel != null) {
                    // read connectMyVehicleViewModel.onVtuActivation
                    connectMyVehicleViewModelOnVtuActivation = connectMyVehicleViewModel.getOnVtuActivation();
                }
            // Registering field 1 with the current LiveData moves the observer to it; with null
            // (no view model) the old registration is dropped and nothing is observed.
            updateLiveDataRegistration(1, connectMyVehicleViewModelOnVtuActivation);


            if (connectMyVehicleViewModelOnVtuActivation != null) {
                // read connectMyVehicleViewModel.onVtuActivation.getValue()
                connectMyVehicleViewModelGetLiveDataValue = connectMyVehicleViewModelOnVtuActivation.getValue();
            }
            // Each step guards against null: with no view model, no LiveData or no value yet,
            // isLoading stays null and safeUnbox turns it into false.
            if (connectMyVehicleViewModelGetLiveDataValue != null) {
                // read connectMyVehicleViewModel.onVtuActivation.getValue().isLoading()
                connectMyVehicleViewModelGetLiveDataValueIsLoading = connectMyVehicleViewModelGetLiveDataValue.isLoading();
            }


            // read connectMyVehicleViewModel.onVtuActivation.getValue().isLoading()
            connectMyVehicleViewModelGetLiveDataValueIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(connectMyVehicleViewModelGetLiveDataValueIsLoading);
            if((dirtyFlags & 0x26L) != 0) {
                if(connectMyVehicleViewModelGetLiveDataValueIsLoadingBoolean) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            // read !safeUnbox(connectMyVehicleViewModel.onVtuActivation.getValue().isLoading()) ? @string/vtuInstall_find : ""
            connectMyVehicleViewModelGetLiveDataValueIsLoadingBooleanFalseButtonVtuInstallFindResourcesGetStringVtuInstallFind = ((connectMyVehicleViewModelGetLiveDataValueIsLoadingBoolean) ? ("") : (buttonVtuInstallFind.getResources().getString(R.string.vtuInstall_find)));
            // read safeUnbox(connectMyVehicleViewModel.onVtuActivation.getValue().isLoading()) ? View.VISIBLE : View.GONE
            connectMyVehicleViewModelGetLiveDataValueIsLoadingBooleanViewVISIBLEViewGONE = ((connectMyVehicleViewModelGetLiveDataValueIsLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x29 covers a full invalidation (0x20), a new main view model (0x8) and a new VTU value
        // (0x1).
        if ((dirtyFlags & 0x29L) != 0) {


                if (mainViewModel != null) {
                    // read mainViewModel.vtu
                    mainViewModelVtu = mainViewModel.getVtu();
                }
            // Same scheme as field 1: the observer follows whichever vtu LiveData the current main
            // view model returns.
            updateLiveDataRegistration(0, mainViewModelVtu);


            // With no VTU value the serial falls back to 0, which is still formatted into the
            // vtuInstall_esn string rather than hiding the text.
            if (mainViewModelVtu != null) {
                // read mainViewModel.vtu.getValue()
                mainViewModelVtuGetValueEsn = mainViewModelVtu.getValue();
            }


                // read mainViewModel.vtu.getValue().esn
                esnGetEsnLongZero = mainViewModelVtuGetValueEsn != null ? mainViewModelVtuGetValueEsn.getEsn() : 0;
            // read @string/vtuInstall_esn
            textViewVtuInstallEsnResourcesGetStringVtuInstallEsnEsn = textViewVtuInstallEsn.getResources().getString(R.string.vtuInstall_esn, esnGetEsnLongZero);
        }
        // Only a full invalidation attaches the listener, so it is set after construction and
        // after invalidateAll calls, not on every rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonVtuInstallFind.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Example: isLoading true gives an empty button label and a VISIBLE progress bar;
            // false or null gives the vtuInstall_find string and a GONE progress bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonVtuInstallFind, connectMyVehicleViewModelGetLiveDataValueIsLoadingBooleanFalseButtonVtuInstallFindResourcesGetStringVtuInstallFind);
            this.progressVtuInstallConnectMyVehicle.setVisibility(connectMyVehicleViewModelGetLiveDataValueIsLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Example: a VTU whose getEsn returns 42 yields the vtuInstall_esn string formatted
            // with 42.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVtuInstallEsn, textViewVtuInstallEsnResourcesGetStringVtuInstallEsnEsn);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mainViewModel
        com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel = mMainViewModel;
        // vtuCompatibilityViewModel
        com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel vtuCompatibilityViewModel = mVtuCompatibilityViewModel;
        // connectMyVehicleViewModel
        com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel connectMyVehicleViewModel = mConnectMyVehicleViewModel;
        // mainViewModel != null
        boolean mainViewModelJavaLangObjectNull = false;
        // mainViewModel.vtu != null
        boolean mainViewModelVtuJavaLangObjectNull = false;
        // connectMyVehicleViewModel != null
        boolean connectMyVehicleViewModelJavaLangObjectNull = false;
        // mainViewModel.vtu.getValue()
        com.telmera.vtuinstall.data.model.ui.Vtu mainViewModelVtuGetValue = null;
        // mainViewModel.vtu
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.data.model.ui.Vtu> mainViewModelVtu = null;
        // mainViewModel.vtu.getValue().esn
        long mainViewModelVtuGetValueEsn = 0L;



        // Runs on the button tap with the view models as they are at that moment; sourceId is not
        // checked because only one listener routes here.
        connectMyVehicleViewModelJavaLangObjectNull = (connectMyVehicleViewModel) != (null);
        if (connectMyVehicleViewModelJavaLangObjectNull) {




            // The main view model is only consulted once a connect view model exists.
            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                if (mainViewModel != null) {
                    // read mainViewModel.vtu
                    mainViewModelVtu = mainViewModel.getVtu();
                }


                mainViewModelVtuJavaLangObjectNull = (mainViewModelVtu) != (null);
                if (mainViewModelVtuJavaLangObjectNull) {


                    if (mainViewModelVtu != null) {
                        // read mainViewModel.vtu.getValue()
                        mainViewModelVtuGetValue = mainViewModelVtu.getValue();
                    }
                    // The chain stops silently at any missing link: with no connect view model, no
                    // main view model, no vtu LiveData or no current value, the tap does nothing.
                    if (mainViewModelVtuGetValue != null) {
                        // read mainViewModel.vtu.getValue().esn
                        mainViewModelVtuGetValueEsn = mainViewModelVtuGetValue.getEsn();


                        // The serial number and a tracker response built from the same VTU value
                        // are passed on with the compatibility view model, which is null if it was
                        // never set.
                        connectMyVehicleViewModel.connectToMyVehicle(mainViewModelVtuGetValueEsn, com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse.Mapper.from(mainViewModelVtuGetValue), vtuCompatibilityViewModel);
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
