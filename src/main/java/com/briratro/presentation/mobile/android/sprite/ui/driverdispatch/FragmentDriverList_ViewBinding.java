/*
 * Connects FragmentDriverList's annotated fields and handlers to the views of an inflated layout.
 * The constructor looks up each required view, casts it into the target field and attaches
 * listeners that call the target's methods. It keeps the views and the text watcher so that unbind
 * can remove exactly those listeners and null the target's fields.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentDriverList_ViewBinding implements Unbinder {
  private FragmentDriverList target;

  /**
   * Views that received listeners, kept so unbind can detach them; the text watcher is kept
   * because removal needs the same instance.
   */
  private View view2131362771;
  private View view2131362941;
  private TextWatcher view2131362941TextWatcher;
  private View view2131362942;
  private View view2131362773;

  @UiThread
  public FragmentDriverList_ViewBinding(final FragmentDriverList target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the view, and castView
    // fails if the view has a different type.
    view = Utils.findRequiredView(source, R.id.page_driver_list_center, "field 'listView', method 'onItemClick', and method 'onDriverListTouched'");
    target.listView = Utils.castView(view, R.id.page_driver_list_center, "field 'listView'", ListView.class);
    view2131362771 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onDriverListTouched(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_list_search_keyword, "field 'etSearchKeyword' and method 'onSearchTextChanged'");
    target.etSearchKeyword = Utils.castView(view, R.id.page_list_search_keyword, "field 'etSearchKeyword'", EditText.class);
    view2131362941 = view;
    view2131362941TextWatcher = new TextWatcher_2131362941(target);
    ((TextView) view).addTextChangedListener(view2131362941TextWatcher);
    view = Utils.findRequiredView(source, R.id.page_list_search_voice_button, "field 'viewSearchBarVoice' and method 'onSearchVoiceButtonClicked'");
    target.viewSearchBarVoice = view;
    view2131362942 = view;
    // The debouncing listener drops repeated clicks in quick succession, so one tap starts only
    // one speech activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchVoiceButtonClicked();
      }
    });
    // The group bar and its text take no listeners, so they are looked up and typed in one step
    // and need no stored reference.
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.page_driver_list_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvGroupText = Utils.findRequiredViewAsType(source, R.id.page_driver_list_group_text, "field 'tvGroupText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.page_driver_list_group_close, "field 'btnCloseGroup' and method 'onGroupCloseClicked'");
    target.btnCloseGroup = Utils.castView(view, R.id.page_driver_list_group_close, "field 'btnCloseGroup'", ImageView.class);
    view2131362773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentDriverList target = this.target;
    // A second call throws instead of acting again, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.listView = null;
    target.etSearchKeyword = null;
    target.viewSearchBarVoice = null;
    target.rlGroup = null;
    target.tvGroupText = null;
    target.btnCloseGroup = null;

    ((AdapterView<?>) view2131362771).setOnItemClickListener(null);
    view2131362771.setOnTouchListener(null);
    view2131362771 = null;
    ((TextView) view2131362941).removeTextChangedListener(view2131362941TextWatcher);
    view2131362941TextWatcher = null;
    view2131362941 = null;
    view2131362942.setOnClickListener(null);
    view2131362942 = null;
    view2131362773.setOnClickListener(null);
    view2131362773 = null;
  }

  /**
   * A named static class holds the target so the watcher can be removed later; only onTextChanged
   * forwards, passing the whole current text.
   */
  private static class TextWatcher_2131362941 implements TextWatcher {
    private FragmentDriverList target;

    public TextWatcher_2131362941(FragmentDriverList target) {
      this.target = target;
    }

    @Override
    public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
      target.onSearchTextChanged(p1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }
}
