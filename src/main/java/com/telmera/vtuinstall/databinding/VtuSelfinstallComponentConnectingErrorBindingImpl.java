/*
 * Binds the connecting-error card to the setup view model by wiring its troubleshoot and try-again
 * buttons to click callbacks. Each OnClickListener carries a source id and forwards clicks to
 * _internalCallbackOnClick, which reads mSetupViewModel at click time and calls into it. Setting
 * the view model only marks the binding dirty, while the listeners are attached during
 * executeBindings on a full refresh. No observable values are tracked, so onFieldChange never
 * reports a change.
 */
package com.telmera.vtuinstall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.generated.callback.OnClickListener;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;

public class VtuSelfinstallComponentConnectingErrorBindingImpl extends VtuSelfinstallComponentConnectingErrorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The image (index 3) and message text (index 4) are located by id. The card and both
        // buttons, at indices 0 to 2, are found through their tags, which are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_connectingErrorComponent, 3);
        sViewsWithIds.put(R.id.textView_connectingErrorComponent_message, 4);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * The second listener uses source id 2 for try-again clicks, and the first uses id 1 for
     * troubleshoot clicks.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    public VtuSelfinstallComponentConnectingErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 sizes the array for the card, both buttons, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallComponentConnectingErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (CardView) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.buttonConnectingErrorComponentTroubleshoot.setTag(null);
        this.buttonConnectingErrorComponentTryAgain.setTag(null);
        this.cardViewConnectingErrorComponent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Both listeners exist before invalidateAll requests the first pass, so that pass can
        // attach them. Their source ids 1 and 2 are what the switch in _internalCallbackOnClick
        // dispatches on.
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, and only it makes executeBindings attach the
                // listeners. Bit 0x1 from setSetupViewModel alone does not.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so the caller knows the variable is not in this layout.
        if (BR.setupViewModel == variableId) {
            setSetupViewModel((VtuSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetupViewModel(@Nullable VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // No re-attachment is needed for a new model, because the callbacks read
            // mSetupViewModel when clicked, not when bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.setupViewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VtuSetupViewModel setupViewModel = mSetupViewModel;
        // Example: construction sets 0x2, so the first pass attaches both listeners. A later
        // setSetupViewModel sets only 0x1, and since 0x1 & 0x2 is 0, the listeners stay as they
        // were.
        if ((dirtyFlags & 0x2L) != 0) {

            this.buttonConnectingErrorComponentTroubleshoot.setOnClickListener(mCallback3);
            this.buttonConnectingErrorComponentTryAgain.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id is the one given to each OnClickListener: 1 for the troubleshoot button
        // and 2 for try again. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // setupViewModel != null
                boolean setupViewModelJavaLangObjectNull = false;
                // setupViewModel
                VtuSetupViewModel setupViewModel = mSetupViewModel;



                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                // With no view model set, the click is ignored rather than failing.
                if (setupViewModelJavaLangObjectNull) {


                    setupViewModel.navigateTo(VtuSetupViewModel.Destination.TROUBLESHOOT);
                }
                break;
            }
            case 2: {
                // setupViewModel != null
                boolean setupViewModelJavaLangObjectNull = false;
                // setupViewModel
                VtuSetupViewModel setupViewModel = mSetupViewModel;



                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                if (setupViewModelJavaLangObjectNull) {


                    // Same null guard as case 1, but here the model gets the LOCATE_VTU_NO_DELAY
                    // intent action instead of a navigation request.
                    setupViewModel.dispatchIntentAction(VtuSetupViewModel.IntentAction.LOCATE_VTU_NO_DELAY);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1;
}
