/*
 * Binds the views of the alert detail layout into one object of final, typed fields, so a screen
 * can reach them without repeated lookups. Either inflate overload builds the layout from XML and
 * hands its root to bind. bind looks up each child by resource id in a fixed order and passes them
 * all to the private constructor. A binding is returned only when every required view is found;
 * the first one missing ends the search and raises an exception naming that id. The root must be a
 * RelativeLayout, because bind casts it to one.
 */
package com.telmera.vzcalerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.ui.map.FMMapView;

/**
 * Holds one reference per named view in the layout plus the root. The fields are final and set
 * once in the constructor, so a binding stays tied to the view tree it was built from and has to
 * be rebuilt if the layout is inflated again.
 */
public final class AlertsPageAlertDetailFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pageAlertDetailAlertRule;

  @NonNull
  public final TextView pageAlertDetailAlertType;

  @NonNull
  public final ImageView pageAlertDetailDirection;

  @NonNull
  public final TextView pageAlertDetailDirectionText;

  @NonNull
  public final TextView pageAlertDetailDriverName;

  @NonNull
  public final LinearLayout pageAlertDetailDriverNameArea;

  @NonNull
  public final TextView pageAlertDetailLocation;

  @NonNull
  public final LinearLayout pageAlertDetailLocationArea;

  /**
   * Typed as the app's own map view; bind would fail with a ClassCastException if the view under
   * this id were of another class, since the generic lookup result is cast on assignment.
   */
  @NonNull
  public final FMMapView pageAlertDetailMapview;

  @NonNull
  public final RelativeLayout pageAlertDetailMapviewContainer;

  @NonNull
  public final ImageView pageAlertDetailStreetviewSnapshot;

  @NonNull
  public final TextView pageAlertDetailThreshold;

  @NonNull
  public final LinearLayout pageAlertDetailThresholdArea;

  @NonNull
  public final TextView pageAlertDetailTriggerTime;

  @NonNull
  public final LinearLayout pageAlertDetailTriggerTimeArea;

  @NonNull
  public final TextView pageAlertDetailTriggerType;

  /**
   * The only field marked Nullable. bind stores whatever the lookup returns for it without a
   * check, so callers must test it for null before use, unlike every other view field here.
   */
  @Nullable
  public final LinearLayout pageAlertDetailTriggerTypeArea;

  @NonNull
  public final RelativeLayout pageAlertDetailTriggerTypeThresholdArea;

  @NonNull
  public final LinearLayout pageAlertDetailTriggerTypeThresholdContainer;

  @NonNull
  public final TextView pageAlertDetailVehicleName;

  @NonNull
  public final RelativeLayout pageAlertDetailVehicleNameNumberArea;

  @NonNull
  public final LinearLayout pageAlertDetailVehicleNameNumberContainer;

  @NonNull
  public final TextView pageAlertDetailVehicleNumber;

  @NonNull
  public final LinearLayout pageAlertDetailVehicleNumberArea;

  /**
   * Private so that instances come only from bind. It stores the views it is given, in field
   * order, and does no checks of its own; the non-null guarantees come entirely from bind.
   */
  private AlertsPageAlertDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageAlertDetailAlertRule, @NonNull TextView pageAlertDetailAlertType,
      @NonNull ImageView pageAlertDetailDirection,
      @NonNull TextView pageAlertDetailDirectionText, @NonNull TextView pageAlertDetailDriverName,
      @NonNull LinearLayout pageAlertDetailDriverNameArea,
      @NonNull TextView pageAlertDetailLocation,
      @NonNull LinearLayout pageAlertDetailLocationArea, @NonNull FMMapView pageAlertDetailMapview,
      @NonNull RelativeLayout pageAlertDetailMapviewContainer,
      @NonNull ImageView pageAlertDetailStreetviewSnapshot,
      @NonNull TextView pageAlertDetailThreshold,
      @NonNull LinearLayout pageAlertDetailThresholdArea,
      @NonNull TextView pageAlertDetailTriggerTime,
      @NonNull LinearLayout pageAlertDetailTriggerTimeArea,
      @NonNull TextView pageAlertDetailTriggerType,
      @Nullable LinearLayout pageAlertDetailTriggerTypeArea,
      @NonNull RelativeLayout pageAlertDetailTriggerTypeThresholdArea,
      @NonNull LinearLayout pageAlertDetailTriggerTypeThresholdContainer,
      @NonNull TextView pageAlertDetailVehicleName,
      @NonNull RelativeLayout pageAlertDetailVehicleNameNumberArea,
      @NonNull LinearLayout pageAlertDetailVehicleNameNumberContainer,
      @NonNull TextView pageAlertDetailVehicleNumber,
      @NonNull LinearLayout pageAlertDetailVehicleNumberArea) {
    this.rootView = rootView;
    this.pageAlertDetailAlertRule = pageAlertDetailAlertRule;
    this.pageAlertDetailAlertType = pageAlertDetailAlertType;
    this.pageAlertDetailDirection = pageAlertDetailDirection;
    this.pageAlertDetailDirectionText = pageAlertDetailDirectionText;
    this.pageAlertDetailDriverName = pageAlertDetailDriverName;
    this.pageAlertDetailDriverNameArea = pageAlertDetailDriverNameArea;
    this.pageAlertDetailLocation = pageAlertDetailLocation;
    this.pageAlertDetailLocationArea = pageAlertDetailLocationArea;
    this.pageAlertDetailMapview = pageAlertDetailMapview;
    this.pageAlertDetailMapviewContainer = pageAlertDetailMapviewContainer;
    this.pageAlertDetailStreetviewSnapshot = pageAlertDetailStreetviewSnapshot;
    this.pageAlertDetailThreshold = pageAlertDetailThreshold;
    this.pageAlertDetailThresholdArea = pageAlertDetailThresholdArea;
    this.pageAlertDetailTriggerTime = pageAlertDetailTriggerTime;
    this.pageAlertDetailTriggerTimeArea = pageAlertDetailTriggerTimeArea;
    this.pageAlertDetailTriggerType = pageAlertDetailTriggerType;
    this.pageAlertDetailTriggerTypeArea = pageAlertDetailTriggerTypeArea;
    this.pageAlertDetailTriggerTypeThresholdArea = pageAlertDetailTriggerTypeThresholdArea;
    this.pageAlertDetailTriggerTypeThresholdContainer = pageAlertDetailTriggerTypeThresholdContainer;
    this.pageAlertDetailVehicleName = pageAlertDetailVehicleName;
    this.pageAlertDetailVehicleNameNumberArea = pageAlertDetailVehicleNameNumberArea;
    this.pageAlertDetailVehicleNameNumberContainer = pageAlertDetailVehicleNameNumberContainer;
    this.pageAlertDetailVehicleNumber = pageAlertDetailVehicleNumber;
    this.pageAlertDetailVehicleNumberArea = pageAlertDetailVehicleNumberArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides the ViewBinding method with a narrower return type, so callers get the
    // RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static AlertsPageAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the root's layout attributes
    // have no container to build LayoutParams from, so whoever adds the view later supplies its
    // sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertsPageAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // LayoutParams, and the call returns the new root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.alerts_page_alert_detail_fragment, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertsPageAlertDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the lookup that failed is still
    // readable after a break.
    int id;
    // Any break out of this block means a required view was absent; the return at its end is the
    // only way out without throwing. Lookups run in field order, so only the first missing view is
    // reported, and fixing one absent id can expose another on the next run.
    missingId: {
      id = R.id.page_alert_detail_alert_rule;
      TextView pageAlertDetailAlertRule = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailAlertRule == null) {
        break missingId;
      }

      // Example: if the layout lacked page_alert_detail_location, the lookups from alert rule
      // through driver name area would pass. id would then be set to the location id and the
      // search would return null. The break would skip every later lookup, and the exception would
      // name the location id.
      id = R.id.page_alert_detail_alert_type;
      TextView pageAlertDetailAlertType = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailAlertType == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_direction;
      ImageView pageAlertDetailDirection = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailDirection == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_direction_text;
      TextView pageAlertDetailDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailDirectionText == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_driver_name;
      TextView pageAlertDetailDriverName = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailDriverName == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_driver_name_area;
      LinearLayout pageAlertDetailDriverNameArea = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailDriverNameArea == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_location;
      TextView pageAlertDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailLocation == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_location_area;
      LinearLayout pageAlertDetailLocationArea = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailLocationArea == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_mapview;
      FMMapView pageAlertDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailMapview == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_mapview_container;
      RelativeLayout pageAlertDetailMapviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailMapviewContainer == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_streetview_snapshot;
      ImageView pageAlertDetailStreetviewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailStreetviewSnapshot == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_threshold;
      TextView pageAlertDetailThreshold = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailThreshold == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_threshold_area;
      LinearLayout pageAlertDetailThresholdArea = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailThresholdArea == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_trigger_time;
      TextView pageAlertDetailTriggerTime = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailTriggerTime == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_trigger_time_area;
      LinearLayout pageAlertDetailTriggerTimeArea = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailTriggerTimeArea == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_trigger_type;
      TextView pageAlertDetailTriggerType = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailTriggerType == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout pageAlertDetailTriggerTypeArea = ViewBindings.findChildViewById(rootView,
          R.id.page_alert_detail_trigger_type_area);

      // The optional lookup above does not touch id. id is set afresh here before the next
      // required check, so an error message never names the optional view.
      id = R.id.page_alert_detail_trigger_type_threshold_area;
      RelativeLayout pageAlertDetailTriggerTypeThresholdArea = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailTriggerTypeThresholdArea == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_trigger_type_threshold_container;
      LinearLayout pageAlertDetailTriggerTypeThresholdContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailTriggerTypeThresholdContainer == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_vehicle_name;
      TextView pageAlertDetailVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailVehicleName == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_vehicle_name_number_area;
      RelativeLayout pageAlertDetailVehicleNameNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailVehicleNameNumberArea == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_vehicle_name_number_container;
      LinearLayout pageAlertDetailVehicleNameNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailVehicleNameNumberContainer == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_vehicle_number;
      TextView pageAlertDetailVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailVehicleNumber == null) {
        break missingId;
      }

      id = R.id.page_alert_detail_vehicle_number_area;
      LinearLayout pageAlertDetailVehicleNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailVehicleNumberArea == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. A layout with another root type
      // would fail here with a ClassCastException, after all the lookups had already succeeded.
      return new AlertsPageAlertDetailFragmentBinding((RelativeLayout) rootView,
          pageAlertDetailAlertRule, pageAlertDetailAlertType, pageAlertDetailDirection,
          pageAlertDetailDirectionText, pageAlertDetailDriverName, pageAlertDetailDriverNameArea,
          pageAlertDetailLocation, pageAlertDetailLocationArea, pageAlertDetailMapview,
          pageAlertDetailMapviewContainer, pageAlertDetailStreetviewSnapshot,
          pageAlertDetailThreshold, pageAlertDetailThresholdArea, pageAlertDetailTriggerTime,
          pageAlertDetailTriggerTimeArea, pageAlertDetailTriggerType,
          pageAlertDetailTriggerTypeArea, pageAlertDetailTriggerTypeThresholdArea,
          pageAlertDetailTriggerTypeThresholdContainer, pageAlertDetailVehicleName,
          pageAlertDetailVehicleNameNumberArea, pageAlertDetailVehicleNameNumberContainer,
          pageAlertDetailVehicleNumber, pageAlertDetailVehicleNumberArea);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message, and would itself throw if the id had no resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
