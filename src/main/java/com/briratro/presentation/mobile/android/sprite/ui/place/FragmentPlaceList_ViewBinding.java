/*
 * Connects a FragmentPlaceList's views and event handlers to the fragment's fields and methods,
 * and later disconnects them. The constructor looks up each required view in the source layout and
 * assigns it to the matching target field. It attaches listeners that pass list item clicks,
 * search text changes, search-field touches, voice button clicks and category close clicks on to
 * the target. Views that carry listeners are also kept in this object's own fields so that unbind
 * can remove those listeners. unbind works once: it clears the target's view fields and every
 * listener that was added here.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class FragmentPlaceList_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared, which is what makes a
   * second unbind throw.
   */
  private FragmentPlaceList target;

  /**
   * Kept only so unbind can remove the item click listener from the list view.
   */
  private View view7f0a04c2;

  private View view7f0a047d;

  /**
   * Kept as the exact instance that was added, because removeTextChangedListener needs that same
   * object to detach it.
   */
  private TextWatcher view7f0a047dTextWatcher;

  private View view7f0a047e;

  private View view7f0a04c0;

  public FragmentPlaceList_ViewBinding(final FragmentPlaceList target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is missing; the description
    // string names the field and method bound to this view for that error message.
    view = Utils.findRequiredView(source, R.id.page_place_list_center, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.page_place_list_center, "field 'listView'", ListView.class);
    view7f0a04c2 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position is passed on; the parent, the clicked item view and the row id are
        // dropped.
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_list_search_keyword, "field 'etSearchKeyword', method 'onSearchTextChanged', and method 'onSearchTouch'");
    target.etSearchKeyword = Utils.castView(view, R.id.page_list_search_keyword, "field 'etSearchKeyword'", EditText.class);
    view7f0a047d = view;
    // Only onTextChanged calls the target, and it passes no text, so the target must read the
    // field itself; the before and after callbacks do nothing.
    view7f0a047dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSearchTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a047dTextWatcher);
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The target's return value decides whether the touch is consumed; true stops the EditText
        // from handling the event itself.
        return target.onSearchTouch(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.page_list_search_voice_button, "field 'viewSearchBarVoice' and method 'onSearchBarClick'");
    target.viewSearchBarVoice = view;
    view7f0a047e = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap reaches
    // onSearchBarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchBarClick(clickedView);
      }
    });
    // These three views get only fields and no listeners, so unbind only nulls their fields.
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.page_place_list_category, "field 'rlCategory'", RelativeLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.page_place_list_category_text, "field 'tvCategoryName'", TextView.class);
    target.tvNoPlacesAvailable = Utils.findRequiredViewAsType(source, R.id.page_place_no_places_available, "field 'tvNoPlacesAvailable'", TextView.class);
    // This view has no target field; it is kept only in view7f0a04c0 so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.page_place_list_category_close, "method 'onCategoryCloseClick'");
    view7f0a04c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCategoryCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPlaceList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views while the fragment object itself stays alive.
    target.listView = null;
    target.etSearchKeyword = null;
    target.viewSearchBarVoice = null;
    target.rlCategory = null;
    target.tvCategoryName = null;
    target.tvNoPlacesAvailable = null;

    ((AdapterView<?>) view7f0a04c2).setOnItemClickListener(null);
    view7f0a04c2 = null;
    ((TextView) view7f0a047d).removeTextChangedListener(view7f0a047dTextWatcher);
    view7f0a047dTextWatcher = null;
    view7f0a047d.setOnTouchListener(null);
    view7f0a047d = null;
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a04c0.setOnClickListener(null);
    view7f0a04c0 = null;
  }
}
