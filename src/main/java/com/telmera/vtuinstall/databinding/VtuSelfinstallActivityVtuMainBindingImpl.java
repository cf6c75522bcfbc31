/*
 * Wires the main activity layout's action and help buttons to the ActivityEventViewModel. The
 * constructor maps the inflated views into an array and hands them to the parent. It then creates
 * two click listeners numbered 1 and 2 and calls invalidateAll so that the first executeBindings
 * attaches them. Pending work lives in mDirtyFlags under the instance lock: setters and
 * invalidateAll set bits, and executeBindings takes and clears them. Clicks enter
 * _internalCallbackOnClick, which reads the current model each time, so swapping models needs no
 * rebinding of listeners.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

public class VtuSelfinstallActivityVtuMainBindingImpl extends VtuSelfinstallActivityVtuMainBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to binding slots 3 to 7; slots 0 to 2 (root, action button, help
        // button) are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout_activityMain, 3);
        sViewsWithIds.put(R.id.toolbar_activityMain, 4);
        sViewsWithIds.put(R.id.imageButton_activityMain_back, 5);
        sViewsWithIds.put(R.id.textView_activityMain_title, 6);
        sViewsWithIds.put(R.id.fragment_activityMain_navigationHost, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public VtuSelfinstallActivityVtuMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallActivityVtuMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the binding tags that mapBindings read, now that the views are held in fields.
        this.buttonActivityMainAction.setTag(null);
        this.buttonActivityMainHelp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit so the first pass attaches mCallback1 and mCallback2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops the model bit; executeBindings only acts
                // on 0x2.
                mDirtyFlags = 0x2L;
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
        // Returns false for any other id, such as BR.mainViewModel, so callers can tell the
        // variable does not belong to this layout.
        if (BR.eventViewModel == variableId) {
            setEventViewModel((com.telmera.vtuinstall.ui.main.ActivityEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventViewModel(@Nullable com.telmera.vtuinstall.ui.main.ActivityEventViewModel EventViewModel) {
        this.mEventViewModel = EventViewModel;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setter racing this
            // pass sets bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.main.ActivityEventViewModel eventViewModel = mEventViewModel;
        // Listeners are attached only on a full invalidation. After the constructor the flags are
        // 0x2, so both buttons get listeners, whereas a later setEventViewModel leaves only 0x1
        // and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonActivityMainAction.setOnClickListener(mCallback1);
            this.buttonActivityMainHelp.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with: 1 is the action button and
        // 2 the help button. A null model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telmera.vtuinstall.ui.main.ActivityEventViewModel eventViewModel = mEventViewModel;
                // eventViewModel != null
                boolean eventViewModelJavaLangObjectNull = false;



                eventViewModelJavaLangObjectNull = (eventViewModel) != (null);
                if (eventViewModelJavaLangObjectNull) {



                    eventViewModel.savePressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telmera.vtuinstall.ui.main.ActivityEventViewModel eventViewModel = mEventViewModel;
                // eventViewModel != null
                boolean eventViewModelJavaLangObjectNull = false;



                eventViewModelJavaLangObjectNull = (eventViewModel) != (null);
                if (eventViewModelJavaLangObjectNull) {



                    eventViewModel.helpPressed();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
