/*
 * Binds the manual VIN entry screen to a VinScanViewModel in both directions. On each rebind the
 * currentVin MutableLiveData is pushed into the EditText, and every edit is written back to
 * currentVin through the InverseBindingListener. The cancel and next buttons send CANCEL_CLICKED
 * and SUBMIT_BUTTON_CLICKED to dispatchUserInteraction. The dirty mask uses 0x1 for a currentVin
 * change, 0x2 for a new view model and 0x4 for invalidateAll; executeBindings takes and clears it
 * under the lock.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

public class VtuSelfinstallFragmentVinManualInputBindingImpl extends VtuSelfinstallFragmentVinManualInputBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title, body and progress views have no expressions, so mapBindings finds them by id
        // and puts them at slots 4, 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 4);
        sViewsWithIds.put(R.id.textView_body, 5);
        sViewsWithIds.put(R.id.progress_fragmentVtuManualInput_loading, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners

    // OnClickListener for android:onClick="@{() -> viewModel.dispatchUserInteraction(VinScanViewModel.UserInteraction.SUBMIT_BUTTON_CLICKED)}"
    private final android.view.View.OnClickListener mCallback12;
    // OnClickListener for android:onClick="@{() -> viewModel.dispatchUserInteraction(VinScanViewModel.UserInteraction.CANCEL_CLICKED)}"
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Called when the text watcher sees an edit. It converts the text to a String (a null
     * CharSequence stays null) and calls setValue on currentVin, skipping a null view model or
     * LiveData. That update comes back through onFieldChange and rebinds setText, and
     * TextViewBindingAdapter.setText skips text that has not changed, which keeps the loop from
     * repeating.
     */
    private androidx.databinding.InverseBindingListener editTextVinManualInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentVin
            //         is viewModel.currentVin.setValue(editTextVinManualInputandroidTextString)
            // localize variables for thread safety
            // viewModel.currentVin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentVin = null;
            // editTextVinManualInput.getText()
            java.lang.CharSequence editTextVinManualInputJavaLangObjectNull = null;
            // editTextVinManualInputandroid.text.TextString
            java.lang.String editTextVinManualInputandroidTextString = null;
            // viewModel
            com.telmera.vtuinstall.ui.vinscan.VinScanViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            editTextVinManualInputJavaLangObjectNull = editTextVinManualInput.getText();

            editTextVinManualInputandroidTextString = ((editTextVinManualInputJavaLangObjectNull) != (null) ? (editTextVinManualInputJavaLangObjectNull.toString()) : null);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCurrentVin = viewModel.getCurrentVin();

                if (viewModelCurrentVin != null) {
                    viewModelCurrentVin.setValue(((java.lang.String) (editTextVinManualInputandroidTextString)));
                }
            }
        }
    };

    public VtuSelfinstallFragmentVinManualInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVinManualInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for currentVin. The array holds cancel at 1, the VIN
        // EditText at 2 and the next button at 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tagged views are cleared; the three views found by id carry no binding tag.
        this.buttonCancel.setTag(null);
        this.buttonFragmentVtuManualInputNext.setTag(null);
        this.editTextVinManualInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask as well, so a full invalidate both installs
                // listeners and reloads the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.vinscan.VinScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.vinscan.VinScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 triggers a read of the new view model's currentVin and moves the slot 0 observer
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentVin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all marks currentVin dirty; any other fieldId returns false and
                    // sets nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and reset in one locked step, so a change made during binding triggers
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentVinValue = null;
        com.telmera.vtuinstall.ui.vinscan.VinScanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentVin = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, currentVin stays null and the EditText is given null
                // text.
                if (viewModel != null) {
                    // read viewModel.currentVin
                    viewModelCurrentVin = viewModel.getCurrentVin();
                }
                // Registers slot 0 even when the LiveData is null, replacing any observer left on
                // an earlier view model's LiveData.
                updateLiveDataRegistration(0, viewModelCurrentVin);


                if (viewModelCurrentVin != null) {
                    // read viewModel.currentVin.getValue()
                    viewModelCurrentVinValue = viewModelCurrentVin.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll (0x4) installs the click listeners and the text watcher; both
            // read mViewModel when they fire, so a new view model needs neither reinstalled.
            this.buttonCancel.setOnClickListener(mCallback11);
            this.buttonFragmentVtuManualInputNext.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVinManualInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVinManualInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: currentVin holding the same string as the field leaves the text and cursor
            // untouched, while a different value replaces the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVinManualInput, viewModelCurrentVinValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 come from the constructor: 1 is the cancel image, 2 is the next button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.vinscan.VinScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model makes the click do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchUserInteraction(com.telmera.vtuinstall.ui.vinscan.VinScanViewModel.UserInteraction.CANCEL_CLICKED);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.vinscan.VinScanViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.dispatchUserInteraction(com.telmera.vtuinstall.ui.vinscan.VinScanViewModel.UserInteraction.SUBMIT_BUTTON_CLICKED);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVin
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
