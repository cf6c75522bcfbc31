/*
 * Keeps a vehicle information form in step with a VtuSetupViewModel: seven edit texts and a fuel
 * spinner show the vehicle information, and two info text views show VIN and year validation
 * messages. Setting the model, or an emission from either of its two LiveData values, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose source changed. Observer slot 0 pairs with bit 0x1 for validation
 * and slot 1 with bit 0x2 for vehicle information.
 */
package com.telmera.vtuinstall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmera.vtuinstall.BR;
import com.telmera.vtuinstall.R;

public class VtuSelfinstallFragmentVehicleInformationEditionBindingImpl extends VtuSelfinstallFragmentVehicleInformationEditionBinding  {

    /**
     * There are no included layouts, so mapBindings gets a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression, with their slots in the
        // bindings array; slots 11 to 21 hold these labels and units, while slot 0 is the root and
        // slots 1 to 10 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleVinLabel, 11);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleMakeLabel, 12);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleModelLabel, 13);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleYearLabel, 14);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleFuelLabel, 15);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleTankCapacityLabel, 16);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleTankCapacityUnit, 17);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleFuelEfficiencyCityLabel, 18);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleFuelEfficiencyCityUnit, 19);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleFuelEfficiencyHighwayLabel, 20);
        sViewsWithIds.put(R.id.textView_fragmentVehicleInformationEdition_vehicleFuelEfficiencyHighwayUnit, 21);
    }
    /**
     * Root ScrollView from slot 0; the constructor clears its tag like those of the bound views.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public VtuSelfinstallFragmentVehicleInformationEditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array, one slot for each view index from 0 to 21, and hands
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VtuSelfinstallFragmentVehicleInformationEditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange; each cast requires the view at that slot
        // index to be of that type in the layout.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag each bound view carried so mapBindings could place it in the array,
        // leaving the view tags free once the views are held in fields.
        this.editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyCity.setTag(null);
        this.editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyHighway.setTag(null);
        this.editTextFragmentVehicleInformationEditionVehicleMake.setTag(null);
        this.editTextFragmentVehicleInformationEditionVehicleModel.setTag(null);
        this.editTextFragmentVehicleInformationEditionVehicleTankCapacity.setTag(null);
        this.editTextFragmentVehicleInformationEditionVehicleVin.setTag(null);
        this.editTextFragmentVehicleInformationEditionVehicleYear.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerFragmentVehicleInformationEditionVehicleFuel.setTag(null);
        this.textViewFragmentVehicleInformationEditionVehicleVinInfo.setTag(null);
        this.textViewFragmentVehicleInformationEditionVehicleYearInfo.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup of the binding from that
        // root view can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 lies in both masks 0xd and 0xe
                // and already selects every refresh branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by the setter, a LiveData change or invalidateAll means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vtuSetupViewModel belongs to this layout; any other id leaves variableSet false, so
        // the caller learns the variable was not taken.
        if (BR.vtuSetupViewModel == variableId) {
            setVtuSetupViewModel((com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVtuSetupViewModel(@Nullable com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel VtuSetupViewModel) {
        this.mVtuSetupViewModel = VtuSetupViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read both LiveData afresh from the new model and move
            // their observers onto them; a null model clears the whole form.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding's own vtuSetupViewModel property are notified before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.vtuSetupViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for field validation
        // and 1 for vehicle information; any other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVtuSetupViewModelVehicleInformationFieldValidation((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation>>) object, fieldId);
            case 1 :
                return onChangeVtuSetupViewModelVehicleInformation((androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVtuSetupViewModelVehicleInformationFieldValidation(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation>> VtuSetupViewModelVehicleInformationFieldValidation, int fieldId) {
        // A LiveData emission arrives with BR._all, and only then is bit 0x1 set; returning true
        // tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVtuSetupViewModelVehicleInformation(androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity>> VtuSetupViewModelVehicleInformation, int fieldId) {
        // The same rule applies to the vehicle information slot, and bit 0x2 makes the next pass
        // refresh the edit texts and spinner but not the info views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation> vtuSetupViewModelVehicleInformationFieldValidationGetValue = null;
        java.lang.String vtuSetupViewModelVehicleInformationModel = null;
        java.lang.String vtuSetupViewModelVehicleInformationFieldValidationVin = null;
        java.lang.String vtuSetupViewModelVehicleInformationTankCapacityAsString = null;
        // Reads the field once into a local so both branches of this pass work from the same
        // model.
        com.telmera.vtuinstall.ui.vtusetup.VtuSetupViewModel vtuSetupViewModel = mVtuSetupViewModel;
        java.lang.String vtuSetupViewModelVehicleInformationYearAsString = null;
        com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity vtuSetupViewModelVehicleInformationGetValueValue = null;
        com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation vtuSetupViewModelVehicleInformationFieldValidationGetValueValue = null;
        boolean vtuSetupViewModelVehicleInformationFieldValidationVinJavaLangObjectNull = false;
        int vtuSetupViewModelVehicleInformationFieldValidationVinVisibility = 0;
        java.lang.String vtuSetupViewModelVehicleInformationVin = null;
        java.lang.String vtuSetupViewModelVehicleInformationFuelEfficiencyHighwayAsString = null;
        java.lang.String vtuSetupViewModelVehicleInformationFieldValidationYear = null;
        com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity> vtuSetupViewModelVehicleInformationGetValue = null;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntity>> vtuSetupViewModelVehicleInformation = null;
        androidx.lifecycle.LiveData<com.telmera.vtuinstall.ui.util.Data<com.telmera.vtuinstall.ui.vtusetup.vehicledetail.VehicleInformationViewEntityFieldValidation>> vtuSetupViewModelVehicleInformationFieldValidation = null;
        boolean vtuSetupViewModelVehicleInformationFieldValidationYearJavaLangObjectNull = false;
        int vtuSetupViewModelVehicleInformationFieldValidationYearVisibility = 0;
        java.lang.String vtuSetupViewModelVehicleInformationFuelEfficiencyCityAsString = null;
        java.lang.Integer vtuSetupViewModelVehicleInformationFuelTypeCode = null;
        java.lang.String vtuSetupViewModelVehicleInformationMake = null;
        int androidxDatabindingViewDataBindingSafeUnboxVtuSetupViewModelVehicleInformationFuelTypeCode = 0;

        // 0xf covers all four bits; with none set, the pass reads nothing and updates no view.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 or 0x8: the validation changed, the model changed, or a full
                // refresh was asked for. For example, a vehicle information emission sets only
                // 0x2, and 0x2 & 0xd is 0, so this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vtuSetupViewModel != null) {
                            // read vtuSetupViewModel.vehicleInformationFieldValidation
                            vtuSetupViewModelVehicleInformationFieldValidation = vtuSetupViewModel.getVehicleInformationFieldValidation();
                        }
                        // Moves the slot 0 observer onto the current validation LiveData, or drops
                        // it when the model or the LiveData is null, so later emissions reach
                        // onFieldChange with id 0.
                        updateLiveDataRegistration(0, vtuSetupViewModelVehicleInformationFieldValidation);

                        // read vtuSetupViewModel.vehicleInformationFieldValidation.getValue()
                        vtuSetupViewModelVehicleInformationFieldValidationGetValue = vtuSetupViewModelVehicleInformationFieldValidation != null ? vtuSetupViewModelVehicleInformationFieldValidation.getValue() : null;

                        // A null at any link of the chain (the model, the LiveData, its current
                        // value or the wrapped entity) leaves vin and year null, which later
                        // clears both info texts and makes both views INVISIBLE so they keep their
                        // space in the layout.
                        if (vtuSetupViewModelVehicleInformationFieldValidationGetValue != null) {
                                // read vtuSetupViewModel.vehicleInformationFieldValidation.getValue().getValue()
                                vtuSetupViewModelVehicleInformationFieldValidationGetValueValue = vtuSetupViewModelVehicleInformationFieldValidationGetValue.getValue();
                        }
                        // Only the VIN and year messages are read; for example, a non-null VIN
                        // message makes its info view VISIBLE and shows that text, while a null
                        // one makes it INVISIBLE.
                        if (vtuSetupViewModelVehicleInformationFieldValidationGetValueValue != null) {
                                // read vtuSetupViewModel.vehicleInformationFieldValidation.getValue().getValue().getVin()
                                vtuSetupViewModelVehicleInformationFieldValidationVin = vtuSetupViewModelVehicleInformationFieldValidationGetValueValue.getVin();
                                // read vtuSetupViewModel.vehicleInformationFieldValidation.getValue().getValue().getYear()
                                vtuSetupViewModelVehicleInformationFieldValidationYear = vtuSetupViewModelVehicleInformationFieldValidationGetValueValue.getYear();
                        }

                        // read VtuSetupViewModel_vehicleInformationFieldValidation_getValue_value_vin == null
                        vtuSetupViewModelVehicleInformationFieldValidationVinJavaLangObjectNull = (vtuSetupViewModelVehicleInformationFieldValidationVin) == (null);
                        // read VtuSetupViewModel_vehicleInformationFieldValidation_getValue_value_year == null
                        vtuSetupViewModelVehicleInformationFieldValidationYearJavaLangObjectNull = (vtuSetupViewModelVehicleInformationFieldValidationYear) == (null);
                        if((dirtyFlags & 0xdL) != 0) {
                            if(vtuSetupViewModelVehicleInformationFieldValidationVinJavaLangObjectNull) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(vtuSetupViewModelVehicleInformationFieldValidationYearJavaLangObjectNull) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }

                        // read VtuSetupViewModel_vehicleInformationFieldValidation_getValue_value_vin == null ? View.INVISIBLE : View.VISIBLE
                        vtuSetupViewModelVehicleInformationFieldValidationVinVisibility = vtuSetupViewModelVehicleInformationFieldValidationVinJavaLangObjectNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                        // read VtuSetupViewModel_vehicleInformationFieldValidation_getValue_value_year == null ? View.INVISIBLE : View.VISIBLE
                        vtuSetupViewModelVehicleInformationFieldValidationYearVisibility = vtuSetupViewModelVehicleInformationFieldValidationYearJavaLangObjectNull ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                }

                // 0xe is 0x2, 0x4 or 0x8: the vehicle information changed, the model changed, or a
                // full refresh was asked for; a validation emission alone (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vtuSetupViewModel != null) {
                            // read vtuSetupViewModel.vehicleInformation
                            vtuSetupViewModelVehicleInformation = vtuSetupViewModel.getVehicleInformation();
                        }
                        // The slot 1 observer follows the current vehicle information LiveData in
                        // the same way as slot 0, and is dropped when that LiveData is null.
                        updateLiveDataRegistration(1, vtuSetupViewModelVehicleInformation);

                        // read vtuSetupViewModel.vehicleInformation.getValue()
                        vtuSetupViewModelVehicleInformationGetValue = vtuSetupViewModelVehicleInformation != null ? vtuSetupViewModelVehicleInformation.getValue() : null;

                        if (vtuSetupViewModelVehicleInformationGetValue != null) {
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue()
                                vtuSetupViewModelVehicleInformationGetValueValue = vtuSetupViewModelVehicleInformationGetValue.getValue();
                        }
                        // When the wrapped entity is missing, every string and the fuel type code
                        // stay null, so the edit texts are cleared and the spinner goes to
                        // position 0.
                        if (vtuSetupViewModelVehicleInformationGetValueValue != null) {
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getModel()
                                vtuSetupViewModelVehicleInformationModel = vtuSetupViewModelVehicleInformationGetValueValue.getModel();
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getTankCapacityAsString()
                                vtuSetupViewModelVehicleInformationTankCapacityAsString = vtuSetupViewModelVehicleInformationGetValueValue.getTankCapacityAsString();
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getYearAsString()
                                vtuSetupViewModelVehicleInformationYearAsString = vtuSetupViewModelVehicleInformationGetValueValue.getYearAsString();
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getFuelTypeCode()
                                vtuSetupViewModelVehicleInformationFuelTypeCode = vtuSetupViewModelVehicleInformationGetValueValue.getFuelTypeCode();
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getVin()
                                vtuSetupViewModelVehicleInformationVin = vtuSetupViewModelVehicleInformationGetValueValue.getVin();
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getFuelEfficiencyHighwayAsString()
                                vtuSetupViewModelVehicleInformationFuelEfficiencyHighwayAsString = vtuSetupViewModelVehicleInformationGetValueValue.getFuelEfficiencyHighwayAsString();
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getFuelEfficiencyCityAsString()
                                vtuSetupViewModelVehicleInformationFuelEfficiencyCityAsString = vtuSetupViewModelVehicleInformationGetValueValue.getFuelEfficiencyCityAsString();
                                // read vtuSetupViewModel.vehicleInformation.getValue().getValue().getMake()
                                vtuSetupViewModelVehicleInformationMake = vtuSetupViewModelVehicleInformationGetValueValue.getMake();
                        }
                        // a missing fuel type code selects position 0
                        androidxDatabindingViewDataBindingSafeUnboxVtuSetupViewModelVehicleInformationFuelTypeCode = androidx.databinding.ViewDataBinding.safeUnbox(vtuSetupViewModelVehicleInformationFuelTypeCode);
                }
        }
        // Uses the same mask as the read above, so every local used here was filled in this pass;
        // the fuel type code serves directly as the spinner position, so code 2 selects the third
        // item.
        if ((dirtyFlags & 0xeL) != 0) {

                // TextViewBindingAdapter.setText returns without touching the field when the new
                // text matches what it already shows, so a rebind with unchanged data leaves the
                // field alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyCity, vtuSetupViewModelVehicleInformationFuelEfficiencyCityAsString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentVehicleInformationEditionVehicleFuelEfficiencyHighway, vtuSetupViewModelVehicleInformationFuelEfficiencyHighwayAsString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentVehicleInformationEditionVehicleMake, vtuSetupViewModelVehicleInformationMake);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentVehicleInformationEditionVehicleModel, vtuSetupViewModelVehicleInformationModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentVehicleInformationEditionVehicleTankCapacity, vtuSetupViewModelVehicleInformationTankCapacityAsString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentVehicleInformationEditionVehicleVin, vtuSetupViewModelVehicleInformationVin);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentVehicleInformationEditionVehicleYear, vtuSetupViewModelVehicleInformationYearAsString);
                androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerFragmentVehicleInformationEditionVehicleFuel, androidxDatabindingViewDataBindingSafeUnboxVtuSetupViewModelVehicleInformationFuelTypeCode);
        }
        // Uses mask 0xd again, matching the block that filled the validation locals, and sets each
        // info text together with its visibility so the two cannot disagree.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentVehicleInformationEditionVehicleVinInfo, vtuSetupViewModelVehicleInformationFieldValidationVin);
                this.textViewFragmentVehicleInformationEditionVehicleVinInfo.setVisibility(vtuSetupViewModelVehicleInformationFieldValidationVinVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentVehicleInformationEditionVehicleYearInfo, vtuSetupViewModelVehicleInformationFieldValidationYear);
                this.textViewFragmentVehicleInformationEditionVehicleYearInfo.setVisibility(vtuSetupViewModelVehicleInformationFieldValidationYearVisibility);
        }
    }
    // dirty flag: 0x1 field validation, 0x2 vehicle information, 0x4 view model, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
