/*
 * Connects the views of an AtvGarminStop screen to its fields and listeners, and later undoes that
 * wiring. The constructor looks up each required view under a root view and assigns it to the
 * target. It attaches a text watcher to the description field that forwards each change to
 * target.onTextChanged, and a click listener on the send view that calls target.onSendClick.
 * unbind may run once: it nulls the target's fields and detaches both listeners.
 */
package com.briratro.presentation.mobile.android.sprite.ui.garmin;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

public class AtvGarminStop_ViewBinding implements Unbinder {
  private AtvGarminStop target;

  private View viewDescription;
  private TextWatcher descriptionTextWatcher;
  private View viewSend;

  public AtvGarminStop_ViewBinding(AtvGarminStop target) {
    // Uses the activity window's decor view as the root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AtvGarminStop_ViewBinding(final AtvGarminStop target, View source) {
    this.target = target;

    View view;
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.page_garmin_stop_vehicle, "field 'tvVehicle'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.page_garmin_stop_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.page_garmin_stop_description, "field 'etDescription' and method 'onTextChanged'");
    target.etDescription = Utils.castView(view, R.id.page_garmin_stop_description, "field 'etDescription'", EditText.class);
    // The description view is also kept here so that unbind can still remove the watcher after the
    // target's etDescription has been nulled.
    viewDescription = view;
    // Only onTextChanged forwards to the target; the before and after callbacks do nothing.
    descriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_garmin_stop_send_mapview, "field 'fmMapView'", FMMapView.class);
    view = Utils.findRequiredView(source, R.id.page_garmin_stop_send, "field 'viewSend' and method 'onSendClick'");
    target.viewSend = view;
    viewSend = view;
    // Clicks go through ButterKnife's debouncing listener before they reach onSendClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick(p0);
      }
    });
    target.ivStreetview = Utils.findRequiredViewAsType(source, R.id.page_garmin_stop_send_streetview_snapshot, "field 'ivStreetview'", ImageView.class);

    Context context = source.getContext();
    // The title is read from the resources of the root view's context, not from a view.
    target.actionBarTitle = context.getResources().getString(R.string.module_title_garmin);
  }

  @Override
  public void unbind() {
    AtvGarminStop target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of detaching the
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVehicle = null;
    target.etAddress = null;
    target.etDescription = null;
    target.fmMapView = null;
    target.viewSend = null;
    target.ivStreetview = null;

    ((TextView) viewDescription).removeTextChangedListener(descriptionTextWatcher);
    descriptionTextWatcher = null;
    viewDescription = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
