/*
 * Collects free-text job instructions and passes them to JobDetailsController when the confirm
 * button is pressed. The confirm button is enabled or disabled after every edit, depending on
 * whether the instructions contain any non-whitespace text. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.FmAbstractFragment;

public class FragmentJobDetails extends FmAbstractFragment implements IJobDetails {
  private Unbinder unbinder;
  @BindView(R.id.btn_confirm_job_details)
  Button btnConfirmJobDetails;
  @BindView(R.id.page_work_order_creation_instructions)
  EditText etInstructions;

  private JobDetailsController controller;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The controller is made once per fragment instance, before any view exists, and outlives view
    // recreation.
    controller = new JobDetailsController(getActivity(), this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.page_job_details_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    setupViews();
    return view;
  }

  private void setupViews() {
    // Text input with sentence capitalisation; no multi-line flag is set, so the keyboard offers
    // Done rather than a newline.
    etInstructions.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    // setSingleLine also sets one line and horizontal scrolling, so the two calls after it must
    // follow it: four lines of height and wrapping text, while Enter still acts as Done.
    etInstructions.setSingleLine(true);
    etInstructions.setLines(4);
    etInstructions.setHorizontallyScrolling(false);
    etInstructions.setImeOptions(EditorInfo.IME_ACTION_DONE);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls the bound views; handlers must not run on them after this.
    unbinder.unbind();
  }

  @OnTextChanged(R.id.page_work_order_creation_instructions)
  public void onInstructionsTextChanged(CharSequence s) {
    // Runs on every edit; "   " disables the button and " a " enables it. Before the first edit
    // the button keeps its state from the layout.
    btnConfirmJobDetails.setEnabled(isNotEmpty(s.toString()));
  }

  private boolean isNotEmpty(String txt) {
    // The null check comes first, and trim makes input that is only whitespace count as empty.
    return (txt != null && !TextUtils.isEmpty(txt.trim()));
  }

  @OnClick(R.id.btn_confirm_job_details)
  public void onConfirmJobDetailsClicked() {
    // The untrimmed text is sent, with any leading or trailing spaces.
    controller.confirmJobDetails(etInstructions.getText().toString());
  }
}
