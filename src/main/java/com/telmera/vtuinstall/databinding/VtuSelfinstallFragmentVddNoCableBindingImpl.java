/*
 * Binds the VDD no-cable layout and routes its user events to the view model. The constructor maps
 * the root and five id views, then creates four listener wrappers tagged with source ids 1 to 4
 * that point back at this binding. On the full-invalidation pass, executeBindings attaches the
 * wrappers to the two help texts, the next button and the flashlight toggle. When an event fires,
 * the matching _internalCallback method switches on the source id and calls the view model current
 * at that moment, skipping the call if there is none.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

/**
 * Binds vtu_selfinstall_fragment_vdd_no_cable: the views are found by id and the root by its layout tag.
 */
public class VtuSelfinstallFragmentVddNoCableBindingImpl extends VtuSelfinstallFragmentVddNoCableBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener, com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices the private constructor casts: video 1, toggle 2,
        // find text 3, beep text 4, next button 5.
        sViewsWithIds.put(R.id.video_noCable, 1);
        sViewsWithIds.put(R.id.switch_flashlight, 2);
        sViewsWithIds.put(R.id.textView_findOdb, 3);
        sViewsWithIds.put(R.id.textView_beepHelp, 4);
        sViewsWithIds.put(R.id.button_next, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * These wrappers, with mCallback1 above, are final and built once per binding. Replacing the
     * view model therefore never requires new listeners.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    public VtuSelfinstallFragmentVddNoCableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root at index 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVddNoCableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that the _internalCallback switches test: 1 find
        // text, 2 beep text, 3 next button, 4 flashlight toggle.
        mCallback2 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.telmera.vtuinstall.generated.callback.OnCheckedChangeListener(this, 4);
        // Called after all four wrappers are assigned, so the pending full pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, the only bit executeBindings tests. Assigning
                // it replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new view model does not reattach
            // listeners. It does not need to, because the callbacks read mViewModel when an event
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a concurrent setter's bit lands either in
        // this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation. After a plain setViewModel the flags
        // are 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textViewFindOdb.setOnClickListener(mCallback1);
            this.textViewBeepHelp.setOnClickListener(mCallback2);
            this.buttonNext.setOnClickListener(mCallback3);
            // Passing a null InverseBindingListener installs only the change callback, so the
            // toggle's checked state is not written back to any bound value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchFlashlight, (android.widget.CompoundButton.OnCheckedChangeListener) mCallback4, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three click wrappers carry ids 1 to 3. Any other id falls through without effect.
        switch(sourceId) {
            case 1: {
                com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel viewModel = mViewModel;
                // Each case re-reads mViewModel at click time. A click before a view model is set
                // is silently dropped.
                if (viewModel != null) {
                    viewModel.onFindODBLinkClicked();
                }
                break;
            }
            case 2: {
                com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBeepHelpLinkClicked();
                }
                break;
            }
            case 3: {
                com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClick();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean isChecked) {
        // Only the flashlight toggle, id 4, uses this path.
        switch(sourceId) {
            case 4: {
                com.telmera.vtuinstall.ui.cablesandinstall.vddnocable.VDDNoCableViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Forwards the toggle's new checked state. As with clicks, nothing happens
                    // when no view model is set.
                    viewModel.onFlashlightChange(isChecked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
