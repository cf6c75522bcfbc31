/*
 * Binds a card for finding a vehicle by VIN to a VtuSetupViewModel. It pushes four of the model's
 * LiveData values into the card's views, and sends the card's clicks and text edits back to the
 * model. Changes enter through setSetupViewModel or onFieldChange, which set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the LiveData
 * the bits call for, derives visibilities, texts, a color, a drawable and an enabled state, and
 * applies each only where its bits say so. Typed VIN text flows back into the model's searchBar
 * through an inverse listener, and the four clickable views share one dispatcher keyed by source
 * id.
 */
package com.telmera.vtuinstall.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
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
 * Implements the click Listener so the four OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick with their own source ids.
 */
public class VtuSelfinstallCardVehicleInformationBindingImpl extends VtuSelfinstallCardVehicleInformationBinding implements com.telmera.vtuinstall.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps label views that have ids but no bound expressions to slots 21 to 29 of the
        // bindings array, so mapBindings can place them; they are only handed to the superclass
        // and executeBindings never writes to them.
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
    private final View.OnClickListener mCallback27;
    /**
     * Each listener forwards to _internalCallbackOnClick: mCallback24 (id 1) serves the cancel
     * button, mCallback25 (id 2) the VIN scan button, mCallback26 (id 3) the VIN info action and
     * mCallback27 (id 4) the edit-manually text.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextVehicleInformationVinandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every change to the VIN field, through the text watcher that a full rebind
        // installs, and copies the field's current text as a String into the view model's
        // searchBar.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchBar.getValue()
                //         is viewModel.searchBar.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextVehicleInformationVin);
            // localize variables for thread safety
            // viewModel
            com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel viewModel = mSetupViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchBar != null
            boolean viewModelSearchBarJavaLangObjectNull = false;
            // viewModel.searchBar
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchBar = null;



            // When the view model or its searchBar is null, the typed text is dropped here and
            // stored nowhere else.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchBar = viewModel.getSearchBar();

                viewModelSearchBarJavaLangObjectNull = (viewModelSearchBar) != (null);
                if (viewModelSearchBarJavaLangObjectNull) {




                    // Setting the value makes searchBar notify, which marks bit 1 dirty through
                    // onFieldChange so the scan and cancel buttons are recomputed;
                    // TextViewBindingAdapter.setText then finds the same text already in the field
                    // and leaves it alone, so the edit does not loop back.
                    viewModelSearchBar.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0-3: observed LiveData fields, bit 4: setupViewModel, bit 5: full rebind; higher bits select derived expressions
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 30-slot array from the layout's binding tags plus
     * sViewsWithIds; the private constructor then takes its views from those slots.
     */
    public VtuSelfinstallCardVehicleInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallCardVehicleInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, 0 to 3, matching the cases
        // in onFieldChange and the slots given to updateLiveDataRegistration.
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
        // Clearing the tags removes the binding markers the layout put on these views, so they
        // carry no tag once bound.
        this.buttonVehicleInformationCancel.setTag(null);
        this.buttonVehicleInformationVinScan.setTag(null);
        this.editTextVehicleInformationVin.setTag(null);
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
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.telmera.vtuinstall.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist, because the first pass this schedules is a full
        // rebind that attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x20, so
                // this one bit recomputes and reapplies everything, and it also replaces the
                // initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover higher one, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only setupViewModel belongs to this layout; any other id returns false so the caller can
        // tell the variable was not taken.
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
        // Null is accepted: the next pass then skips every read and takes the null-value defaults
        // traced in executeBindings.
        this.mSetupViewModel = SetupViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every derived mask, so a new view model refreshes all views; the
            // click and text-watcher wiring is redone only by bit 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding learn that its variable changed, separate from the rebind
        // requested next.
        notifyPropertyChanged(BR.setupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 field validation, 1
        // searchBar, 2 searchBarActivated, 3 vehicleInformation; returning true asks for a rebind,
        // and an unknown slot returns false.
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
        return false;
    }
    /**
     * Each handler here and below sets the low bit of its own slot only when the change arrives as
     * BR._all; any other field id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeSetupViewModelVehicleInformationFieldValidation(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation>> SetupViewModelVehicleInformationFieldValidation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupViewModelSearchBar(androidx.lifecycle.MutableLiveData<java.lang.String> SetupViewModelSearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetupViewModelSearchBarActivated(androidx.lifecycle.LiveData<java.lang.Boolean> SetupViewModelSearchBarActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches every mask that recomputes the vehicle details, the info message and the
     * edit-manually state.
     */
    private boolean onChangeSetupViewModelVehicleInformation(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity>> SetupViewModelVehicleInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Taking and clearing the flags under the lock means bits set while this pass runs
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if
        // setSetupViewModel runs meanwhile.
        VtuSetupViewModel setupViewModel = mSetupViewModel;
        String searchBarValue;
        int vinScanVisibility;
        LiveData<Boolean> searchBarActivated;
        Boolean searchBarActivatedValue;
        boolean searchBarActivatedUnboxed;
        Data<VehicleInformationViewEntity> vehicleInformationValue;
        boolean hasError;
        int vinInfoTextColor;
        Drawable vinDrawableStart;
        String vin;
        String fuelEfficiencyHighway;
        String fuelEfficiencyCity;
        boolean vinIsNull;
        boolean fuelTypeIsNull;
        boolean yearMakeModelIsNull;
        boolean fuelEfficiencyHighwayIsNull;
        boolean tankCapacityIsNull;
        boolean fuelEfficiencyCityIsNull;
        boolean hasValue;
        int cancelVisibility;
        int vinInfoVisibility;
        String fuelType;
        String yearMakeModel;
        String tankCapacity;
        int progressVisibility;
        int detailVisibility;
        int vinHelpVisibility;

        // 0x3f covers all six low bits; when none is set the else branch gives neutral defaults
        // and no view is touched, since every apply block below tests a subset of these bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            // GONE is the default for every progress bar; only a loading vehicle value turns it to
            // VISIBLE.
            progressVisibility = View.GONE;
            // 0x32 means searchBar, the view model or a full rebind changed, the only cases that
            // affect the text field and its two buttons.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.searchBar
                    MutableLiveData<String> searchBar = null;
                if (setupViewModel != null) {

                    searchBar = setupViewModel.getSearchBar();
                }
                // Observes searchBar in slot 1 so its changes come back through onFieldChange;
                // passing null drops any earlier observation of that slot.
                updateLiveDataRegistration(1, searchBar);

                    // read viewModel.searchBar.getValue()
                    searchBarValue = null;
                if (searchBar != null) {

                    searchBarValue = searchBar.getValue();
                }

                // A null value counts as length 0, so a field with no value behaves like an empty
                // one.
                int searchBarLength = 0;
                if (searchBarValue != null) {

                    searchBarLength = searchBarValue.length();
                }
                boolean searchBarEmpty = searchBarLength == 0;
                boolean searchBarNotEmpty = searchBarLength > 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (searchBarEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (searchBarNotEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Exactly one button shows: an empty field gives scan VISIBLE and cancel GONE,
                // while a three-character entry gives length 3, so scan GONE and cancel VISIBLE.
                vinScanVisibility = searchBarEmpty ? View.VISIBLE : View.GONE;
                cancelVisibility = searchBarNotEmpty ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are never applied, because the block that uses them tests the
                // same 0x32 mask.
                vinScanVisibility = 0;
                searchBarValue = null;
                cancelVisibility = 0;
            }
            // INVISIBLE rather than GONE keeps the detail rows' space while they are hidden during
            // loading.
            detailVisibility = View.INVISIBLE;
            // 0x34 means searchBarActivated, the view model or a full rebind changed.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.searchBarActivated
                    searchBarActivated = null;
                if (setupViewModel != null) {

                    searchBarActivated = setupViewModel.getSearchBarActivated();
                }
                updateLiveDataRegistration(2, searchBarActivated);

                    searchBarActivatedValue = null;
                if (searchBarActivated != null) {

                    searchBarActivatedValue = searchBarActivated.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset value reads as not
                // activated.
                searchBarActivatedUnboxed = ViewDataBinding.safeUnbox(searchBarActivatedValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (searchBarActivatedUnboxed) {
                            dirtyFlags |= 0x800080L;
                    }
                    else {
                            dirtyFlags |= 0x400040L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    if (searchBarActivatedUnboxed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // When activated, the VIN info message shows and the help text and its action are
                // hidden, the action taking the help text's visibility; otherwise the reverse,
                // with INVISIBLE keeping layout space.
                vinInfoVisibility = searchBarActivatedUnboxed ? View.VISIBLE : View.INVISIBLE;
                vinHelpVisibility = searchBarActivatedUnboxed ? View.INVISIBLE : View.VISIBLE;
            }
            else {
                searchBarActivated = null;
                vinInfoVisibility = 0;
                searchBarActivatedValue = null;
                searchBarActivatedUnboxed = false;
                vinHelpVisibility = 0;
            }
            // 0x3d also includes bits 0 and 2 because hasValue, read below, decides whether the
            // edit-manually state depends on activation and field validation, so those changes
            // re-read vehicleInformation too.
            if ((dirtyFlags & 0x3dL) != 0) {

                    // read viewModel.vehicleInformation
                    LiveData<Data<VehicleInformationViewEntity>> vehicleInformation = null;
                if (setupViewModel != null) {

                    vehicleInformation = setupViewModel.getVehicleInformation();
                }
                // Observes vehicleInformation in slot 3; a null LiveData clears that slot's
                // observation.
                updateLiveDataRegistration(3, vehicleInformation);

                    // read viewModel.vehicleInformation.getValue()
                    vehicleInformationValue = null;
                if (vehicleInformation != null) {

                    vehicleInformationValue = vehicleInformation.getValue();
                }

                // Only a vehicleInformation, view model or full-rebind change recomputes the
                // detail views, the message color and the field's drawable.
                if ((dirtyFlags & 0x38L) != 0) {
                    VehicleInformationViewEntity entity;
                    boolean loading;
                    // A null Data means no error, not loading and no entity, so the details show
                    // as hyphens, the progress bars stay GONE, the color is green and the search
                    // icon is used.
                    if (vehicleInformationValue != null) {
                        hasError = vehicleInformationValue.hasError();
                        entity = vehicleInformationValue.getValue();
                        loading = vehicleInformationValue.isLoading();
                    }
                    else {
                        hasError = false;
                        entity = null;
                        loading = false;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (hasError) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        if (loading) {
                                dirtyFlags |= 0x22008000000L;
                        }
                        else {
                                dirtyFlags |= 0x11004000000L;
                        }
                    }
                    // Red for a value carrying an error, green otherwise; the color is applied
                    // together with the info message.
                    vinInfoTextColor = getColorFromResource(textViewVehicleInformationVinInfo, hasError ? R.color.vtu_install_red : R.color.vtu_install_green);
                    // Loading gives progress VISIBLE and details INVISIBLE; not loading keeps
                    // progress GONE and makes details VISIBLE, so exactly one of the two groups
                    // shows.
                    if (loading) {
                        progressVisibility = View.VISIBLE;
                    }
                    if (!loading) {
                        detailVisibility = View.VISIBLE;
                    }
                    // The field's start drawable switches between ic_empty while loading and
                    // ic_search otherwise.
                    vinDrawableStart = AppCompatResources.getDrawable(editTextVehicleInformationVin.getContext(), loading ? R.drawable.ic_empty : R.drawable.ic_search);
                    if (entity != null) {
                        vin = entity.getVin();
                        fuelType = entity.getFuelType();
                        yearMakeModel = entity.getYearMakeModel();
                        fuelEfficiencyHighway = entity.getFuelEfficiencyHighway();
                        tankCapacity = entity.getTankCapacity();
                        fuelEfficiencyCity = entity.getFuelEfficiencyCity();
                    }
                    else {
                        vin = null;
                        fuelEfficiencyCity = null;
                        fuelType = null;
                        yearMakeModel = null;
                        fuelEfficiencyHighway = null;
                        tankCapacity = null;
                    }
                    // These null checks decide below which detail texts are replaced by the hyphen
                    // string.
                    vinIsNull = vin == null;
                    fuelTypeIsNull = fuelType == null;
                    yearMakeModelIsNull = yearMakeModel == null;
                    fuelEfficiencyHighwayIsNull = fuelEfficiencyHighway == null;
                    tankCapacityIsNull = tankCapacity == null;
                    fuelEfficiencyCityIsNull = fuelEfficiencyCity == null;
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= vinIsNull ? 0x200000L : 0x100000L;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= fuelTypeIsNull ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= yearMakeModelIsNull ? 0x20000L : 0x10000L;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= fuelEfficiencyHighwayIsNull ? 0x200000000L : 0x100000000L;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= tankCapacityIsNull ? 0x8000L : 0x4000L;
                    }
                    if ((dirtyFlags & 0x38L) != 0) {
                        dirtyFlags |= fuelEfficiencyCityIsNull ? 0x2000000L : 0x1000000L;
                    }
                }
                else {
                    vinInfoTextColor = 0;
                    vinDrawableStart = null;
                    vin = null;
                    progressVisibility = 0;
                    detailVisibility = 0;
                    hasError = false;
                    fuelEfficiencyCity = null;
                    fuelType = null;
                    yearMakeModel = null;
                    fuelEfficiencyHighway = null;
                    tankCapacity = null;
                    vinIsNull = false;
                    fuelTypeIsNull = false;
                    yearMakeModelIsNull = false;
                    fuelEfficiencyHighwayIsNull = false;
                    tankCapacityIsNull = false;
                    fuelEfficiencyCityIsNull = false;
                }

                    // read viewModel.vehicleInformation.getValue().hasValue()
                    hasValue = false;
                // hasValue is read on every 0x3d pass, even when the details themselves are not
                // recomputed, because the edit-manually state needs it.
                if (vehicleInformationValue != null) {

                    hasValue = vehicleInformationValue.hasValue();
                }
                // 0x80000000 marks the has-value case that lets vehicleInformationFound depend on
                // hasError.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (hasValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // 0x4000000000 marks the no-value case; it triggers the second read of
                // searchBarActivated and keeps the edit-manually rule that needs activation and
                // field validation.
                if ((dirtyFlags & 0x3dL) != 0) {
                    if (hasValue) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
            }
            else {
                vehicleInformationValue = null;
                vinInfoTextColor = 0;
                vinDrawableStart = null;
                vin = null;
                hasError = false;
                fuelEfficiencyCity = null;
                fuelType = null;
                yearMakeModel = null;
                fuelEfficiencyHighway = null;
                tankCapacity = null;
                vinIsNull = false;
                fuelTypeIsNull = false;
                yearMakeModelIsNull = false;
                fuelEfficiencyHighwayIsNull = false;
                tankCapacityIsNull = false;
                fuelEfficiencyCityIsNull = false;
                hasValue = false;
                progressVisibility = 0;
                detailVisibility = 0;
            }
        }
        else {
            vinScanVisibility = 0;
            vehicleInformationValue = null;
            vinInfoTextColor = 0;
            vinDrawableStart = null;
            vin = null;
            searchBarActivated = null;
            searchBarValue = null;
            searchBarActivatedValue = null;
            searchBarActivatedUnboxed = false;
            hasError = false;
            fuelEfficiencyCity = null;
            fuelType = null;
            yearMakeModel = null;
            fuelEfficiencyHighway = null;
            tankCapacity = null;
            vinIsNull = false;
            fuelTypeIsNull = false;
            yearMakeModelIsNull = false;
            fuelEfficiencyHighwayIsNull = false;
            tankCapacityIsNull = false;
            fuelEfficiencyCityIsNull = false;
            hasValue = false;
            progressVisibility = 0;
            cancelVisibility = 0;
            vinInfoVisibility = 0;
            detailVisibility = 0;
            vinHelpVisibility = 0;
        }
        // missing vehicle details are shown as a hyphen
        String fuelEfficiencyCityText;
        String fuelEfficiencyHighwayText;
        // Each hyphen comes from the resources of the view it will fill; the two fuel-efficiency
        // texts go into their own variables while the others are overwritten in place.
        if ((dirtyFlags & 0x38L) != 0) {
            if (fuelTypeIsNull) {
                fuelType = textViewVehicleInformationFuelType.getResources().getString(R.string.all_hyphen);
            }
            if (tankCapacityIsNull) {
                tankCapacity = textViewVehicleInformationTankCapacity.getResources().getString(R.string.all_hyphen);
            }
            if (yearMakeModelIsNull) {
                yearMakeModel = textViewVehicleInformationYearMakeModel.getResources().getString(R.string.all_hyphen);
            }
            if (vinIsNull) {
                vin = textViewVehicleInformationVinConfirmation.getResources().getString(R.string.all_hyphen);
            }
            fuelEfficiencyCityText = fuelEfficiencyCityIsNull ? textViewVehicleInformationFuelEfficiencyCity.getResources().getString(R.string.all_hyphen) : fuelEfficiencyCity;
            fuelEfficiencyHighwayText = fuelEfficiencyHighwayIsNull ? textViewVehicleInformationFuelEfficiencyHighway.getResources().getString(R.string.all_hyphen) : fuelEfficiencyHighway;
        }
        else {
            fuelEfficiencyCityText = null;
            fuelType = null;
            vin = null;
            yearMakeModel = null;
            fuelEfficiencyHighwayText = null;
            tankCapacity = null;
        }
        // In the no-value case searchBarActivated is read and registered again, since only bit 3
        // may be dirty and the 0x34 block may not have run; a null LiveData falls back to the
        // value read earlier.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (setupViewModel != null) {
                searchBarActivated = setupViewModel.getSearchBarActivated();
            }
            updateLiveDataRegistration(2, searchBarActivated);
            searchBarActivatedUnboxed = ViewDataBinding.safeUnbox(searchBarActivated != null ? searchBarActivated.getValue() : searchBarActivatedValue);
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= searchBarActivatedUnboxed ? 0x800080L : 0x400040L;
            }
            // 0x80000 is set only when there is no value and the search bar is activated, which is
            // the one case that reads field validation.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (searchBarActivatedUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // vehicle information counts as found when it has a value and no error
        boolean vehicleInformationFound;
        // The result is hasValue and not hasError: a value without error is found, a value with an
        // error is not, and no value is never found.
        if ((dirtyFlags & 0x80000000L) != 0) {
            vehicleInformationFound = !hasError;
        }
        else {
            vehicleInformationFound = false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (!hasValue) {
                vehicleInformationFound = false;
            }
            // 0x10000000 marks the not-found case, which takes the info message from the error
            // instead of the found string.
            if ((dirtyFlags & 0x38L) != 0) {
                if (vehicleInformationFound) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
            vehicleInformationFound = false;
        }
        boolean editManuallyEnabled;
        // Reads and observes field validation in slot 0 only in the no-value, activated case;
        // isEmpty on the Data then decides, and a null Data leaves editing disabled.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read viewModel.vehicleInformationFieldValidation
                LiveData<Data<VehicleInformationViewEntityFieldValidation>> vehicleInformationFieldValidation = null;
            if (setupViewModel != null) {

                vehicleInformationFieldValidation = setupViewModel.getVehicleInformationFieldValidation();
            }
            updateLiveDataRegistration(0, vehicleInformationFieldValidation);

                // read viewModel.vehicleInformationFieldValidation.getValue()
                Data<VehicleInformationViewEntityFieldValidation> fieldValidationValue = null;
            if (vehicleInformationFieldValidation != null) {

                fieldValidationValue = vehicleInformationFieldValidation.getValue();
            }
            if (fieldValidationValue != null) {
                editManuallyEnabled = fieldValidationValue.isEmpty();
            }
            else {
                editManuallyEnabled = false;
            }
        }
        else {
            editManuallyEnabled = false;
        }
        String vinInfoMessage;
        // When not found, the message is the Throwable's message; a null error leaves the info
        // text null.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read viewModel.vehicleInformation.getValue().getError()
                Throwable error = null;
            if (vehicleInformationValue != null) {

                error = vehicleInformationValue.getError();
            }
            if (error != null) {
                vinInfoMessage = error.getMessage();
            }
            else {
                vinInfoMessage = null;
            }
        }
        else {
            vinInfoMessage = null;
        }
        // edit manually is enabled with a vehicle value, or while searching with empty field validation
        if ((dirtyFlags & 0x4000000000L) == 0 || !searchBarActivatedUnboxed) {
            editManuallyEnabled = false;
        }
        long vehicleInformationDirty = dirtyFlags & 0x38L;
        // A found vehicle replaces any error text with the found string; when the details are not
        // dirty the message stays unused.
        if (vehicleInformationDirty != 0) {
            if (vehicleInformationFound) {
                vinInfoMessage = textViewVehicleInformationVinInfo.getResources().getString(R.string.vehicleDetails_vehicleInformation_found);
            }
        }
        else {
            vinInfoMessage = null;
        }
        long editManuallyDirty = dirtyFlags & 0x3dL;
        // Any vehicle value enables editing regardless of activation or field validation,
        // overriding the result above.
        if (editManuallyDirty != 0) {
            if (hasValue) {
                editManuallyEnabled = true;
            }
        }
        else {
            editManuallyEnabled = false;
        }
        // Only a full rebind attaches click listeners and the text watcher, so a new view model
        // reuses the wiring already on the views.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonVehicleInformationCancel.setOnClickListener(mCallback24);
            this.buttonVehicleInformationVinScan.setOnClickListener(mCallback25);
            // Only the after-change slot of the watcher is used, the inverse listener, so every
            // edit reaches the onChange handler above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextVehicleInformationVin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextVehicleInformationVinandroidTextAttrChanged);
            this.textViewVehicleInformationEditManually.setOnClickListener(mCallback27);
            this.textViewVehicleInformationVinInfoAction.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.buttonVehicleInformationCancel.setVisibility(cancelVisibility);
            this.buttonVehicleInformationVinScan.setVisibility(vinScanVisibility);
            // The same 0x32 mask that computed these values guards their application, so the
            // defaults from the else branch never reach the views.
            TextViewBindingAdapter.setText(this.editTextVehicleInformationVin, searchBarValue);
        }
        if (vehicleInformationDirty != 0) {

            // Every detail row, its progress bar, the loading indicator and the info message's
            // text and color are applied together from one vehicleInformation reading.
            TextViewBindingAdapter.setDrawableStart(this.editTextVehicleInformationVin, vinDrawableStart);
            this.progressBarVehicleInformationFuelEfficiencyCity.setVisibility(progressVisibility);
            this.progressBarVehicleInformationFuelEfficiencyHighway.setVisibility(progressVisibility);
            this.progressBarVehicleInformationFuelType.setVisibility(progressVisibility);
            this.progressBarVehicleInformationLoadingInformation.setVisibility(progressVisibility);
            this.progressBarVehicleInformationTankCapacity.setVisibility(progressVisibility);
            this.progressBarVehicleInformationVinConfirmation.setVisibility(progressVisibility);
            this.progressBarVehicleInformationYearMakeModel.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.textViewVehicleInformationFuelEfficiencyCity, fuelEfficiencyCityText);
            this.textViewVehicleInformationFuelEfficiencyCity.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.textViewVehicleInformationFuelEfficiencyHighway, fuelEfficiencyHighwayText);
            this.textViewVehicleInformationFuelEfficiencyHighway.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.textViewVehicleInformationFuelType, fuelType);
            this.textViewVehicleInformationFuelType.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.textViewVehicleInformationTankCapacity, tankCapacity);
            this.textViewVehicleInformationTankCapacity.setVisibility(detailVisibility);
            TextViewBindingAdapter.setText(this.textViewVehicleInformationVinConfirmation, vin);
            this.textViewVehicleInformationVinConfirmation.setVisibility(detailVisibility);
            // Text and color are set together so an error message never appears in the found color
            // or the reverse.
            TextViewBindingAdapter.setText(this.textViewVehicleInformationVinInfo, vinInfoMessage);
            this.textViewVehicleInformationVinInfo.setTextColor(vinInfoTextColor);
            TextViewBindingAdapter.setText(this.textViewVehicleInformationYearMakeModel, yearMakeModel);
            this.textViewVehicleInformationYearMakeModel.setVisibility(detailVisibility);
        }
        if (editManuallyDirty != 0) {

            // Applied under 0x3d because activation and field validation changes can flip this
            // state without touching the details.
            this.textViewVehicleInformationEditManually.setEnabled(editManuallyEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The info message's visibility comes from activation, while its text and color come
            // from the vehicle value.
            this.textViewVehicleInformationVinHelp.setVisibility(vinHelpVisibility);
            this.textViewVehicleInformationVinInfo.setVisibility(vinInfoVisibility);
            this.textViewVehicleInformationVinInfoAction.setVisibility(vinHelpVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; every case reads
        // mSetupViewModel once and does nothing when it is null.
        switch(sourceId) {
            // Id 4, the edit-manually text, opens vehicle details editing.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel viewModel = mSetupViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VEHICLE_DETAILS_EDITION);
                }
                break;
            }
            // Id 2, the VIN scan button, which is visible only while the search field is empty,
            // opens VIN scanning.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel viewModel = mSetupViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.VIN_SCAN);
                }
                break;
            }
            // Id 3, the VIN info action, which shares the help text's visibility, opens help for
            // finding the VIN.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel viewModel = mSetupViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.navigateTo(com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel.Destination.HELP_ME_FIND_VIN);
                }
                break;
            }
            // Id 1, the cancel button, which is visible only while the field has text, asks the
            // view model to clear the vehicle information; the card changes only through the
            // LiveData updates that follow.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel viewModel = mSetupViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearVehicleInformation();
                }
                break;
            }
        }
    }
}
