/*
 * Keeps the activity, the description view, its watcher and the three clickable views, so unbind
 * removes exactly what the constructor attached. Each binding may be unbound once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Finds the new place form's views, stores them in AtvPlaceAddDetail fields and wires their
 * listeners. unbind() reverses both steps.
 */
public class AtvPlaceAddDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private AtvPlaceAddDetail target;

  private View boundDescriptionView;
  /**
   * The same watcher instance is kept because removal needs that exact object.
   */
  private TextWatcher descriptionTextWatcher;
  /**
   * The category, group and save views, kept so their listeners can be cleared after the
   * activity's fields are nulled.
   */
  private View[] boundClickViews;

  public AtvPlaceAddDetail_ViewBinding(AtvPlaceAddDetail target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AtvPlaceAddDetail_ViewBinding(final AtvPlaceAddDetail target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes Butter Knife throw IllegalStateException; the
    // quoted string names the field in that message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_name, "field 'etName'", EditText.class);
    // The description view is looked up once and serves both the field and the text watcher.
    view = Utils.findRequiredView(source, R.id.page_place_add_detail_description, "field 'etDescription' and method 'onDescriptionTextChanged'");
    target.etDescription = Utils.castView(view, R.id.page_place_add_detail_description, "field 'etDescription'", EditText.class);
    boundDescriptionView = view;
    // Only onTextChanged is forwarded. It fires on each edit, including text set in code.
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The changed text and range are dropped; the activity reads the field itself.
        target.onDescriptionTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_address, "field 'etAddress'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_contact_name, "field 'etContactName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_phone, "field 'etPhone'", EditText.class);
    target.etClientPlaceID = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_client_place_id, "field 'etClientPlaceID'", EditText.class);
    target.cbShowOnMap = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_show_on_map, "field 'cbShowOnMap'", CheckBox.class);
    target.cbShowInReports = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_show_in_address, "field 'cbShowInReports'", CheckBox.class);
    target.btnCategory = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_category, "field 'btnCategory'", Button.class);
    target.btnGroup = Utils.findRequiredViewAsType(source, R.id.page_place_add_detail_group, "field 'btnGroup'", Button.class);
    target.viewSave = Utils.findRequiredView(source, R.id.page_place_add_detail_save, "field 'viewSave'");
    // One handler serves the three buttons.
    boundClickViews = new View[]{target.btnCategory, target.btnGroup, target.viewSave};
    // Each button gets its own debouncing listener, which ignores further clicks until the main
    // thread runs its posted re-enable.
    for (View clickView : boundClickViews) {
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so onClick must tell the three buttons apart by that
          // view.
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    AtvPlaceAddDetail target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds none of these views, and any later read of these fields sees
    // null.
    target.etName = null;
    target.etDescription = null;
    target.etAddress = null;
    target.etContactName = null;
    target.etPhone = null;
    target.etClientPlaceID = null;
    target.cbShowOnMap = null;
    target.cbShowInReports = null;
    target.btnCategory = null;
    target.btnGroup = null;
    target.viewSave = null;

    ((TextView) boundDescriptionView).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    boundDescriptionView = null;
    // Uses the stored array because the button fields were nulled just above.
    for (View clickView : boundClickViews) {
      clickView.setOnClickListener(null);
    }
    boundClickViews = null;
  }
}
