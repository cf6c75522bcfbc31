/*
 * Holds direct references to the views of the place detail page layout, so callers reach them
 * without repeated id lookups. Instances come only from bind, either directly or through one of
 * the two inflate overloads, which inflate the layout and then hand its root to bind. bind looks
 * up each child id in a fixed order. It returns a fully populated object when every required view
 * exists, and otherwise throws with the resource name of the first one missing. The direction area
 * is the one optional view and may be null; every other field is non-null once construction
 * succeeds.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

/**
 * Each public field is final and is assigned once in the constructor, so a binding reflects the
 * view tree as it was when bind ran; views added or replaced later are not picked up.
 */
public final class PagePlaceDetailFragmentBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept as a plain View because bind never casts it to
   * anything narrower; callers reach it only through getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerCategoryPlace;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final TextView pagePlaceDetailArrivalTime;

  @NonNull
  public final TextView pagePlaceDetailCategory;

  @NonNull
  public final LinearLayout pagePlaceDetailCategoryPlaceIdArea;

  @NonNull
  public final TextView pagePlaceDetailClientPlaceId;

  @NonNull
  public final LinearLayout pagePlaceDetailClientPlaceIdArea;

  @NonNull
  public final TextView pagePlaceDetailContactName;

  @NonNull
  public final LinearLayout pagePlaceDetailContactNameNumberArea;

  @NonNull
  public final TextView pagePlaceDetailContactNumber;

  @NonNull
  public final LinearLayout pagePlaceDetailContactNumberArea;

  @NonNull
  public final TextView pagePlaceDetailDate;

  @NonNull
  public final TextView pagePlaceDetailDescription;

  @NonNull
  public final LinearLayout pagePlaceDetailDescriptionArea;

  @NonNull
  public final ImageView pagePlaceDetailDirection;

  /**
   * This is the only field that may be null: bind stores whatever its lookup returns without
   * checking, so code using this area must test for null first, while every other field is
   * guaranteed present.
   */
  @Nullable
  public final LinearLayout pagePlaceDetailDirectionArea;

  @NonNull
  public final TextView pagePlaceDetailDirectionText;

  @NonNull
  public final TextView pagePlaceDetailDistanceTravelled;

  @NonNull
  public final FMMapView pagePlaceDetailMapview;

  @NonNull
  public final View pagePlaceDetailMapviewContainer;

  @NonNull
  public final TextView pagePlaceDetailNumberOfVisits;

  @NonNull
  public final TextView pagePlaceDetailPlaceAddress;

  @NonNull
  public final TextView pagePlaceDetailPlaceName;

  @NonNull
  public final TextView pagePlaceDetailStopDuration;

  @NonNull
  public final ImageView pagePlaceDetailStreetviewSnapshot;

  @NonNull
  public final TextView pagePlaceDetailTotalVehiclesVisited;

  @NonNull
  public final TextView pagePlaceDetailTravelDuration;

  /**
   * The constructor is private, so a binding can only be obtained through bind, which has already
   * checked every required argument; the constructor itself only stores the references and does no
   * validation.
   */
  private PagePlaceDetailFragmentBinding(@NonNull View rootView, @NonNull View dividerCategoryPlace,
      @NonNull View dividerDescription, @NonNull TextView pagePlaceDetailArrivalTime,
      @NonNull TextView pagePlaceDetailCategory,
      @NonNull LinearLayout pagePlaceDetailCategoryPlaceIdArea,
      @NonNull TextView pagePlaceDetailClientPlaceId,
      @NonNull LinearLayout pagePlaceDetailClientPlaceIdArea,
      @NonNull TextView pagePlaceDetailContactName,
      @NonNull LinearLayout pagePlaceDetailContactNameNumberArea,
      @NonNull TextView pagePlaceDetailContactNumber,
      @NonNull LinearLayout pagePlaceDetailContactNumberArea, @NonNull TextView pagePlaceDetailDate,
      @NonNull TextView pagePlaceDetailDescription,
      @NonNull LinearLayout pagePlaceDetailDescriptionArea,
      @NonNull ImageView pagePlaceDetailDirection,
      @Nullable LinearLayout pagePlaceDetailDirectionArea,
      @NonNull TextView pagePlaceDetailDirectionText,
      @NonNull TextView pagePlaceDetailDistanceTravelled, @NonNull FMMapView pagePlaceDetailMapview,
      @NonNull View pagePlaceDetailMapviewContainer,
      @NonNull TextView pagePlaceDetailNumberOfVisits,
      @NonNull TextView pagePlaceDetailPlaceAddress, @NonNull TextView pagePlaceDetailPlaceName,
      @NonNull TextView pagePlaceDetailStopDuration,
      @NonNull ImageView pagePlaceDetailStreetviewSnapshot,
      @NonNull TextView pagePlaceDetailTotalVehiclesVisited,
      @NonNull TextView pagePlaceDetailTravelDuration) {
    this.rootView = rootView;
    this.dividerCategoryPlace = dividerCategoryPlace;
    this.dividerDescription = dividerDescription;
    this.pagePlaceDetailArrivalTime = pagePlaceDetailArrivalTime;
    this.pagePlaceDetailCategory = pagePlaceDetailCategory;
    this.pagePlaceDetailCategoryPlaceIdArea = pagePlaceDetailCategoryPlaceIdArea;
    this.pagePlaceDetailClientPlaceId = pagePlaceDetailClientPlaceId;
    this.pagePlaceDetailClientPlaceIdArea = pagePlaceDetailClientPlaceIdArea;
    this.pagePlaceDetailContactName = pagePlaceDetailContactName;
    this.pagePlaceDetailContactNameNumberArea = pagePlaceDetailContactNameNumberArea;
    this.pagePlaceDetailContactNumber = pagePlaceDetailContactNumber;
    this.pagePlaceDetailContactNumberArea = pagePlaceDetailContactNumberArea;
    this.pagePlaceDetailDate = pagePlaceDetailDate;
    this.pagePlaceDetailDescription = pagePlaceDetailDescription;
    this.pagePlaceDetailDescriptionArea = pagePlaceDetailDescriptionArea;
    this.pagePlaceDetailDirection = pagePlaceDetailDirection;
    this.pagePlaceDetailDirectionArea = pagePlaceDetailDirectionArea;
    this.pagePlaceDetailDirectionText = pagePlaceDetailDirectionText;
    this.pagePlaceDetailDistanceTravelled = pagePlaceDetailDistanceTravelled;
    this.pagePlaceDetailMapview = pagePlaceDetailMapview;
    this.pagePlaceDetailMapviewContainer = pagePlaceDetailMapviewContainer;
    this.pagePlaceDetailNumberOfVisits = pagePlaceDetailNumberOfVisits;
    this.pagePlaceDetailPlaceAddress = pagePlaceDetailPlaceAddress;
    this.pagePlaceDetailPlaceName = pagePlaceDetailPlaceName;
    this.pagePlaceDetailStopDuration = pagePlaceDetailStopDuration;
    this.pagePlaceDetailStreetviewSnapshot = pagePlaceDetailStreetviewSnapshot;
    this.pagePlaceDetailTotalVehiclesVisited = pagePlaceDetailTotalVehiclesVisited;
    this.pagePlaceDetailTravelDuration = pagePlaceDetailTravelDuration;
  }

  /**
   * Returns exactly the View that was passed to bind, unchanged, which callers attach or hand back
   * as the page's content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached for the caller to add.
   */
  @NonNull
  public static PagePlaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so the root's layout params are
   * built for that parent; the root is then added by hand only when asked. When attachToParent is
   * true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static PagePlaceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_place_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception
    // leaves the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static PagePlaceDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The labelled block lets each failed lookup skip the return and fall through to the error
    // path, with id still holding the failing id. The block cannot end any other way because its
    // last statement returns. Checks run in field order, so when several views are missing only
    // the first is reported; for example, divider_category_place is reported ahead of everything
    // after it.
    missingId: {
      id = R.id.divider_category_place;
      View dividerCategoryPlace = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategoryPlace == null) {
        break missingId;
      }

      id = R.id.divider_description;
      View dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.page_place_detail_arrival_time;
      TextView pagePlaceDetailArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailArrivalTime == null) {
        break missingId;
      }

      id = R.id.page_place_detail_category;
      TextView pagePlaceDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailCategory == null) {
        break missingId;
      }

      id = R.id.page_place_detail_category_place_id_area;
      LinearLayout pagePlaceDetailCategoryPlaceIdArea = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailCategoryPlaceIdArea == null) {
        break missingId;
      }

      id = R.id.page_place_detail_client_place_id;
      TextView pagePlaceDetailClientPlaceId = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailClientPlaceId == null) {
        break missingId;
      }

      id = R.id.page_place_detail_client_place_id_area;
      LinearLayout pagePlaceDetailClientPlaceIdArea = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailClientPlaceIdArea == null) {
        break missingId;
      }

      id = R.id.page_place_detail_contact_name;
      TextView pagePlaceDetailContactName = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailContactName == null) {
        break missingId;
      }

      id = R.id.page_place_detail_contact_name_number_area;
      LinearLayout pagePlaceDetailContactNameNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailContactNameNumberArea == null) {
        break missingId;
      }

      id = R.id.page_place_detail_contact_number;
      TextView pagePlaceDetailContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailContactNumber == null) {
        break missingId;
      }

      id = R.id.page_place_detail_contact_number_area;
      LinearLayout pagePlaceDetailContactNumberArea = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailContactNumberArea == null) {
        break missingId;
      }

      id = R.id.page_place_detail_date;
      TextView pagePlaceDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailDate == null) {
        break missingId;
      }

      id = R.id.page_place_detail_description;
      TextView pagePlaceDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailDescription == null) {
        break missingId;
      }

      id = R.id.page_place_detail_description_area;
      LinearLayout pagePlaceDetailDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailDescriptionArea == null) {
        break missingId;
      }

      id = R.id.page_place_detail_direction;
      ImageView pagePlaceDetailDirection = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailDirection == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants.
      LinearLayout pagePlaceDetailDirectionArea = ViewBindings.findChildViewById(rootView,
          R.id.page_place_detail_direction_area);

      // id is reassigned here before the next required lookup. The optional lookup above passed
      // its constant directly and left id untouched, so it can neither trigger the error path nor
      // mislabel it.
      id = R.id.page_place_detail_direction_text;
      TextView pagePlaceDetailDirectionText = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailDirectionText == null) {
        break missingId;
      }

      id = R.id.page_place_detail_distance_travelled;
      TextView pagePlaceDetailDistanceTravelled = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailDistanceTravelled == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment, so a view of another class under this id
      // fails with ClassCastException rather than with the missing-view error.
      id = R.id.page_place_detail_mapview;
      FMMapView pagePlaceDetailMapview = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailMapview == null) {
        break missingId;
      }

      id = R.id.page_place_detail_mapview_container;
      View pagePlaceDetailMapviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailMapviewContainer == null) {
        break missingId;
      }

      id = R.id.page_place_detail_number_of_visits;
      TextView pagePlaceDetailNumberOfVisits = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailNumberOfVisits == null) {
        break missingId;
      }

      id = R.id.page_place_detail_place_address;
      TextView pagePlaceDetailPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailPlaceAddress == null) {
        break missingId;
      }

      id = R.id.page_place_detail_place_name;
      TextView pagePlaceDetailPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailPlaceName == null) {
        break missingId;
      }

      id = R.id.page_place_detail_stop_duration;
      TextView pagePlaceDetailStopDuration = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailStopDuration == null) {
        break missingId;
      }

      id = R.id.page_place_detail_streetview_snapshot;
      ImageView pagePlaceDetailStreetviewSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailStreetviewSnapshot == null) {
        break missingId;
      }

      id = R.id.page_place_detail_total_vehicles_visited;
      TextView pagePlaceDetailTotalVehiclesVisited = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailTotalVehiclesVisited == null) {
        break missingId;
      }

      id = R.id.page_place_detail_travel_duration;
      TextView pagePlaceDetailTravelDuration = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceDetailTravelDuration == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; rootView is stored as given, and the
      // optional direction area may still be null here.
      return new PagePlaceDetailFragmentBinding((View) rootView, dividerCategoryPlace,
          dividerDescription, pagePlaceDetailArrivalTime, pagePlaceDetailCategory,
          pagePlaceDetailCategoryPlaceIdArea, pagePlaceDetailClientPlaceId,
          pagePlaceDetailClientPlaceIdArea, pagePlaceDetailContactName,
          pagePlaceDetailContactNameNumberArea, pagePlaceDetailContactNumber,
          pagePlaceDetailContactNumberArea, pagePlaceDetailDate, pagePlaceDetailDescription,
          pagePlaceDetailDescriptionArea, pagePlaceDetailDirection, pagePlaceDetailDirectionArea,
          pagePlaceDetailDirectionText, pagePlaceDetailDistanceTravelled, pagePlaceDetailMapview,
          pagePlaceDetailMapviewContainer, pagePlaceDetailNumberOfVisits, pagePlaceDetailPlaceAddress,
          pagePlaceDetailPlaceName, pagePlaceDetailStopDuration, pagePlaceDetailStreetviewSnapshot,
          pagePlaceDetailTotalVehiclesVisited, pagePlaceDetailTravelDuration);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // page_place_detail_date yields a message ending in id/page_place_detail_date, which names the
    // exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
