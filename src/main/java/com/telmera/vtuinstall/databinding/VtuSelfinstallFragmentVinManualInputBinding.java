/*
 * Declares the binding type for the manual VIN entry layout. It holds the layout's six views as
 * public final fields, keeps the bound VinScanViewModel, and offers static inflate and bind
 * factories for the vtu_selfinstall_fragment_vin_manual_input layout. The plain overloads pass
 * DataBindingUtil's default component to the Object-taking overloads, which do the work through
 * inflateInternal or bind and cast the result to this type. setViewModel is abstract, so storing
 * the view model and requesting a rebind is left to a subclass such as
 * VtuSelfinstallFragmentVinManualInputBindingImpl.
 */
package com.telmera.vtuinstall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.vinscan.VinScanViewModel;

public abstract class VtuSelfinstallFragmentVinManualInputBinding extends ViewDataBinding {

    @NonNull
    public final ImageView buttonCancel;

    @NonNull
    public final Button buttonFragmentVtuManualInputNext;

    @NonNull
    public final EditText editTextVinManualInput;

    @NonNull
    public final ProgressBar progressFragmentVtuManualInputLoading;

    @NonNull
    public final TextView textViewBody;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Read by getViewModel and by the subclass's bindings and callbacks; it stays null until
     * setViewModel is called.
     */
    @Bindable
    protected VinScanViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected VtuSelfinstallFragmentVinManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonCancel, Button buttonFragmentVtuManualInputNext, EditText editTextVinManualInput,
        ProgressBar progressFragmentVtuManualInputLoading, TextView textViewBody, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonFragmentVtuManualInputNext = buttonFragmentVtuManualInputNext;
        this.editTextVinManualInput = editTextVinManualInput;
        this.progressFragmentVtuManualInputLoading = progressFragmentVtuManualInputLoading;
        this.textViewBody = textViewBody;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setViewModel(@Nullable VinScanViewModel viewModel);

    @Nullable

    public VinScanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VtuSelfinstallFragmentVinManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the result may be attached to root depending
        // on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VtuSelfinstallFragmentVinManualInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
        return (VtuSelfinstallFragmentVinManualInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vin_manual_input, root, attachToRoot, component);
    }

    @NonNull
    public static VtuSelfinstallFragmentVinManualInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VtuSelfinstallFragmentVinManualInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull Object component) {
        // The null parent and false mean the inflated view is returned unattached.
        return (VtuSelfinstallFragmentVinManualInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vtu_selfinstall_fragment_vin_manual_input, null, false, component);
    }

    @NonNull
    public static VtuSelfinstallFragmentVinManualInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static VtuSelfinstallFragmentVinManualInputBinding bind(@NonNull View view, @NonNull Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the
        // result is cast to this binding type.
        return (VtuSelfinstallFragmentVinManualInputBinding)bind(component, view, R.layout.vtu_selfinstall_fragment_vin_manual_input);
    }
}
