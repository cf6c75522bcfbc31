/*
 * Maps this module's layout resources to their data-binding classes and back. A layout resource id
 * is first turned into a small internal index from 1 to 33 by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then switches on that index, checks that the root view's tag names the same
 * layout, and constructs the matching binding class. getLayoutId works the other way, turning a
 * tag string such as "layout/vtu_selfinstall_fragment_vin_scan_0" back into a resource id through
 * InnerLayoutIdLookup. convertBrIdToString turns a numeric binding-variable id into its name
 * through InnerBrLookup. All tables are static, filled once during class initialization and
 * written by no method here, so every instance shares them.
 */
package com.telmera.vtuinstall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.vtuinstall.databinding.VtuSelfinstallActivityVtuMainBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetConnectingBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVehicleDetailsBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallBottomSheetVtuInstallBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleIdentityBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleInformationBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallCardVehicleUsageBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallComponentCompleteSetupBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallComponentConnectingErrorBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentBarcodeScanHelpBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentCableLandingBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentChooseYourCableBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentCongratulationsBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentExitInstallationBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentGenericCableBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentReplaceTrackingUnitBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentTroubleshootBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVddNoCableBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVehicleInformationEditionBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVehicleListSelfInstallBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVehiclePhotoBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVinManualInputBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVinScanBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuCompatibilityConfirmationBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuManualInputBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuSetupBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentVtuscanBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallFragmentWebViewBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallHeaderVehicleListBindingImpl;
import com.telmera.vtuinstall.databinding.VtuSelfinstallItemTroubleshootBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings; it keeps no
 * instance state, so any number of instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent
   * key, and getDataBinder reads 0 as "not a layout of this module". The indices follow the sort
   * order of the layout file names.
   */
  private static final int LAYOUT_VTUSELFINSTALLACTIVITYVTUMAIN = 1;

  private static final int LAYOUT_VTUSELFINSTALLBOTTOMSHEETCONNECTING = 2;

  private static final int LAYOUT_VTUSELFINSTALLBOTTOMSHEETVEHICLEDETAILS = 3;

  private static final int LAYOUT_VTUSELFINSTALLBOTTOMSHEETVTUINSTALL = 4;

  private static final int LAYOUT_VTUSELFINSTALLCARDVEHICLEIDENTITY = 5;

  private static final int LAYOUT_VTUSELFINSTALLCARDVEHICLEINFORMATION = 6;

  private static final int LAYOUT_VTUSELFINSTALLCARDVEHICLEUSAGE = 7;

  private static final int LAYOUT_VTUSELFINSTALLCOMPONENTCOMPLETESETUP = 8;

  private static final int LAYOUT_VTUSELFINSTALLCOMPONENTCONNECTING = 9;

  private static final int LAYOUT_VTUSELFINSTALLCOMPONENTCONNECTINGERROR = 10;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTBARCODESCANHELP = 11;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTCABLELANDING = 12;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTCHOOSEYOURCABLE = 13;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTCONGRATULATIONS = 14;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTEXITINSTALLATION = 15;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTGENERICCABLE = 16;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTREPLACETRACKINGUNIT = 17;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTTROUBLESHOOT = 18;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVDDNOCABLE = 19;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLEINFORMATIONEDITION = 20;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLELISTSELFINSTALL = 21;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLEPHOTO = 22;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVINMANUALINPUT = 23;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVINSCAN = 24;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCHECKINCOMPATIBLE = 25;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCHECKMANUALENTRY = 26;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCONFIRMATION = 27;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVTUMANUALINPUT = 28;

  /**
   * Numbered 30 while VTUSETUP is 29 because the indices follow layout-name order, where
   * "vtu_setup" sorts before "vtuscan" since the underscore character precedes the letter s. Only
   * the pairing of index, table entry and switch case matters, not the order of these
   * declarations.
   */
  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVTUSCAN = 30;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTVTUSETUP = 29;

  private static final int LAYOUT_VTUSELFINSTALLFRAGMENTWEBVIEW = 31;

  private static final int LAYOUT_VTUSELFINSTALLHEADERVEHICLELIST = 32;

  private static final int LAYOUT_VTUSELFINSTALLITEMTROUBLESHOOT = 33;

  /**
   * Translates an R.layout resource id into one of the internal indices above. The capacity of 33
   * matches the 33 put calls below. A layout left out of this table makes getDataBinder return
   * null for it instead of building or throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Each value must equal the case label that builds that layout's binding, or
    // the wrong tag is compared and the call throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_activity_vtu_main, LAYOUT_VTUSELFINSTALLACTIVITYVTUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_bottom_sheet_connecting, LAYOUT_VTUSELFINSTALLBOTTOMSHEETCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_bottom_sheet_vehicle_details, LAYOUT_VTUSELFINSTALLBOTTOMSHEETVEHICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_bottom_sheet_vtu_install, LAYOUT_VTUSELFINSTALLBOTTOMSHEETVTUINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_card_vehicle_identity, LAYOUT_VTUSELFINSTALLCARDVEHICLEIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_card_vehicle_information, LAYOUT_VTUSELFINSTALLCARDVEHICLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_card_vehicle_usage, LAYOUT_VTUSELFINSTALLCARDVEHICLEUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_component_complete_setup, LAYOUT_VTUSELFINSTALLCOMPONENTCOMPLETESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_component_connecting, LAYOUT_VTUSELFINSTALLCOMPONENTCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_component_connecting_error, LAYOUT_VTUSELFINSTALLCOMPONENTCONNECTINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_barcode_scan_help, LAYOUT_VTUSELFINSTALLFRAGMENTBARCODESCANHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_cable_landing, LAYOUT_VTUSELFINSTALLFRAGMENTCABLELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_choose_your_cable, LAYOUT_VTUSELFINSTALLFRAGMENTCHOOSEYOURCABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_congratulations, LAYOUT_VTUSELFINSTALLFRAGMENTCONGRATULATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_exit_installation, LAYOUT_VTUSELFINSTALLFRAGMENTEXITINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_generic_cable, LAYOUT_VTUSELFINSTALLFRAGMENTGENERICCABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_replace_tracking_unit, LAYOUT_VTUSELFINSTALLFRAGMENTREPLACETRACKINGUNIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_troubleshoot, LAYOUT_VTUSELFINSTALLFRAGMENTTROUBLESHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vdd_no_cable, LAYOUT_VTUSELFINSTALLFRAGMENTVDDNOCABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vehicle_information_edition, LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLEINFORMATIONEDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vehicle_list_self_install, LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLELISTSELFINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vehicle_photo, LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vin_manual_input, LAYOUT_VTUSELFINSTALLFRAGMENTVINMANUALINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vin_scan, LAYOUT_VTUSELFINSTALLFRAGMENTVINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_incompatible, LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCHECKINCOMPATIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry, LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCHECKMANUALENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vtu_compatibility_confirmation, LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vtu_manual_input, LAYOUT_VTUSELFINSTALLFRAGMENTVTUMANUALINPUT);
    // These two entries pair vtu_setup with 29 and vtuscan with 30, matching their constants.
    // Swapping the values would make getDataBinder compare each screen's tag against the other's
    // string and throw for both.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vtu_setup, LAYOUT_VTUSELFINSTALLFRAGMENTVTUSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_vtuscan, LAYOUT_VTUSELFINSTALLFRAGMENTVTUSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_fragment_web_view, LAYOUT_VTUSELFINSTALLFRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_header_vehicle_list, LAYOUT_VTUSELFINSTALLHEADERVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vtu_selfinstall_item_troubleshoot, LAYOUT_VTUSELFINSTALLITEMTROUBLESHOOT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null only when
   * layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; for a known layout it either constructs a
   * binding or throws. Example: R.layout.vtu_selfinstall_fragment_vin_scan maps to 24, the view's
   * tag must equal "layout/vtu_selfinstall_fragment_vin_scan_0", and a
   * VtuSelfinstallFragmentVinScanBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 from SparseIntArray, which the check below treats as a layout this
    // mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, and each case compares it with the
      // "layout/<name>_0" string for its own layout.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException for every known layout, before any per-layout
      // comparison, so an untagged view cannot be bound at all.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case repeats one pattern: compare the tag with a fixed string, construct the binding
      // on a match, and throw IllegalArgumentException otherwise. Because equals is called on the
      // string literal, a tag that is not a String, or that names another layout, lands in the
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_VTUSELFINSTALLACTIVITYVTUMAIN: {
          // Only the _0 form of this layout's tag is accepted; any other string, even for the same
          // layout name, falls through to the throw below.
          if ("layout/vtu_selfinstall_activity_vtu_main_0".equals(tag)) {
            // The binding is built over the given component and view, and getDataBinder returns it
            // without touching it further.
            return new VtuSelfinstallActivityVtuMainBindingImpl(component, view);
          }
          // Reached when the tag is non-null but different, for instance
          // "layout/vtu_selfinstall_fragment_vin_scan_0" on a view passed with this layout's id.
          // The message names the expected layout and includes the tag actually received.
          throw new IllegalArgumentException("The tag for vtu_selfinstall_activity_vtu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLBOTTOMSHEETCONNECTING: {
          if ("layout/vtu_selfinstall_bottom_sheet_connecting_0".equals(tag)) {
            return new VtuSelfinstallBottomSheetConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_bottom_sheet_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLBOTTOMSHEETVEHICLEDETAILS: {
          if ("layout/vtu_selfinstall_bottom_sheet_vehicle_details_0".equals(tag)) {
            return new VtuSelfinstallBottomSheetVehicleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_bottom_sheet_vehicle_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLBOTTOMSHEETVTUINSTALL: {
          if ("layout/vtu_selfinstall_bottom_sheet_vtu_install_0".equals(tag)) {
            return new VtuSelfinstallBottomSheetVtuInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_bottom_sheet_vtu_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLCARDVEHICLEIDENTITY: {
          if ("layout/vtu_selfinstall_card_vehicle_identity_0".equals(tag)) {
            return new VtuSelfinstallCardVehicleIdentityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_card_vehicle_identity is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLCARDVEHICLEINFORMATION: {
          if ("layout/vtu_selfinstall_card_vehicle_information_0".equals(tag)) {
            return new VtuSelfinstallCardVehicleInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_card_vehicle_information is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLCARDVEHICLEUSAGE: {
          if ("layout/vtu_selfinstall_card_vehicle_usage_0".equals(tag)) {
            return new VtuSelfinstallCardVehicleUsageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_card_vehicle_usage is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLCOMPONENTCOMPLETESETUP: {
          if ("layout/vtu_selfinstall_component_complete_setup_0".equals(tag)) {
            return new VtuSelfinstallComponentCompleteSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_component_complete_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLCOMPONENTCONNECTING: {
          if ("layout/vtu_selfinstall_component_connecting_0".equals(tag)) {
            return new VtuSelfinstallComponentConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_component_connecting is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLCOMPONENTCONNECTINGERROR: {
          if ("layout/vtu_selfinstall_component_connecting_error_0".equals(tag)) {
            return new VtuSelfinstallComponentConnectingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_component_connecting_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTBARCODESCANHELP: {
          if ("layout/vtu_selfinstall_fragment_barcode_scan_help_0".equals(tag)) {
            return new VtuSelfinstallFragmentBarcodeScanHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_barcode_scan_help is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTCABLELANDING: {
          if ("layout/vtu_selfinstall_fragment_cable_landing_0".equals(tag)) {
            return new VtuSelfinstallFragmentCableLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_cable_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTCHOOSEYOURCABLE: {
          if ("layout/vtu_selfinstall_fragment_choose_your_cable_0".equals(tag)) {
            return new VtuSelfinstallFragmentChooseYourCableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_choose_your_cable is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTCONGRATULATIONS: {
          if ("layout/vtu_selfinstall_fragment_congratulations_0".equals(tag)) {
            return new VtuSelfinstallFragmentCongratulationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_congratulations is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTEXITINSTALLATION: {
          if ("layout/vtu_selfinstall_fragment_exit_installation_0".equals(tag)) {
            return new VtuSelfinstallFragmentExitInstallationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_exit_installation is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTGENERICCABLE: {
          if ("layout/vtu_selfinstall_fragment_generic_cable_0".equals(tag)) {
            return new VtuSelfinstallFragmentGenericCableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_generic_cable is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTREPLACETRACKINGUNIT: {
          if ("layout/vtu_selfinstall_fragment_replace_tracking_unit_0".equals(tag)) {
            return new VtuSelfinstallFragmentReplaceTrackingUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_replace_tracking_unit is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTTROUBLESHOOT: {
          if ("layout/vtu_selfinstall_fragment_troubleshoot_0".equals(tag)) {
            return new VtuSelfinstallFragmentTroubleshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_troubleshoot is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVDDNOCABLE: {
          if ("layout/vtu_selfinstall_fragment_vdd_no_cable_0".equals(tag)) {
            return new VtuSelfinstallFragmentVddNoCableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vdd_no_cable is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLEINFORMATIONEDITION: {
          if ("layout/vtu_selfinstall_fragment_vehicle_information_edition_0".equals(tag)) {
            return new VtuSelfinstallFragmentVehicleInformationEditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vehicle_information_edition is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLELISTSELFINSTALL: {
          if ("layout/vtu_selfinstall_fragment_vehicle_list_self_install_0".equals(tag)) {
            return new VtuSelfinstallFragmentVehicleListSelfInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vehicle_list_self_install is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVEHICLEPHOTO: {
          if ("layout/vtu_selfinstall_fragment_vehicle_photo_0".equals(tag)) {
            return new VtuSelfinstallFragmentVehiclePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vehicle_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVINMANUALINPUT: {
          if ("layout/vtu_selfinstall_fragment_vin_manual_input_0".equals(tag)) {
            return new VtuSelfinstallFragmentVinManualInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vin_manual_input is invalid. Received: " + tag);
        }
        // Example of the mismatch path: a view tagged "layout/vtu_selfinstall_fragment_vtuscan_0"
        // but passed with the vin_scan layout id reaches this case with index 24, fails the
        // comparison and throws.
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVINSCAN: {
          if ("layout/vtu_selfinstall_fragment_vin_scan_0".equals(tag)) {
            return new VtuSelfinstallFragmentVinScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vin_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCHECKINCOMPATIBLE: {
          if ("layout/vtu_selfinstall_fragment_vtu_compatibility_check_incompatible_0".equals(tag)) {
            return new VtuSelfinstallFragmentVtuCompatibilityCheckIncompatibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vtu_compatibility_check_incompatible is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCHECKMANUALENTRY: {
          if ("layout/vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry_0".equals(tag)) {
            return new VtuSelfinstallFragmentVtuCompatibilityCheckManualEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVTUCOMPATIBILITYCONFIRMATION: {
          if ("layout/vtu_selfinstall_fragment_vtu_compatibility_confirmation_0".equals(tag)) {
            return new VtuSelfinstallFragmentVtuCompatibilityConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vtu_compatibility_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVTUMANUALINPUT: {
          if ("layout/vtu_selfinstall_fragment_vtu_manual_input_0".equals(tag)) {
            return new VtuSelfinstallFragmentVtuManualInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vtu_manual_input is invalid. Received: " + tag);
        }
        // Case 29 comes before case 30 here, following the numbering rather than the order in
        // which the constants are declared.
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVTUSETUP: {
          if ("layout/vtu_selfinstall_fragment_vtu_setup_0".equals(tag)) {
            return new VtuSelfinstallFragmentVtuSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vtu_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTVTUSCAN: {
          if ("layout/vtu_selfinstall_fragment_vtuscan_0".equals(tag)) {
            return new VtuSelfinstallFragmentVtuscanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_vtuscan is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLFRAGMENTWEBVIEW: {
          if ("layout/vtu_selfinstall_fragment_web_view_0".equals(tag)) {
            return new VtuSelfinstallFragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VTUSELFINSTALLHEADERVEHICLELIST: {
          if ("layout/vtu_selfinstall_header_vehicle_list_0".equals(tag)) {
            return new VtuSelfinstallHeaderVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_header_vehicle_list is invalid. Received: " + tag);
        }
        // The last index, 33, so the switch has a case for every value from 1 to 33 that the table
        // can return.
        case  LAYOUT_VTUSELFINSTALLITEMTROUBLESHOOT: {
          if ("layout/vtu_selfinstall_item_troubleshoot_0".equals(tag)) {
            return new VtuSelfinstallItemTroubleshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vtu_selfinstall_item_troubleshoot is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown to this mapper, because every case above either
    // returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout whose root inflates to several views. A null or empty array returns null
   * before any lookup. For a known layout whose first view has no tag it throws; no switch follows
   * the tag check, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, returning 0 for null or for any string not in
   * InnerLayoutIdLookup. Example: "layout/vtu_selfinstall_fragment_vtuscan_0" gives
   * R.layout.vtu_selfinstall_fragment_vtuscan, which getDataBinder in turn maps to index 30.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so a null tag does not trigger the first-use
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0, the same not-found value the
    // internal layout lookup uses.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Returns the name stored for a binding-variable id, or null for any id outside 0 to 18, since
   * SparseArray.get yields null for an absent key. Example: 16 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names one further mapper, the data-binding library's base adapters mapper, as a dependency of
   * this one. The list is sized for that single entry, and a new list and mapper are created on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable names in a nested class, so by Java's class-initialization rules the table
   * is filled only when convertBrIdToString first reads it. The ids run 0 to 18 without gaps, and
   * the capacity of 19 matches that count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds "_all"; ids 1 to 18 hold the remaining names in alphabetical order, so a new
      // name added in the middle shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "cableData");
      sKeys.put(3, "cableExitClicked");
      sKeys.put(4, "cableGetStartedClicked");
      sKeys.put(5, "confirmButtonClicked");
      sKeys.put(6, "confirmOnClick");
      sKeys.put(7, "congratulationButtonClicked");
      sKeys.put(8, "connectMyVehicleViewModel");
      sKeys.put(9, "eventViewModel");
      sKeys.put(10, "mainViewModel");
      sKeys.put(11, "onNewVehicleClick");
      sKeys.put(12, "openReplaceGuideOnClick");
      sKeys.put(13, "selectDifferentVehicleOnClick");
      sKeys.put(14, "setupViewModel");
      sKeys.put(15, "vehicle");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "vtuCompatibilityViewModel");
      sKeys.put(18, "vtuSetupViewModel");
    }
  }

  /**
   * Maps each "layout/<name>_0" tag to its R.layout id for getLayoutId, and as a nested holder is
   * built only on the first non-null getLayoutId call. It carries the same 33 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, so adding a layout needs an entry here, an entry in that table and
   * a case in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 33 rounds up to a 64-slot table whose threshold at the default load
     * factor of 0.75 is 48, so the 33 entries below go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key repeats the exact tag string tested in getDataBinder, so a tag that getLayoutId
      // resolves is one that getDataBinder accepts for the same layout.
      sKeys.put("layout/vtu_selfinstall_activity_vtu_main_0", R.layout.vtu_selfinstall_activity_vtu_main);
      sKeys.put("layout/vtu_selfinstall_bottom_sheet_connecting_0", R.layout.vtu_selfinstall_bottom_sheet_connecting);
      sKeys.put("layout/vtu_selfinstall_bottom_sheet_vehicle_details_0", R.layout.vtu_selfinstall_bottom_sheet_vehicle_details);
      sKeys.put("layout/vtu_selfinstall_bottom_sheet_vtu_install_0", R.layout.vtu_selfinstall_bottom_sheet_vtu_install);
      sKeys.put("layout/vtu_selfinstall_card_vehicle_identity_0", R.layout.vtu_selfinstall_card_vehicle_identity);
      sKeys.put("layout/vtu_selfinstall_card_vehicle_information_0", R.layout.vtu_selfinstall_card_vehicle_information);
      sKeys.put("layout/vtu_selfinstall_card_vehicle_usage_0", R.layout.vtu_selfinstall_card_vehicle_usage);
      sKeys.put("layout/vtu_selfinstall_component_complete_setup_0", R.layout.vtu_selfinstall_component_complete_setup);
      sKeys.put("layout/vtu_selfinstall_component_connecting_0", R.layout.vtu_selfinstall_component_connecting);
      sKeys.put("layout/vtu_selfinstall_component_connecting_error_0", R.layout.vtu_selfinstall_component_connecting_error);
      sKeys.put("layout/vtu_selfinstall_fragment_barcode_scan_help_0", R.layout.vtu_selfinstall_fragment_barcode_scan_help);
      sKeys.put("layout/vtu_selfinstall_fragment_cable_landing_0", R.layout.vtu_selfinstall_fragment_cable_landing);
      sKeys.put("layout/vtu_selfinstall_fragment_choose_your_cable_0", R.layout.vtu_selfinstall_fragment_choose_your_cable);
      sKeys.put("layout/vtu_selfinstall_fragment_congratulations_0", R.layout.vtu_selfinstall_fragment_congratulations);
      sKeys.put("layout/vtu_selfinstall_fragment_exit_installation_0", R.layout.vtu_selfinstall_fragment_exit_installation);
      sKeys.put("layout/vtu_selfinstall_fragment_generic_cable_0", R.layout.vtu_selfinstall_fragment_generic_cable);
      sKeys.put("layout/vtu_selfinstall_fragment_replace_tracking_unit_0", R.layout.vtu_selfinstall_fragment_replace_tracking_unit);
      sKeys.put("layout/vtu_selfinstall_fragment_troubleshoot_0", R.layout.vtu_selfinstall_fragment_troubleshoot);
      sKeys.put("layout/vtu_selfinstall_fragment_vdd_no_cable_0", R.layout.vtu_selfinstall_fragment_vdd_no_cable);
      sKeys.put("layout/vtu_selfinstall_fragment_vehicle_information_edition_0", R.layout.vtu_selfinstall_fragment_vehicle_information_edition);
      sKeys.put("layout/vtu_selfinstall_fragment_vehicle_list_self_install_0", R.layout.vtu_selfinstall_fragment_vehicle_list_self_install);
      sKeys.put("layout/vtu_selfinstall_fragment_vehicle_photo_0", R.layout.vtu_selfinstall_fragment_vehicle_photo);
      sKeys.put("layout/vtu_selfinstall_fragment_vin_manual_input_0", R.layout.vtu_selfinstall_fragment_vin_manual_input);
      sKeys.put("layout/vtu_selfinstall_fragment_vin_scan_0", R.layout.vtu_selfinstall_fragment_vin_scan);
      sKeys.put("layout/vtu_selfinstall_fragment_vtu_compatibility_check_incompatible_0", R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_incompatible);
      sKeys.put("layout/vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry_0", R.layout.vtu_selfinstall_fragment_vtu_compatibility_check_manual_entry);
      sKeys.put("layout/vtu_selfinstall_fragment_vtu_compatibility_confirmation_0", R.layout.vtu_selfinstall_fragment_vtu_compatibility_confirmation);
      sKeys.put("layout/vtu_selfinstall_fragment_vtu_manual_input_0", R.layout.vtu_selfinstall_fragment_vtu_manual_input);
      sKeys.put("layout/vtu_selfinstall_fragment_vtu_setup_0", R.layout.vtu_selfinstall_fragment_vtu_setup);
      sKeys.put("layout/vtu_selfinstall_fragment_vtuscan_0", R.layout.vtu_selfinstall_fragment_vtuscan);
      sKeys.put("layout/vtu_selfinstall_fragment_web_view_0", R.layout.vtu_selfinstall_fragment_web_view);
      sKeys.put("layout/vtu_selfinstall_header_vehicle_list_0", R.layout.vtu_selfinstall_header_vehicle_list);
      sKeys.put("layout/vtu_selfinstall_item_troubleshoot_0", R.layout.vtu_selfinstall_item_troubleshoot);
    }
  }
}
