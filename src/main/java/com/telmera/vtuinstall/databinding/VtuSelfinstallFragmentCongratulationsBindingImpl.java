/*
 * Implements the congratulations binding with a three-bit dirty word: 0x1 for the view model, 0x2
 * for the click listener and 0x4 for a full invalidation. Each setter stores its value, raises its
 * bit under the lock, notifies property observers and requests a rebind. executeBindings later
 * takes and clears the bits, and gives the listener to the close button when its bit or the
 * invalidation bit is set.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_congratulations: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentCongratulationsBindingImpl extends VtuSelfinstallFragmentCongratulationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_congratulations_title, 1);
        // Slot 2 of the mapped array; slots 0 to 2 give the size 3 used below.
        sViewsWithIds.put(R.id.button_congratulations_close, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public VtuSelfinstallFragmentCongratulationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentCongratulationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 2 (button_congratulations_close)
        // first, then slot 1 (the title).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit, which the 0x6 mask below includes.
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
        // Returns false for any id other than the two declared variables; a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.main.MainViewModel) variable);
        }
        else if (BR.congratulationButtonClicked == variableId) {
            setCongratulationButtonClicked((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.viewModel on this binding are told that the value changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCongratulationButtonClicked(@Nullable android.view.View.OnClickListener CongratulationButtonClicked) {
        this.mCongratulationButtonClicked = CongratulationButtonClicked;
        synchronized(this) {
            // OR keeps the bits that earlier setters raised since the last pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.congratulationButtonClicked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // raises a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.main.MainViewModel viewModel = mViewModel;
        android.view.View.OnClickListener congratulationButtonClicked = mCongratulationButtonClicked;
        // 0x6 is the listener bit 0x2 plus the invalidation bit 0x4. setViewModel alone leaves
        // dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the button's listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonCongratulationsClose.setOnClickListener(congratulationButtonClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): congratulationButtonClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
