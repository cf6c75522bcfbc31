/*
 * Builds the generic cable binding from an inflated view tree, then writes the YCableData title
 * and description into the two text views. The public constructor lets mapBindings put the tagged
 * root in slot 0 and the five id views in slots 1 to 5, and the private constructor passes them to
 * the base class in its own parameter order. setCableData sets bit 0x1 and invalidateAll sets 0x2,
 * and each requests a rebind. executeBindings later takes and clears those bits under the object
 * lock, and it applies the text when either bit is set.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_generic_cable: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentGenericCableBindingImpl extends VtuSelfinstallFragmentGenericCableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Each number here must
        // match the index the private constructor casts, or a view lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_cable_title, 1);
        sViewsWithIds.put(R.id.imageView_cable, 2);
        sViewsWithIds.put(R.id.textView_cable_description, 3);
        sViewsWithIds.put(R.id.button_installationGuide, 4);
        sViewsWithIds.put(R.id.button_skip, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public VtuSelfinstallFragmentGenericCableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentGenericCableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the root. setRootTag then ties the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x2 is the
                // full-invalidation bit, so any pending 0x1 is covered by it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.cableData returns false, telling the caller that this layout has no
        // such variable.
        if (BR.cableData == variableId) {
            setCableData((com.telmera.vtuinstall.ui.cablesandinstall.ycable.YCableData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCableData(@Nullable com.telmera.vtuinstall.ui.cablesandinstall.ycable.YCableData CableData) {
        this.mCableData = CableData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.cableData are notified first. requestRebind then only schedules
        // executeBindings, so the views update later, not inside this call.
        notifyPropertyChanged(BR.cableData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.cablesandinstall.ycable.YCableData cableData = mCableData;
        // 0x3 joins the cableData bit and the full-invalidation bit. For example, after only
        // setCableData the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts refresh.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null cableData both texts keep what they last showed and are not cleared.
            // getTitle and getDescription are used as string resource ids, resolved through the
            // root view's Context.
            if (cableData != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCableTitle, getRoot().getContext().getString(cableData.getTitle()));
            }
            if (cableData != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCableDescription, getRoot().getContext().getString(cableData.getDescription()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cableData
        flag 1 (0x2L): null
    flag mapping end*/
}
