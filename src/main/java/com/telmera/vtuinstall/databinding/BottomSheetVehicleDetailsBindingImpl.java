/*
 * Binds the vehicle details bottom sheet, whose inner container includes three card layouts, each
 * with its own binding. Dirty bits 0x1, 0x2 and 0x4 mark whole-card changes, 0x8 the main view
 * model, 0x10 the setup view model, and 0x20 a full rebind. Setters and card notifications OR bits
 * in under the instance lock. executeBindings copies and clears them, pushes the view models down
 * to the cards the masks select, then runs each card's own pass. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each act on this binding and then on all three cards, so the cards never
 * drift from the sheet.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;

public class BottomSheetVehicleDetailsBindingImpl extends BottomSheetVehicleDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The container at slot 1 includes the identity, information and usage card layouts, whose
        // bindings fill slots 2, 3 and 4 of the five-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"card_vehicle_identity", "card_vehicle_information", "card_vehicle_usage"},
            new int[] {2, 3, 4},
            new int[] {com.telmera.vtuinstall.R.layout.card_vehicle_identity,
                com.telmera.vtuinstall.R.layout.card_vehicle_information,
                com.telmera.vtuinstall.R.layout.card_vehicle_usage});
        // No view here is located by id alone; every view comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public BottomSheetVehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetVehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: the cards, numbered 0 to 2 as onFieldChange expects.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.telmera.vtuinstall.databinding.CardVehicleIdentityBinding) bindings[2]
            , (com.telmera.vtuinstall.databinding.CardVehicleInformationBinding) bindings[3]
            , (com.telmera.vtuinstall.databinding.CardVehicleUsageBinding) bindings[4]
            );
        this.bottomSheetVehicleDetails.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to the full-rebind bit replaces any partial bits. The cards are
                // invalidated too, so they refresh in the same pass.
                mDirtyFlags = 0x20L;
        }
        cardViewVehicleDetailsVehicleIdentity.invalidateAll();
        cardViewVehicleDetailsVehicleInformation.invalidateAll();
        cardViewVehicleDetailsVehicleUsage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet counts as pending while any card still has work, even after its own bits are
        // cleared.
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

    @Override
    public void setMainViewModel(@Nullable com.telmera.vtuinstall.ui.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x8 lets executeBindings pass the new main view model on without resending the
            // setup view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each card gets the same owner, so LiveData observed inside a card stops and resumes with
        // this sheet.
        super.setLifecycleOwner(lifecycleOwner);
        cardViewVehicleDetailsVehicleIdentity.setLifecycleOwner(lifecycleOwner);
        cardViewVehicleDetailsVehicleInformation.setLifecycleOwner(lifecycleOwner);
        cardViewVehicleDetailsVehicleUsage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids do not follow layout order: 0 is the identity card, 1 the usage card and 2 the
        // information card, mapping to bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeCardViewVehicleDetailsVehicleIdentity((com.telmera.vtuinstall.databinding.CardVehicleIdentityBinding) object, fieldId);
            case 1 :
                return onChangeCardViewVehicleDetailsVehicleUsage((com.telmera.vtuinstall.databinding.CardVehicleUsageBinding) object, fieldId);
            case 2 :
                return onChangeCardViewVehicleDetailsVehicleInformation((com.telmera.vtuinstall.databinding.CardVehicleInformationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardViewVehicleDetailsVehicleIdentity(com.telmera.vtuinstall.databinding.CardVehicleIdentityBinding CardViewVehicleDetailsVehicleIdentity, int fieldId) {
        // Only a whole-binding change marks the card dirty. Any other field id returns false,
        // which tells the caller nothing changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewVehicleDetailsVehicleUsage(com.telmera.vtuinstall.databinding.CardVehicleUsageBinding CardViewVehicleDetailsVehicleUsage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewVehicleDetailsVehicleInformation(com.telmera.vtuinstall.databinding.CardVehicleInformationBinding CardViewVehicleDetailsVehicleInformation, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.main.MainViewModel mainViewModel = mMainViewModel;
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        // Mask 0x28 is 0x8 plus 0x20. For example, flags 0x10 give 0x10 & 0x28 = 0, so after only
        // a setup view model change the identity card keeps its main view model.
        if ((dirtyFlags & 0x28L) != 0) {

            this.cardViewVehicleDetailsVehicleIdentity.setMainViewModel(mainViewModel);
        }
        // Mask 0x30 is 0x10 plus 0x20. For example, flags 0x10 give 0x10 & 0x30 = 0x10, so all
        // three cards receive the new setup view model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.cardViewVehicleDetailsVehicleIdentity.setSetupViewModel(setupViewModel);
            this.cardViewVehicleDetailsVehicleInformation.setSetupViewModel(setupViewModel);
            this.cardViewVehicleDetailsVehicleUsage.setSetupViewModel(setupViewModel);
        }
        // Runs every card's pass whatever the sheet's bits were, so changes made inside a card
        // alone are applied too.
        executeBindingsOn(cardViewVehicleDetailsVehicleIdentity);
        executeBindingsOn(cardViewVehicleDetailsVehicleInformation);
        executeBindingsOn(cardViewVehicleDetailsVehicleUsage);
    }
}
