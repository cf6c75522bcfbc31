/*
 * Binds the page_place_add_detail form, exposing its text fields, three buttons and two check
 * boxes. inflate loads the layout and passes the root to bind. bind finds every required child by
 * id in a fixed order, then casts the root to RelativeLayout and builds the instance through the
 * private constructor. If a lookup returns null, it stops at once and throws an exception naming
 * that id, so only the first missing view is reported. All references are final and are not
 * refreshed if the tree changes later.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;

public final class PagePlaceAddDetailBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText pagePlaceAddDetailAddress;

  @NonNull
  public final Button pagePlaceAddDetailCategory;

  @NonNull
  public final EditText pagePlaceAddDetailClientPlaceId;

  @NonNull
  public final EditText pagePlaceAddDetailContactName;

  @NonNull
  public final EditText pagePlaceAddDetailDescription;

  @NonNull
  public final Button pagePlaceAddDetailGroup;

  @NonNull
  public final EditText pagePlaceAddDetailName;

  @NonNull
  public final EditText pagePlaceAddDetailPhone;

  @NonNull
  public final Button pagePlaceAddDetailSave;

  @NonNull
  public final CheckBox pagePlaceAddDetailShowInAddress;

  @NonNull
  public final CheckBox pagePlaceAddDetailShowOnMap;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven children were
   * found.
   */
  private PagePlaceAddDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText pagePlaceAddDetailAddress, @NonNull Button pagePlaceAddDetailCategory,
      @NonNull EditText pagePlaceAddDetailClientPlaceId,
      @NonNull EditText pagePlaceAddDetailContactName,
      @NonNull EditText pagePlaceAddDetailDescription, @NonNull Button pagePlaceAddDetailGroup,
      @NonNull EditText pagePlaceAddDetailName, @NonNull EditText pagePlaceAddDetailPhone,
      @NonNull Button pagePlaceAddDetailSave, @NonNull CheckBox pagePlaceAddDetailShowInAddress,
      @NonNull CheckBox pagePlaceAddDetailShowOnMap) {
    this.rootView = rootView;
    this.pagePlaceAddDetailAddress = pagePlaceAddDetailAddress;
    this.pagePlaceAddDetailCategory = pagePlaceAddDetailCategory;
    this.pagePlaceAddDetailClientPlaceId = pagePlaceAddDetailClientPlaceId;
    this.pagePlaceAddDetailContactName = pagePlaceAddDetailContactName;
    this.pagePlaceAddDetailDescription = pagePlaceAddDetailDescription;
    this.pagePlaceAddDetailGroup = pagePlaceAddDetailGroup;
    this.pagePlaceAddDetailName = pagePlaceAddDetailName;
    this.pagePlaceAddDetailPhone = pagePlaceAddDetailPhone;
    this.pagePlaceAddDetailSave = pagePlaceAddDetailSave;
    this.pagePlaceAddDetailShowInAddress = pagePlaceAddDetailShowInAddress;
    this.pagePlaceAddDetailShowOnMap = pagePlaceAddDetailShowOnMap;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can use the root's layout type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params declared on the root are not applied; callers must attach
   * the root themselves.
   */
  @NonNull
  public static PagePlaceAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. With
   * attachToParent false, a parent only informs the root's layout params.
   */
  @NonNull
  public static PagePlaceAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the form's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.page_place_add_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagePlaceAddDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name it after a break.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw.
    missingId: {
      id = R.id.page_place_add_detail_address;
      // findChildViewById yields null when nothing under rootView has the id. A match of the wrong
      // widget class throws ClassCastException at this assignment instead.
      EditText pagePlaceAddDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailAddress == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_category;
      Button pagePlaceAddDetailCategory = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailCategory == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_client_place_id;
      EditText pagePlaceAddDetailClientPlaceId = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailClientPlaceId == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_contact_name;
      EditText pagePlaceAddDetailContactName = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailContactName == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_description;
      EditText pagePlaceAddDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailDescription == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_group;
      Button pagePlaceAddDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailGroup == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_name;
      EditText pagePlaceAddDetailName = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailName == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_phone;
      EditText pagePlaceAddDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailPhone == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_save;
      Button pagePlaceAddDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailSave == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_show_in_address;
      // The check boxes are looked up after all text fields and buttons, so a layout lacking both
      // a check box and the phone field reports the phone field.
      CheckBox pagePlaceAddDetailShowInAddress = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailShowInAddress == null) {
        break missingId;
      }

      id = R.id.page_place_add_detail_show_on_map;
      CheckBox pagePlaceAddDetailShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (pagePlaceAddDetailShowOnMap == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a missing child is reported before
      // a wrong root type.
      return new PagePlaceAddDetailBinding((RelativeLayout) rootView, pagePlaceAddDetailAddress,
          pagePlaceAddDetailCategory, pagePlaceAddDetailClientPlaceId, pagePlaceAddDetailContactName,
          pagePlaceAddDetailDescription, pagePlaceAddDetailGroup, pagePlaceAddDetailName,
          pagePlaceAddDetailPhone, pagePlaceAddDetailSave, pagePlaceAddDetailShowInAddress,
          pagePlaceAddDetailShowOnMap);
    }
    // getResourceName returns the full package:type/entry form. For example, if every lookup
    // before the save button succeeds and the button is absent, the name ends with
    // id/page_place_add_detail_save.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as NullPointerException, so handlers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
