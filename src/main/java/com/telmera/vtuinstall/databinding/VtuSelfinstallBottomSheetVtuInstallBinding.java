/*
 * Declares the view handles and view model slots for the VTU install bottom sheet, plus static
 * factories that inflate or bind its layout. Nine views are exposed as final fields that the
 * constructor sets once. Three view models (connect-my-vehicle, main and compatibility check) sit
 * in protected fields, which a subclass fills through the abstract setters and the getters read
 * back. Every factory ends in inflateInternal or bind with the same layout resource, so the object
 * returned is whichever concrete binding the data binding runtime maps to that layout.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VtuSelfinstallBottomSheetVtuInstallBinding extends ViewDataBinding {
    /**
     * Root container of the sheet; this field and the eight view fields after it are non-null
     * handles into the inflated tree, fixed at construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetVtuInstall;
    @NonNull
    public final android.widget.Button buttonVtuInstallFind;
    @NonNull
    public final android.widget.ImageView imageViewVtuInstallDevice;
    @NonNull
    public final android.widget.ProgressBar progressVtuInstallConnectMyVehicle;
    @NonNull
    public final android.widget.TextView textViewVtuInstallEsn;
    @NonNull
    public final android.widget.TextView textViewVtuInstallMessage1;
    @NonNull
    public final android.widget.TextView textViewVtuInstallMessage2;
    @NonNull
    public final android.widget.TextView textViewVtuInstallTitle;
    @NonNull
    public final android.widget.TextView textViewVtuInstallVtu;
    /**
     * The concrete subclass reads these bindable fields while rebinding; they start null and
     * change only through the setters.
     */
    @Bindable
    protected com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel mConnectMyVehicleViewModel;
    @Bindable
    protected com.telmera.vtuinstall.ui.main.MainViewModel mMainViewModel;
    @Bindable
    protected com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel mVtuCompatibilityViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register,
     * which sizes its listener slots.
     */
    protected VtuSelfinstallBottomSheetVtuInstallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheetVtuInstall
        , android.widget.Button buttonVtuInstallFind
        , android.widget.ImageView imageViewVtuInstallDevice
        , android.widget.ProgressBar progressVtuInstallConnectMyVehicle
        , android.widget.TextView textViewVtuInstallEsn
        , android.widget.TextView textViewVtuInstallMessage1
        , android.widget.TextView textViewVtuInstallMessage2
        , android.widget.TextView textViewVtuInstallTitle
        , android.widget.TextView textViewVtuInstallVtu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetVtuInstall = bottomSheetVtuInstall;
        this.buttonVtuInstallFind = buttonVtuInstallFind;
        this.imageViewVtuInstallDevice = imageViewVtuInstallDevice;
        this.progressVtuInstallConnectMyVehicle = progressVtuInstallConnectMyVehicle;
        this.textViewVtuInstallEsn = textViewVtuInstallEsn;
        this.textViewVtuInstallMessage1 = textViewVtuInstallMessage1;
        this.textViewVtuInstallMessage2 = textViewVtuInstallMessage2;
        this.textViewVtuInstallTitle = textViewVtuInstallTitle;
        this.textViewVtuInstallVtu = textViewVtuInstallVtu;
    }

        /**
         * The implementation in this document stores the value and schedules a rebind, so the
         * views change on the next binding pass rather than during this call.
         */
        public abstract void setConnectMyVehicleViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel ConnectMyVehicleViewModel);

        @Nullable
        public com.telmera.vtuinstall.ui.vtusetup.ConnectMyVehicleViewModel getConnectMyVehicleViewModel() {
            return mConnectMyVehicleViewModel;
        }
        public abstract void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel MainViewModel);

        @Nullable
        public com.telmera.vtuinstall.ui.main.MainViewModel getMainViewModel() {
            return mMainViewModel;
        }
        public abstract void setVtuCompatibilityViewModel(@Nullable com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel VtuCompatibilityViewModel);

        @Nullable
        public com.telmera.vtuinstall.ui.vtucompatibilitycheck.VtuCompatibilityCheckViewModel getVtuCompatibilityViewModel() {
            return mVtuCompatibilityViewModel;
        }
    @NonNull
    public static VtuSelfinstallBottomSheetVtuInstallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which is null when none has
        // been configured.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VtuSelfinstallBottomSheetVtuInstallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<VtuSelfinstallBottomSheetVtuInstallBinding>inflateInternal(inflater, com.telmera.vtuinstall.R.layout.vtu_selfinstall_bottom_sheet_vtu_install, root, attachToRoot, component);
    }
    @NonNull
    public static VtuSelfinstallBottomSheetVtuInstallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VtuSelfinstallBottomSheetVtuInstallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the view gets no parent layout parameters
        // and is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<VtuSelfinstallBottomSheetVtuInstallBinding>inflateInternal(inflater, com.telmera.vtuinstall.R.layout.vtu_selfinstall_bottom_sheet_vtu_install, null, false, component);
    }
    @NonNull
    public static VtuSelfinstallBottomSheetVtuInstallBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VtuSelfinstallBottomSheetVtuInstallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works on a view already inflated from this layout; the cast assumes the binding found
        // for that view is of this type.
        return (VtuSelfinstallBottomSheetVtuInstallBinding)bind(component, view, com.telmera.vtuinstall.R.layout.vtu_selfinstall_bottom_sheet_vtu_install);
    }
}
