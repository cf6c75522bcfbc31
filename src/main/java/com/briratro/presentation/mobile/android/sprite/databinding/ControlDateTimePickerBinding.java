/*
 * Exposes the control_date_time_picker layout as typed views: an FmDatePicker, an FmTimePicker and
 * cancel and done buttons under a ScrollView root. Inflating routes the new root to bind. bind
 * looks up the four children in a fixed order and throws naming the first one absent. Only after
 * all four are found does it cast the root and build the binding.
 */
package com.briratro.presentation.mobile.android.sprite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.utility.FmDatePicker;
import com.briratro.presentation.mobile.android.sprite.ui.utility.FmTimePicker;

public final class ControlDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Unlike the button bindings, the root has no public field of its own; only getRoot reaches it.
   */
  @NonNull
  public final FmDatePicker controlDatePicker;

  @NonNull
  public final Button controlDateTimePickerCancel;

  @NonNull
  public final Button controlDateTimePickerDone;

  @NonNull
  public final FmTimePicker controlTimePicker;

  private ControlDateTimePickerBinding(@NonNull ScrollView rootView,
      @NonNull FmDatePicker controlDatePicker, @NonNull Button controlDateTimePickerCancel,
      @NonNull Button controlDateTimePickerDone, @NonNull FmTimePicker controlTimePicker) {
    this.rootView = rootView;
    this.controlDatePicker = controlDatePicker;
    this.controlDateTimePickerCancel = controlDateTimePickerCancel;
    this.controlDateTimePickerDone = controlDateTimePickerDone;
    this.controlTimePicker = controlTimePicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the ScrollView root, not the parent. Attaching is done on
    // the next line only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.control_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No cast happens up front, so the lookups run on any View. A root that is not a ScrollView
   * passes every check and only fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ControlDateTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.control_date_picker;
      // The result's type is inferred from the assignment, so a view with this id but of another
      // class throws ClassCastException here instead of reaching the null check.
      FmDatePicker controlDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (controlDatePicker == null) {
        break missingId;
      }

      id = R.id.control_date_time_picker_cancel;
      Button controlDateTimePickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (controlDateTimePickerCancel == null) {
        break missingId;
      }

      id = R.id.control_date_time_picker_done;
      Button controlDateTimePickerDone = ViewBindings.findChildViewById(rootView, id);
      if (controlDateTimePickerDone == null) {
        break missingId;
      }

      id = R.id.control_time_picker;
      FmTimePicker controlTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (controlTimePicker == null) {
        break missingId;
      }

      return new ControlDateTimePickerBinding((ScrollView) rootView, controlDatePicker,
          controlDateTimePickerCancel, controlDateTimePickerDone, controlTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
