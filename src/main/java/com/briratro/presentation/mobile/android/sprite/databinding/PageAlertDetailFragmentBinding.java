/*
 * Wraps the view tree inflated from layout page_alert_detail_fragment and gives typed, non-null
 * references to twenty-three of its views, each looked up by its own R.id constant. Callers either
 * call inflate, which builds the tree from the layout and then passes it to bind, or call bind
 * directly on a tree they already hold. bind checks the ids one by one in a fixed order. It builds
 * the object only when all of them are present, and otherwise throws naming the first id it failed
 * to find. After construction the fields never change, so the references stay tied to that one
 * tree.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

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

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

/**
 * Implements ViewBinding, so code that accepts any binding can reach this layout's root through
 * getRoot without knowing this class.
 */
public final class PageAlertDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once by the constructor, from views that bind has already
   * checked for null, which is what lets them be marked NonNull.
   */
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

  /**
   * Several text views come with a LinearLayout or RelativeLayout field whose id adds _area or
   * _container. bind requires each of these ids as strictly as it requires the text views
   * themselves.
   */
  @NonNull
  public final LinearLayout pageAlertDetailDriverNameArea;

  @NonNull
  public final TextView pageAlertDetailLocation;

  @NonNull
  public final LinearLayout pageAlertDetailLocationArea;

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
   * Private, so bind is the only way to get an instance, and every field comes from a completed
   * lookup.
   */
  private PageAlertDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pageAlertDetailAlertRule, @NonNull TextView pageAlertDetailAlertType,
      @NonNull ImageView pageAlertDetailDirection,
      @NonNull TextView pageAlertDetailDirectionText, @NonNull TextView pageAlertDetailDriverName,
      @NonNull LinearLayout pageAlertDetailDriverNameArea,
      @NonNull TextView pageAlertDetailLocation, @NonNull LinearLayout pageAlertDetailLocationArea,
      @NonNull FMMapView pageAlertDetailMapview,
      @NonNull RelativeLayout pageAlertDetailMapviewContainer,
      @NonNull ImageView pageAlertDetailStreetviewSnapshot,
      @NonNull TextView pageAlertDetailThreshold,
      @NonNull LinearLayout pageAlertDetailThresholdArea,
      @NonNull TextView pageAlertDetailTriggerTime,
      @NonNull LinearLayout pageAlertDetailTriggerTimeArea,
      @NonNull TextView pageAlertDetailTriggerType,
      @NonNull RelativeLayout pageAlertDetailTriggerTypeThresholdArea,
      @NonNull LinearLayout pageAlertDetailTriggerTypeThresholdContainer,
      @NonNull TextView pageAlertDetailVehicleName,
      @NonNull RelativeLayout pageAlertDetailVehicleNameNumberArea,
      @NonNull LinearLayout pageAlertDetailVehicleNameNumberContainer,
      @NonNull TextView pageAlertDetailVehicleNumber,
      @NonNull LinearLayout pageAlertDetailVehicleNumberArea) {
    // Many parameters share the type TextView or LinearLayout, so the argument order in bind must
    // match this list exactly. Swapping two of them would still compile and would silently bind
    // the wrong views.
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
    // Returns the same view object that was passed to bind, so adding it to a hierarchy shows
    // exactly the views these fields refer to.
    return rootView;
  }

  @NonNull
  public static PageAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the root element of the XML are not turned into LayoutParams for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAlertDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams, and
    // attaching is done separately below so that inflate returns the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.page_alert_detail_fragment, parent, false);
    // Callers that pass true must also pass a parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was just attached, since it only searches below
    // the root.
    return bind(root);
  }

  @NonNull
  public static PageAlertDetailFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.page_alert_detail_alert_rule;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when
      // nothing has this id. The generic result is cast on assignment, so a view of the wrong
      // class throws ClassCastException instead of returning null.
      TextView pageAlertDetailAlertRule = ViewBindings.findChildViewById(rootView, id);
      if (pageAlertDetailAlertRule == null) {
        // Breaking out skips every later lookup, so when several ids are missing, only the first
        // one in this order is reported.
        break missingId;
      }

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

      // Reached only when all twenty-three lookups succeeded. The root itself is cast here, after
      // the searches, so a wrong root type is noticed only once every child has been found.
      return new PageAlertDetailFragmentBinding((RelativeLayout) rootView, pageAlertDetailAlertRule,
          pageAlertDetailAlertType, pageAlertDetailDirection, pageAlertDetailDirectionText,
          pageAlertDetailDriverName, pageAlertDetailDriverNameArea, pageAlertDetailLocation,
          pageAlertDetailLocationArea, pageAlertDetailMapview, pageAlertDetailMapviewContainer,
          pageAlertDetailStreetviewSnapshot, pageAlertDetailThreshold, pageAlertDetailThresholdArea,
          pageAlertDetailTriggerTime, pageAlertDetailTriggerTimeArea, pageAlertDetailTriggerType,
          pageAlertDetailTriggerTypeThresholdArea, pageAlertDetailTriggerTypeThresholdContainer,
          pageAlertDetailVehicleName, pageAlertDetailVehicleNameNumberArea,
          pageAlertDetailVehicleNameNumberContainer, pageAlertDetailVehicleNumber,
          pageAlertDetailVehicleNumberArea);
    }
    // getResourceName gives the full name of the id. For example, it returns
    // package:id/page_alert_detail_location when that lookup was the one that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout and binding that disagree
    // fail at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
