/*
 * Connects FragmentJobDetails' confirm button and instructions field to its annotated handlers.
 * The constructor binds each view, attaching a click listener to the button and a text watcher to
 * the field, and keeps both views so unbind can detach them and null the fragment's fields.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentJobDetails_ViewBinding implements Unbinder {
  private FragmentJobDetails target;

  /**
   * Stored views and watcher are needed by unbind; the watcher must be the same instance that was
   * added.
   */
  private View view2131362101;
  private View view2131363162;
  private TextWatcher view2131363162TextWatcher;

  @UiThread
  public FragmentJobDetails_ViewBinding(final FragmentJobDetails target, View source) {
    this.target = target;

    View view;
    // The description string appears in the failure message if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.btn_confirm_job_details, "field 'btnConfirmJobDetails' and method 'onConfirmJobDetailsClicked'");
    target.btnConfirmJobDetails = Utils.castView(view, R.id.btn_confirm_job_details, "field 'btnConfirmJobDetails'", Button.class);
    view2131362101 = view;
    // Debouncing drops rapid repeat clicks, so one tap sends the instructions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmJobDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_work_order_creation_instructions, "field 'etInstructions' and method 'onInstructionsTextChanged'");
    target.etInstructions = Utils.castView(view, R.id.page_work_order_creation_instructions, "field 'etInstructions'", EditText.class);
    view2131363162 = view;
    // Each edit calls onInstructionsTextChanged with the full current text, keeping the button
    // state in step with the field.
    view2131363162TextWatcher = new TextWatcher_2131363162(target);
    ((TextView) view).addTextChangedListener(view2131363162TextWatcher);
  }

  @Override
  public void unbind() {
    FragmentJobDetails target = this.target;
    // Unbinding twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirmJobDetails = null;
    target.etInstructions = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    view2131362101.setOnClickListener(null);
    view2131362101 = null;
    ((TextView) view2131363162).removeTextChangedListener(view2131363162TextWatcher);
    view2131363162TextWatcher = null;
    view2131363162 = null;
  }

  /**
   * Only onTextChanged forwards to the fragment; the before and after callbacks do nothing.
   */
  private static class TextWatcher_2131363162 implements TextWatcher {
    private FragmentJobDetails target;

    public TextWatcher_2131363162(FragmentJobDetails target) {
      this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      target.onInstructionsTextChanged(p1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }
}
