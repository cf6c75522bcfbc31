/*
 * Binds a vehicle-information card to a VtuSetupViewModel by watching four of its LiveData values:
 * search bar text, search bar activation, vehicle information and field validation. Each change
 * sets a bit in mDirtyFlags. executeBindings later takes and clears those bits, then recomputes
 * and applies only the view properties that depend on them. The VIN EditText is two-way bound: its
 * text is pushed from searchBar, and user edits are written back to searchBar through an inverse
 * listener. Clicks on four views come back through _internalCallbackOnClick as source ids 1 to 4
 * and become view-model navigation or clear calls.
 */
package com.telmera.vtuinstall.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;
import com.telmera.vtuinstall.ui.util.Data;
import com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel;
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity;
import com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation;

/**
 * Implements the click Listener so that each OnClickListener built in the constructor can report
 * back here with its own numeric source id.
 */
public class CardVehicleInformationBindingImpl extends CardVehicleInformationBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the title, message and label TextViews to slots 21–29 of the bindings
        // array, so mapBindings can place views that are found by id; the private constructor then
        // passes those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_vehicleInformation_title, 21);
        sViewsWithIds.put(R.id.textView_vehicleInformation_message, 22);
        sViewsWithIds.put(R.id.textView_vehicleInformation_vin_label, 23);
        sViewsWithIds.put(R.id.textView_vehicleInformation_vinConfirmation_label, 24);
        sViewsWithIds.put(R.id.textView_vehicleInformation_yearMakeModel_label, 25);
        sViewsWithIds.put(R.id.textView_vehicleInformation_fuelType_label, 26);
        sViewsWithIds.put(R.id.textView_vehicleInformation_tankCapacity_label, 27);
        sViewsWithIds.put(R.id.textView_vehicleInformation_fuelEfficiencyCity_label, 28);
        sViewsWithIds.put(R.id.textView_vehicleInformation_fuelEfficiencyHighway_label, 29);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback6 (id 1) goes on the cancel button, mCallback7 (id 2) on the VIN scan button,
     * mCallback8 (id 3) on the VIN info action text and mCallback9 (id 4) on the edit-manually
     * text; _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextVehicleInformationVinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to setupViewModel.searchBar
            java.lang.String editTextText = TextViewBindingAdapter.getTextString(editTextVehicleInformationVin);
            // Reads the field into a local once, so a concurrent setSetupViewModel cannot swap the
            // view model between the null check and the write.
            com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
            // With no view model, or a null searchBar LiveData, the typed text is not stored
            // anywhere and the next bind of searchBar overwrites it.
            if (setupViewModel != null) {
                MutableLiveData<java.lang.String> setupViewModelSearchBar = setupViewModel.getSearchBar();
                if (setupViewModelSearchBar != null) {
                    // setValue makes the LiveData observer at local field id 1 report a change,
                    // which sets bit 0x2 and triggers a later pass that pushes the value back into
                    // the EditText.
                    setupViewModelSearchBar.setValue(editTextText);
                }
            }
        }
    };

    /**
     * Low bits: 0x1 field validation, 0x2 searchBar, 0x4 searchBarActivated, 0x8
     * vehicleInformation, 0x10 setupViewModel, 0x20 full refresh. The constructor's call to
     * invalidateAll replaces this start value with 0x20; higher bits are only set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the 30 views of the inflated root into an array indexed 0–29, using
     * sViewsWithIds for slots 21–29.
     */
    public CardVehicleInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the superclass is the number of LiveData observer slots, matching local
     * field ids 0–3 handled in onFieldChange.
     */
    private CardVehicleInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views carry no
        // leftover binding markers.
        this.buttonVehicleInformationCancel.setTag(null);
        this.buttonVehicleInformationVinScan.setTag(null);
        this.editTextVehicleInformationVin.setTag(null);
        // The root CardView is kept only here, because no binding expression targets it and the
        // superclass takes no CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarVehicleInformationFuelEfficiencyCity.setTag(null);
        this.progressBarVehicleInformationFuelEfficiencyHighway.setTag(null);
        this.progressBarVehicleInformationFuelType.setTag(null);
        this.progressBarVehicleInformationLoadingInformation.setTag(null);
        this.progressBarVehicleInformationTankCapacity.setTag(null);
        this.progressBarVehicleInformationVinConfirmation.setTag(null);
        this.progressBarVehicleInformationYearMakeModel.setTag(null);
        this.textViewVehicleInformationEditManually.setTag(null);
        this.textViewVehicleInformationFuelEfficiencyCity.setTag(null);
        this.textViewVehicleInformationFuelEfficiencyHighway.setTag(null);
        this.textViewVehicleInformationFuelType.setTag(null);
        this.textViewVehicleInformationTankCapacity.setTag(null);
        this.textViewVehicleInformationVinConfirmation.setTag(null);
        this.textViewVehicleInformationVinHelp.setTag(null);
        this.textViewVehicleInformationVinInfo.setTag(null);
        this.textViewVehicleInformationVinInfoAction.setTag(null);
        this.textViewVehicleInformationYearMakeModel.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 4);
        // The listeners are created once and only attached to their views during a full-refresh
        // pass (bit 0x20).
        mCallback8 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, the views show only what the layout XML
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: any pending bits are dropped, but 0x20 is inside every group
        // mask tested in executeBindings, so every property is recomputed anyway.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.setupViewModel is accepted; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.setupViewModel == variableId) {
            setSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel SetupViewModel) {
        // Stored before the bit is set, so the pass triggered below reads the new model.
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x32, 0x34, 0x3d and 0x38, so every LiveData is fetched again
            // from the new model and its observer slot is re-pointed.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding's own properties that setupViewModel changed.
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot index passed to updateLiveDataRegistration in
        // executeBindings (0 field validation, 1 searchBar, 2 searchBarActivated, 3
        // vehicleInformation).
        switch (localFieldId) {
            case 0 :
                return onChangeSetupViewModelVehicleInformationFieldValidation((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation>>) object, fieldId);
            case 1 :
                return onChangeSetupViewModelSearchBar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSetupViewModelSearchBarActivated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSetupViewModelVehicleInformation((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity>>) object, fieldId);
        }
        // An unknown slot returns false, which makes no rebind request.
        return false;
    }
    private boolean onChangeSetupViewModelVehicleInformationFieldValidation(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation>> SetupViewModelVehicleInformationFieldValidation, int fieldId) {
        // Only the whole-object BR._all notification marks the value dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x3d only, because field validation affects only the
                    // enabled state of edit-manually.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupViewModelSearchBar(androidx.lifecycle.MutableLiveData<java.lang.String> SetupViewModelSearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x32, which updates the EditText text and the scan and
                    // cancel button visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupViewModelSearchBarActivated(androidx.lifecycle.LiveData<java.lang.Boolean> SetupViewModelSearchBarActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in masks 0x34 and 0x3d, covering the VIN help and info visibility
                    // and the edit-manually enabled state.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupViewModelVehicleInformation(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity>> SetupViewModelVehicleInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 is in masks 0x38 and 0x3d, which update all value texts, progress
                    // bars, the VIN info text and colour, and edit-manually.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step; a change that arrives during this pass
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so every read in this pass uses the same view model even if
        // setSetupViewModel runs concurrently.
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        int buttonVehicleInformationCancelVisibility = 0;
        int buttonVehicleInformationVinScanVisibility = 0;
        java.lang.String setupViewModelSearchBarGetValue = null;
        LiveData<java.lang.Boolean> setupViewModelSearchBarActivated = null;
        java.lang.Boolean setupViewModelSearchBarActivatedGetValue = null;
        boolean safeUnboxSetupViewModelSearchBarActivatedGetValue = false;
        int textViewVehicleInformationVinInfoVisibility = 0;
        int textViewVehicleInformationVinHelpVisibility = 0;
        Data<VehicleInformationViewEntity> vehicleInformationValue = null;
        boolean vehicleInformationHasError = false;
        boolean vehicleInformationHasValue = false;
        int textViewVehicleInformationVinInfoColor = 0;
        Drawable editTextVehicleInformationVinDrawableStart = null;
        int progressBarVehicleInformationVisibility = 0;
        int textViewVehicleInformationValueVisibility = 0;
        java.lang.String vehicleInformationValueVin = null;
        java.lang.String vehicleInformationValueFuelType = null;
        java.lang.String vehicleInformationValueYearMakeModel = null;
        java.lang.String vehicleInformationValueFuelEfficiencyHighway = null;
        java.lang.String vehicleInformationValueTankCapacity = null;
        java.lang.String vehicleInformationValueFuelEfficiencyCity = null;
        boolean vehicleInformationValueVinIsNull = false;
        boolean vehicleInformationValueFuelTypeIsNull = false;
        boolean vehicleInformationValueYearMakeModelIsNull = false;
        boolean vehicleInformationValueFuelEfficiencyHighwayIsNull = false;
        boolean vehicleInformationValueTankCapacityIsNull = false;
        boolean vehicleInformationValueFuelEfficiencyCityIsNull = false;

        // Skips all LiveData reads when none of the six low bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x32 = searchBar (0x2), setupViewModel (0x10) or full refresh (0x20).
            if ((dirtyFlags & 0x32L) != 0) {
                // read setupViewModel.searchBar
                MutableLiveData<java.lang.String> setupViewModelSearchBar = null;
                if (setupViewModel != null) {
                    setupViewModelSearchBar = setupViewModel.getSearchBar();
                }
                // Points observer slot 1 at the current searchBar LiveData, or at null when there
                // is no view model, so later changes arrive as local field id 1.
                updateLiveDataRegistration(1, setupViewModelSearchBar);

                if (setupViewModelSearchBar != null) {
                    setupViewModelSearchBarGetValue = setupViewModelSearchBar.getValue();
                }
                // A null LiveData or null value counts as length 0, so the empty-search state is
                // shown.
                int setupViewModelSearchBarGetValueLength = setupViewModelSearchBarGetValue != null ? setupViewModelSearchBarGetValue.length() : 0;
                boolean searchBarIsEmpty = setupViewModelSearchBarGetValueLength == 0;
                boolean searchBarIsNotEmpty = setupViewModelSearchBarGetValueLength > 0;
                if (searchBarIsEmpty) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if (searchBarIsNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Example: with text "1HG" the length is 3, so the scan button is GONE and the
                // cancel button is VISIBLE; with empty text it is the reverse.
                buttonVehicleInformationVinScanVisibility = searchBarIsEmpty ? View.VISIBLE : View.GONE;
                buttonVehicleInformationCancelVisibility = searchBarIsNotEmpty ? View.VISIBLE : View.GONE;
            }
            // 0x34 = searchBarActivated (0x4), setupViewModel or full refresh.
            if ((dirtyFlags & 0x34L) != 0) {
                // read setupViewModel.searchBarActivated
                if (setupViewModel != null) {
                    setupViewModelSearchBarActivated = setupViewModel.getSearchBarActivated();
                }
                updateLiveDataRegistration(2, setupViewModelSearchBarActivated);

                if (setupViewModelSearchBarActivated != null) {
                    setupViewModelSearchBarActivatedGetValue = setupViewModelSearchBarActivated.getValue();
                }
                // safeUnbox turns a missing Boolean into false, so an unset activation value
                // counts as not activated.
                safeUnboxSetupViewModelSearchBarActivatedGetValue = ViewDataBinding.safeUnbox(setupViewModelSearchBarActivatedGetValue);
                if (safeUnboxSetupViewModelSearchBarActivatedGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (safeUnboxSetupViewModelSearchBarActivatedGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the hidden view's space, so VIN info and VIN
                // help can swap without moving the rest of the layout.
                textViewVehicleInformationVinInfoVisibility = safeUnboxSetupViewModelSearchBarActivatedGetValue ? View.VISIBLE : View.INVISIBLE;
                textViewVehicleInformationVinHelpVisibility = safeUnboxSetupViewModelSearchBarActivatedGetValue ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x3d adds field validation (0x1) and searchBarActivated (0x4) to the
            // vehicle-information triggers, because the edit-manually enabled state below depends
            // on all three.
            if ((dirtyFlags & 0x3dL) != 0) {
                // read setupViewModel.vehicleInformation
                LiveData<Data<VehicleInformationViewEntity>> setupViewModelVehicleInformation = null;
                if (setupViewModel != null) {
                    setupViewModelVehicleInformation = setupViewModel.getVehicleInformation();
                }
                // Observer slot 3 follows the current vehicleInformation LiveData.
                updateLiveDataRegistration(3, setupViewModelVehicleInformation);

                if (setupViewModelVehicleInformation != null) {
                    vehicleInformationValue = setupViewModelVehicleInformation.getValue();
                }

                // 0x38 = vehicleInformation (0x8), setupViewModel or full refresh; only these
                // change the displayed vehicle fields.
                if ((dirtyFlags & 0x38L) != 0) {
                    VehicleInformationViewEntity vehicleInformationEntity = null;
                    boolean vehicleInformationLoading = false;
                    // A null Data leaves hasError, loading and the entity at false, false and
                    // null, so the fields show hyphens with no spinner.
                    if (vehicleInformationValue != null) {
                        vehicleInformationHasError = vehicleInformationValue.hasError();
                        vehicleInformationEntity = vehicleInformationValue.getValue();
                        vehicleInformationLoading = vehicleInformationValue.isLoading();
                    }
                    if (vehicleInformationHasError) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if (vehicleInformationLoading) {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // Error state gives red VIN info text and every other case gives green,
                    // including when nothing has loaded yet.
                    if (vehicleInformationHasError) {
                        textViewVehicleInformationVinInfoColor = getColorFromResource(textViewVehicleInformationVinInfo, R.color.vtu_install_red);
                    }
                    else {
                        textViewVehicleInformationVinInfoColor = getColorFromResource(textViewVehicleInformationVinInfo, R.color.vtu_install_green);
                    }
                    // While loading, the spinners show and the value texts turn INVISIBLE, keeping
                    // their space; otherwise the spinners are GONE.
                    progressBarVehicleInformationVisibility = vehicleInformationLoading ? View.VISIBLE : View.GONE;
                    textViewVehicleInformationValueVisibility = vehicleInformationLoading ? View.INVISIBLE : View.VISIBLE;
                    // While loading, the search icon at the start of the EditText is replaced with
                    // the empty drawable.
                    if (vehicleInformationLoading) {
                        editTextVehicleInformationVinDrawableStart = AppCompatResources.getDrawable(editTextVehicleInformationVin.getContext(), R.drawable.ic_empty);
                    }
                    else {
                        editTextVehicleInformationVinDrawableStart = AppCompatResources.getDrawable(editTextVehicleInformationVin.getContext(), R.drawable.ic_search);
                    }
                    // A null entity leaves all six strings null, which become hyphens below.
                    if (vehicleInformationEntity != null) {
                        vehicleInformationValueVin = vehicleInformationEntity.getVin();
                        vehicleInformationValueFuelType = vehicleInformationEntity.getFuelType();
                        vehicleInformationValueYearMakeModel = vehicleInformationEntity.getYearMakeModel();
                        vehicleInformationValueFuelEfficiencyHighway = vehicleInformationEntity.getFuelEfficiencyHighway();
                        vehicleInformationValueTankCapacity = vehicleInformationEntity.getTankCapacity();
                        vehicleInformationValueFuelEfficiencyCity = vehicleInformationEntity.getFuelEfficiencyCity();
                    }
                    // The null checks drive the hyphen choice used when the texts are built after
                    // this block.
                    vehicleInformationValueVinIsNull = vehicleInformationValueVin == null;
                    vehicleInformationValueFuelTypeIsNull = vehicleInformationValueFuelType == null;
                    vehicleInformationValueYearMakeModelIsNull = vehicleInformationValueYearMakeModel == null;
                    vehicleInformationValueFuelEfficiencyHighwayIsNull = vehicleInformationValueFuelEfficiencyHighway == null;
                    vehicleInformationValueTankCapacityIsNull = vehicleInformationValueTankCapacity == null;
                    vehicleInformationValueFuelEfficiencyCityIsNull = vehicleInformationValueFuelEfficiencyCity == null;
                    // These bits only mark which branch of each null check was taken for this
                    // pass; the text itself is chosen after this block.
                    if((dirtyFlags & 0x38L) != 0) {
                        if (vehicleInformationValueVinIsNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if (vehicleInformationValueFuelTypeIsNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if (vehicleInformationValueYearMakeModelIsNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if (vehicleInformationValueFuelEfficiencyHighwayIsNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if (vehicleInformationValueTankCapacityIsNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x38L) != 0) {
                        if (vehicleInformationValueFuelEfficiencyCityIsNull) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                // hasValue is read in the wider 0x3d group, outside the 0x38 block, because
                // edit-manually also needs it when only field validation or activation changed.
                if (vehicleInformationValue != null) {
                    vehicleInformationHasValue = vehicleInformationValue.hasValue();
                }
                // Bit 0x80000000 (has a value) lets the found check below consult hasError.
                if((dirtyFlags & 0x38L) != 0) {
                    if (vehicleInformationHasValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Bit 0x4000000000 marks "no value" within group 0x3d and drives the activation
                // and field-validation reads below.
                if((dirtyFlags & 0x3dL) != 0) {
                    if (vehicleInformationHasValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
        }
        // missing values are shown as a hyphen
        java.lang.String textViewVehicleInformationFuelTypeText = null;
        java.lang.String textViewVehicleInformationTankCapacityText = null;
        java.lang.String textViewVehicleInformationYearMakeModelText = null;
        java.lang.String textViewVehicleInformationVinConfirmationText = null;
        java.lang.String textViewVehicleInformationFuelEfficiencyCityText = null;
        java.lang.String textViewVehicleInformationFuelEfficiencyHighwayText = null;
        if ((dirtyFlags & 0x38L) != 0) {
            // Example: a null tank capacity shows R.string.all_hyphen, while a value such as "60
            // L" is shown as given.
            textViewVehicleInformationFuelTypeText = vehicleInformationValueFuelTypeIsNull ? textViewVehicleInformationFuelType.getResources().getString(R.string.all_hyphen) : vehicleInformationValueFuelType;
            textViewVehicleInformationTankCapacityText = vehicleInformationValueTankCapacityIsNull ? textViewVehicleInformationTankCapacity.getResources().getString(R.string.all_hyphen) : vehicleInformationValueTankCapacity;
            textViewVehicleInformationYearMakeModelText = vehicleInformationValueYearMakeModelIsNull ? textViewVehicleInformationYearMakeModel.getResources().getString(R.string.all_hyphen) : vehicleInformationValueYearMakeModel;
            textViewVehicleInformationVinConfirmationText = vehicleInformationValueVinIsNull ? textViewVehicleInformationVinConfirmation.getResources().getString(R.string.all_hyphen) : vehicleInformationValueVin;
            textViewVehicleInformationFuelEfficiencyCityText = vehicleInformationValueFuelEfficiencyCityIsNull ? textViewVehicleInformationFuelEfficiencyCity.getResources().getString(R.string.all_hyphen) : vehicleInformationValueFuelEfficiencyCity;
            textViewVehicleInformationFuelEfficiencyHighwayText = vehicleInformationValueFuelEfficiencyHighwayIsNull ? textViewVehicleInformationFuelEfficiencyHighway.getResources().getString(R.string.all_hyphen) : vehicleInformationValueFuelEfficiencyHighway;
        }
        // Reads activation again for the no-value case, because when only field validation (0x1)
        // changed the 0x34 block above was skipped and the flag would still be false.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // read setupViewModel.searchBarActivated
            if (setupViewModel != null) {
                setupViewModelSearchBarActivated = setupViewModel.getSearchBarActivated();
            }
            // Repeats the slot 2 registration so the activation LiveData stays observed on this
            // path too.
            updateLiveDataRegistration(2, setupViewModelSearchBarActivated);

            if (setupViewModelSearchBarActivated != null) {
                setupViewModelSearchBarActivatedGetValue = setupViewModelSearchBarActivated.getValue();
            }
            safeUnboxSetupViewModelSearchBarActivatedGetValue = ViewDataBinding.safeUnbox(setupViewModelSearchBarActivatedGetValue);
            if ((dirtyFlags & 0x34L) != 0) {
                if (safeUnboxSetupViewModelSearchBarActivatedGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // Bit 0x80000 means no vehicle value and search bar activated; only then is field
            // validation consulted.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (safeUnboxSetupViewModelSearchBarActivatedGetValue) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // vehicle information has a value and no error
        boolean vehicleInformationFound = false;
        // Found means a value is present and there is no error, checked only when bit 0x80000000
        // was set.
        if ((dirtyFlags & 0x80000000L) != 0) {
            vehicleInformationFound = !vehicleInformationHasError;
        }
        // hasValue is checked again so that a stale true cannot survive when there is no value.
        if ((dirtyFlags & 0x38L) != 0) {
            if (!vehicleInformationHasValue) {
                vehicleInformationFound = false;
            }
            if (vehicleInformationFound) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        else {
            // Outside group 0x38 the found flag is unused, so it defaults to false.
            vehicleInformationFound = false;
        }
        boolean textViewVehicleInformationEditManuallyEnabled = false;
        // Field validation is read, and observer slot 0 registered, only in the
        // no-value-and-activated case.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read setupViewModel.vehicleInformationFieldValidation
            LiveData<Data<VehicleInformationViewEntityFieldValidation>> setupViewModelVehicleInformationFieldValidation = null;
            if (setupViewModel != null) {
                setupViewModelVehicleInformationFieldValidation = setupViewModel.getVehicleInformationFieldValidation();
            }
            updateLiveDataRegistration(0, setupViewModelVehicleInformationFieldValidation);

            Data<VehicleInformationViewEntityFieldValidation> setupViewModelVehicleInformationFieldValidationGetValue = null;
            if (setupViewModelVehicleInformationFieldValidation != null) {
                setupViewModelVehicleInformationFieldValidationGetValue = setupViewModelVehicleInformationFieldValidation.getValue();
            }
            if (setupViewModelVehicleInformationFieldValidationGetValue != null) {
                // Edit manually is enabled here exactly when the validation Data reports
                // isEmpty(); a null Data leaves it disabled.
                textViewVehicleInformationEditManuallyEnabled = setupViewModelVehicleInformationFieldValidationGetValue.isEmpty();
            }
        }
        java.lang.String textViewVehicleInformationVinInfoText = null;
        // When vehicle information is not found, the VIN info text is the error's message, or null
        // when there is no error.
        if ((dirtyFlags & 0x10000000L) != 0) {
            // read setupViewModel.vehicleInformation.getValue().getError().getMessage()
            java.lang.Throwable vehicleInformationError = null;
            if (vehicleInformationValue != null) {
                // Example: a null Data, or one with no error, leaves the text null, so VIN info
                // shows nothing in green.
                vehicleInformationError = vehicleInformationValue.getError();
            }
            if (vehicleInformationError != null) {
                textViewVehicleInformationVinInfoText = vehicleInformationError.getMessage();
            }
        }
        // In the no-value case, an inactive search bar always disables edit manually, whatever the
        // validation says.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (!safeUnboxSetupViewModelSearchBarActivatedGetValue) {
                textViewVehicleInformationEditManuallyEnabled = false;
            }
        }
        else {
            textViewVehicleInformationEditManuallyEnabled = false;
        }
        // A found vehicle replaces any text with R.string.vehicleDetails_vehicleInformation_found,
        // shown in green because hasError is false.
        if ((dirtyFlags & 0x38L) != 0) {
            if (vehicleInformationFound) {
                textViewVehicleInformationVinInfoText = textViewVehicleInformationVinInfo.getResources().getString(R.string.vehicleDetails_vehicleInformation_found);
            }
        }
        else {
            textViewVehicleInformationVinInfoText = null;
        }
        // Net rule for each 0x3d pass: enabled if a vehicle value exists; otherwise enabled only
        // when the search bar is activated and the field validation isEmpty().
        boolean editManuallyChanged = (dirtyFlags & 0x3dL) != 0;
        if (editManuallyChanged) {
            if (vehicleInformationHasValue) {
                // This runs last among the enabled-state steps, so a present value wins over the
                // false set at the else branch of the 0x4000000000 check.
                textViewVehicleInformationEditManuallyEnabled = true;
            }
        }
        else {
            textViewVehicleInformationEditManuallyEnabled = false;
        }

        // Listeners and the text watcher are attached only on a full refresh; a later view model
        // change reuses them, since each reads mSetupViewModel when it fires.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonVehicleInformationCancel.setOnClickListener(mCallback6);
            this.buttonVehicleInformationVinScan.setOnClickListener(mCallback7);
            // Only the after-change hook is wired to the inverse listener, so each text change
            // ends in a write to searchBar; the three earlier hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleInformationVin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVehicleInformationVinandroidTextAttrChanged);
            this.textViewVehicleInformationEditManually.setOnClickListener(mCallback9);
            this.textViewVehicleInformationVinInfoAction.setOnClickListener(mCallback8);
        }
        // Pushes the searchBar value into the EditText and updates the two buttons, using values
        // computed in the 0x32 block.
        if ((dirtyFlags & 0x32L) != 0) {
            this.buttonVehicleInformationCancel.setVisibility(buttonVehicleInformationCancelVisibility);
            this.buttonVehicleInformationVinScan.setVisibility(buttonVehicleInformationVinScanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextVehicleInformationVin, setupViewModelSearchBarGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Sets the search or empty icon chosen from the loading state.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.editTextVehicleInformationVin, editTextVehicleInformationVinDrawableStart);
            // All seven progress bars share one visibility, so they appear and disappear together.
            this.progressBarVehicleInformationFuelEfficiencyCity.setVisibility(progressBarVehicleInformationVisibility);
            this.progressBarVehicleInformationFuelEfficiencyHighway.setVisibility(progressBarVehicleInformationVisibility);
            this.progressBarVehicleInformationFuelType.setVisibility(progressBarVehicleInformationVisibility);
            this.progressBarVehicleInformationLoadingInformation.setVisibility(progressBarVehicleInformationVisibility);
            this.progressBarVehicleInformationTankCapacity.setVisibility(progressBarVehicleInformationVisibility);
            this.progressBarVehicleInformationVinConfirmation.setVisibility(progressBarVehicleInformationVisibility);
            this.progressBarVehicleInformationYearMakeModel.setVisibility(progressBarVehicleInformationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleInformationFuelEfficiencyCity, textViewVehicleInformationFuelEfficiencyCityText);
            this.textViewVehicleInformationFuelEfficiencyCity.setVisibility(textViewVehicleInformationValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleInformationFuelEfficiencyHighway, textViewVehicleInformationFuelEfficiencyHighwayText);
            this.textViewVehicleInformationFuelEfficiencyHighway.setVisibility(textViewVehicleInformationValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleInformationFuelType, textViewVehicleInformationFuelTypeText);
            this.textViewVehicleInformationFuelType.setVisibility(textViewVehicleInformationValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleInformationTankCapacity, textViewVehicleInformationTankCapacityText);
            this.textViewVehicleInformationTankCapacity.setVisibility(textViewVehicleInformationValueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleInformationVinConfirmation, textViewVehicleInformationVinConfirmationText);
            this.textViewVehicleInformationVinConfirmation.setVisibility(textViewVehicleInformationValueVisibility);
            // The VIN info text and its red or green colour are applied together, so the colour
            // always matches the state that produced the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleInformationVinInfo, textViewVehicleInformationVinInfoText);
            this.textViewVehicleInformationVinInfo.setTextColor(textViewVehicleInformationVinInfoColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVehicleInformationYearMakeModel, textViewVehicleInformationYearMakeModelText);
            this.textViewVehicleInformationYearMakeModel.setVisibility(textViewVehicleInformationValueVisibility);
        }
        // Applied whenever group 0x3d was dirty, the same condition under which the enabled value
        // was fully derived.
        if (editManuallyChanged) {
            this.textViewVehicleInformationEditManually.setEnabled(textViewVehicleInformationEditManuallyEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The VIN info action shares VIN help's visibility, so both show when the search bar
            // is inactive and hide when it is activated.
            this.textViewVehicleInformationVinHelp.setVisibility(textViewVehicleInformationVinHelpVisibility);
            this.textViewVehicleInformationVinInfo.setVisibility(textViewVehicleInformationVinInfoVisibility);
            this.textViewVehicleInformationVinInfoAction.setVisibility(textViewVehicleInformationVinHelpVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // setupViewModel
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel setupViewModel = mSetupViewModel;
        // setupViewModel != null
        boolean setupViewModelJavaLangObjectNull = false;



        // Each id matches one listener built in the constructor; an unknown id falls through and
        // does nothing.
        switch(sourceId) {
            case 4: {
                // setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VEHICLE_DETAILS_EDITION)
                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                // With no view model bound, the click is ignored.
                if (setupViewModelJavaLangObjectNull) {



                    // The edit-manually text leads to manual entry of vehicle details.
                    setupViewModel.navigateTo(VtuSetupViewModel.Destination.VEHICLE_DETAILS_EDITION);
                }
                break;
            }
            // Id 3 comes from the VIN info action text.
            case 3: {
                // setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.HELP_ME_FIND_VIN)
                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                if (setupViewModelJavaLangObjectNull) {



                    // Opens the help screen for finding the VIN.
                    setupViewModel.navigateTo(VtuSetupViewModel.Destination.HELP_ME_FIND_VIN);
                }
                break;
            }
            // Id 2 comes from the VIN scan button, which is visible only while the search bar is
            // empty.
            case 2: {
                // setupViewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VIN_SCAN)
                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                if (setupViewModelJavaLangObjectNull) {



                    // Opens the VIN scanner.
                    setupViewModel.navigateTo(VtuSetupViewModel.Destination.VIN_SCAN);
                }
                break;
            }
            // Id 1 comes from the cancel button, which is visible only while the search bar has
            // text.
            case 1: {
                // setupViewModel.clearVehicleInformation()
                setupViewModelJavaLangObjectNull = (setupViewModel) != (null);
                if (setupViewModelJavaLangObjectNull) {


                    // Delegates clearing to the view model; the resulting LiveData changes reach
                    // the views through onFieldChange and the next executeBindings.
                    setupViewModel.clearVehicleInformation();
                }
                break;
            }
        }
    }
}
