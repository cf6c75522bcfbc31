/*
 * Binds the login screen's views and handlers to an AtvLogin instance. The constructor looks up
 * each required view under a root view, stores it in the target's fields, and wires the password
 * editor-action listener and three debounced click listeners to the target's methods. The four
 * view fields keep the views that carry listeners so that unbind can detach those listeners later.
 * unbind clears the target's fields and listeners, and it can succeed only once per binding.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class AtvLogin_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind fail.
   */
  private AtvLogin target;

  /**
   * This field and the next three hold the views with listeners attached, so unbind can remove
   * each listener without looking the view up again.
   */
  private View view2131296568;

  private View view2131296608;

  private View view2131296604;

  private View view2131296496;

  public AtvLogin_ViewBinding(AtvLogin target) {
    // The activity window's decor view is used as the root, so the activity's content must already
    // be set when this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AtvLogin_ViewBinding(final AtvLogin target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.page_login_username, "field 'etUsername'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.page_login_password, "field 'etPassword' and method 'onEditorAction'");
    target.etPassword = Utils.castView(view, R.id.page_login_password, "field 'etPassword'", EditText.class);
    // Kept so that unbind can clear the editor-action listener on this same view.
    view2131296568 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded, and the target's boolean tells the editor whether the
        // action was consumed.
        return target.onEditorAction(p1);
      }
    });
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.page_login_center, "field 'llCenter'", LinearLayout.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.page_login_progress_layout, "field 'llProgress'", LinearLayout.class);
    target.selectServerSpinner = Utils.findRequiredViewAsType(source, R.id.server_selection_spinner, "field 'selectServerSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.page_login_forgot_password_button, "field 'forgotPasswordButton' and method 'onForgotPasswordClick'");
    target.forgotPasswordButton = Utils.castView(view, R.id.page_login_forgot_password_button, "field 'forgotPasswordButton'", Button.class);
    view2131296608 = view;
    // The debouncing listener is used so that quick repeated taps do not call the target several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_login_privacy_policy_button, "field 'privacyPolicyButton' and method 'onPrivacyPolicyClick'");
    target.privacyPolicyButton = Utils.castView(view, R.id.page_login_privacy_policy_button, "field 'privacyPolicyButton'", Button.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
    // The login button is found but never stored on the target; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.page_login_enter, "method 'onLoginClick'");
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    AtvLogin target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.llCenter = null;
    target.llProgress = null;
    target.selectServerSpinner = null;
    target.forgotPasswordButton = null;
    target.privacyPolicyButton = null;

    ((TextView) view2131296568).setOnEditorActionListener(null);
    view2131296568 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
