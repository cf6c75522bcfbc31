/*
 * Concrete binding for the vehicle list layout. It maps the inflated tree into the parent's fields
 * and connects the Next button, the Search button and the header's new-vehicle action to the view
 * model. It also keeps the included header binding in step with its own state. The constructor
 * maps views, creates three click callbacks keyed 1 to 3, then calls invalidateAll; setters and
 * header changes set bits in mDirtyFlags. executeBindings consumes those bits under the lock, and
 * clicks arrive in _internalCallbackOnClick, which reads mViewModel at click time.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

public class VtuSelfinstallFragmentVehicleListSelfInstallBindingImpl extends VtuSelfinstallFragmentVehicleListSelfInstallBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 0 is the root, and the header include hangs off it at
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"vtu_selfinstall_header_vehicle_list"},
            new int[] {3},
            new int[] {R.layout.vtu_selfinstall_header_vehicle_list});
        // Maps view ids to slots 4 to 9; the buttons in slots 1 and 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayoutVehicleList, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.recyclerViewVehicleList, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.gradientNextButtonBackground, 8);
        sViewsWithIds.put(R.id.progressBarVehicleList, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public VtuSelfinstallFragmentVehicleListSelfInstallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVehicleListSelfInstallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the header binding, watched as field 0. Slot 2 is passed as
        // the Next button and slot 1 as the Search button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallHeaderVehicleListBinding) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.buttonVehicleListNext.setTag(null);
        this.buttonVehicleSearch.setTag(null);
        // Registers the header as observed field 0, which is the case onFieldChange handles.
        setContainedBinding(this.idNavHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // This must run after the callbacks exist, because the rebind it triggers attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, but executeBindings does no separate work
                // for 0x1 or 0x2, so nothing is dropped.
                mDirtyFlags = 0x4L;
        }
        idNavHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this binding has dirty bits or the included header still
        // has work.
        if (idNavHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model dirty, but listener wiring depends only on 0x4. Callbacks read
            // mViewModel at click time, so a new model takes effect without re-attaching
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes lifecycle-aware data with the same owner.
        idNavHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdNavHeader((com.telmera.vtuinstall.databinding.VtuSelfinstallHeaderVehicleListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdNavHeader(com.telmera.vtuinstall.databinding.VtuSelfinstallHeaderVehicleListBinding IdNavHeader, int fieldId) {
        // Only a change to all of the header's properties marks bit 0x1; a change to a single
        // field id is reported as not handled.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while binding runs
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation. For example, setViewModel alone
        // leaves 0x2, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonVehicleListNext.setOnClickListener(mCallback10);
            this.buttonVehicleSearch.setOnClickListener(mCallback9);
            this.idNavHeader.setOnNewVehicleClick(mCallback8);
        }
        // Runs on every pass, whatever the flags, so the header applies its own pending changes.
        executeBindingsOn(idNavHeader);
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number given to each callback in the constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel viewModel = mViewModel;


                // A click before any model is set, or after it is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateForward();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.searchClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telmera.vtuinstall.ui.vehicleselection.VehicleListViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.newVehicleClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idNavHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
