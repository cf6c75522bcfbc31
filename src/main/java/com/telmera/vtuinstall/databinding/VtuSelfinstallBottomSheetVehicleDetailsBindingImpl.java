/*
 * Binds a bottom sheet whose scrolling root holds an inner ConstraintLayout with three included
 * cards (vehicle identity, information and usage), and forwards two view models into those cards.
 * Each setter stores its view model, sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits under the instance lock and pushes only the changed view models down.
 * The main view model reaches the identity card alone, while the setup view model reaches all
 * three. Invalidation, pending-binding checks and the lifecycle owner are passed on to the three
 * child bindings.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telmera.vtuinstall.BR;

/**
 * Dirty bits: 0x1, 0x2 and 0x4 mark a change reported by the identity, usage and information card
 * bindings; 0x8 marks the main view model, 0x10 the setup view model, and 0x20 a full
 * invalidation.
 */
public class VtuSelfinstallBottomSheetVehicleDetailsBindingImpl extends VtuSelfinstallBottomSheetVehicleDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 5 slots are indexes into the bindings array: 0 is the scroll root, 1 the inner
        // ConstraintLayout, and 2 to 4 the included cards; setIncludes says those three layouts
        // sit inside the view at index 1 and land at indexes 2, 3 and 4, in the same order as the
        // names and layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"vtu_selfinstall_card_vehicle_identity", "vtu_selfinstall_card_vehicle_information", "vtu_selfinstall_card_vehicle_usage"},
            new int[] {2, 3, 4},
            new int[] {com.telmera.vtuinstall.R.layout.vtu_selfinstall_card_vehicle_identity,
                com.telmera.vtuinstall.R.layout.vtu_selfinstall_card_vehicle_information,
                com.telmera.vtuinstall.R.layout.vtu_selfinstall_card_vehicle_usage});
        // No view here is located purely by id, so the id map stays null and every needed view
        // comes from tags or includes.
        sViewsWithIds = null;
    }
    /**
     * Inner container at binding index 1 that hosts the three cards; it is kept only so its tag
     * can be cleared, since no expression writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public VtuSelfinstallBottomSheetVehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallBottomSheetVehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, one per card binding, matching ids 0 to
        // 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleIdentityBinding) bindings[2]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleInformationBinding) bindings[3]
            , (com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleUsageBinding) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // can carry ordinary tags afterwards.
        this.bottomSheetVehicleDetails.setTag(null);
        // Marking each card as a contained binding makes its rebind requests go through this
        // parent instead of being scheduled on their own.
        setContainedBinding(this.cardViewVehicleDetailsVehicleIdentity);
        setContainedBinding(this.cardViewVehicleDetailsVehicleInformation);
        setContainedBinding(this.cardViewVehicleDetailsVehicleUsage);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first executeBindings pushes both view models
        // even if no setter has been called; in that case the cards receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces rather than ORs any earlier bits, which is harmless
                // because 0x20 alone matches both the 0x28 and 0x30 masks in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The cards are invalidated too so their own expressions are recomputed; only one rebind
        // is then requested, from this parent.
        cardViewVehicleDetailsVehicleIdentity.invalidateAll();
        cardViewVehicleDetailsVehicleInformation.invalidateAll();
        cardViewVehicleDetailsVehicleUsage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or any of the three cards still has work; the
        // flag check takes the same lock as the setters and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardViewVehicleDetailsVehicleIdentity.hasPendingBindings()) {
            return true;
        }
        if (cardViewVehicleDetailsVehicleInformation.hasPendingBindings()) {
            return true;
        }
        if (cardViewVehicleDetailsVehicleUsage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id and returns false for ids this layout does not declare, so a
        // caller can tell that the variable was ignored.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.telmera.vtuinstall.ui.main.MainViewModel) variable);
        }
        else if (BR.setupViewModel == variableId) {
            setSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x8 and schedules a rebind; the identity card only sees the
     * new value when executeBindings runs, not during this call.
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
     * Same pattern with bit 0x10; on the next rebind the value goes to all three cards.
     */
    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Handing the owner to each card lets the cards' LiveData observers follow the same
        // lifecycle as this sheet.
        super.setLifecycleOwner(lifecycleOwner);
        cardViewVehicleDetailsVehicleIdentity.setLifecycleOwner(lifecycleOwner);
        cardViewVehicleDetailsVehicleInformation.setLifecycleOwner(lifecycleOwner);
        cardViewVehicleDetailsVehicleUsage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow registration order, not layout order: 0 is the identity card, 1
        // the usage card and 2 the information card.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewVehicleDetailsVehicleIdentity((com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleIdentityBinding) object, fieldId);
            case 1 :
                return onChangeCardViewVehicleDetailsVehicleUsage((com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleUsageBinding) object, fieldId);
            case 2 :
                return onChangeCardViewVehicleDetailsVehicleInformation((com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewVehicleDetailsVehicleIdentity(com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleIdentityBinding CardViewVehicleDetailsVehicleIdentity, int fieldId) {
        // Only a whole-binding change (BR._all) marks the card dirty; any other field id returns
        // false and leaves this parent untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewVehicleDetailsVehicleUsage(com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleUsageBinding CardViewVehicleDetailsVehicleUsage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewVehicleDetailsVehicleInformation(com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleInformationBinding CardViewVehicleDetailsVehicleInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setter that runs during the
            // rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel = mMainViewModel;
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        // 0x28 is 0x20 or 0x8. Example: after only setMainViewModel, dirtyFlags is 0x8; 0x8 & 0x28
        // is non-zero, so the identity card gets the main view model, while 0x8 & 0x30 is zero, so
        // the setup pushes are skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            this.cardViewVehicleDetailsVehicleIdentity.setMainViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.cardViewVehicleDetailsVehicleIdentity.setSetupViewModel(setupViewModel);
            this.cardViewVehicleDetailsVehicleInformation.setSetupViewModel(setupViewModel);
            this.cardViewVehicleDetailsVehicleUsage.setSetupViewModel(setupViewModel);
        }
        // Each card runs its own pending bindings after receiving its variables, so its views
        // reflect the values just set; bits 0x1 to 0x4 match no mask above and only cause this
        // pass to run.
        executeBindingsOn(cardViewVehicleDetailsVehicleIdentity);
        executeBindingsOn(cardViewVehicleDetailsVehicleInformation);
        executeBindingsOn(cardViewVehicleDetailsVehicleUsage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
