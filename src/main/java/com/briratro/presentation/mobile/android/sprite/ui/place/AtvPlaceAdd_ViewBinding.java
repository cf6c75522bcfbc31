/*
 * Keeps the activity, the search text view, the result list and the five clickable views, so
 * unbind removes exactly what the constructor attached. The action bar title is a string resource
 * read at bind time, and unbind leaves it set. Each binding may be unbound once.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;

/**
 * Finds the place drawing screen's views, stores them in AtvPlaceAdd fields and wires their
 * listeners. unbind() reverses both steps.
 */
public class AtvPlaceAdd_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private AtvPlaceAdd target;

  private View boundSearchTextView;
  private View boundSearchResultView;
  /**
   * The search-cancel, undo, redo, clear and next views, kept so their listeners can be cleared
   * after the fields are nulled.
   */
  private View[] boundClickViews;

  public AtvPlaceAdd_ViewBinding(AtvPlaceAdd target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AtvPlaceAdd_ViewBinding(final AtvPlaceAdd target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes Butter Knife throw IllegalStateException; the
    // quoted string names the field in that message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.page_place_add_root, "field 'rootLayout'", RelativeLayout.class);
    target.viewUndo = Utils.findRequiredViewAsType(source, R.id.page_place_add_undo, "field 'viewUndo'", ImageButton.class);
    target.viewRedo = Utils.findRequiredViewAsType(source, R.id.page_place_add_redo, "field 'viewRedo'", ImageButton.class);
    target.viewClear = Utils.findRequiredViewAsType(source, R.id.page_place_add_clear, "field 'viewClear'", ImageButton.class);
    target.viewNext = Utils.findRequiredViewAsType(source, R.id.page_place_add_next, "field 'viewNext'", ImageButton.class);
    target.fmMapView = Utils.findRequiredViewAsType(source, R.id.page_place_add_mapview, "field 'fmMapView'", FMMapView.class);
    // The search text view is looked up once and gets an editor-action listener and a touch
    // listener.
    view = Utils.findRequiredView(source, R.id.page_place_add_search_text, "field 'etSearchText', method 'onSearchEditorAction', and method 'onSearchTouch'");
    target.etSearchText = Utils.castView(view, R.id.page_place_add_search_text, "field 'etSearchText'", EditText.class);
    boundSearchTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id is forwarded. The activity's return value tells the text view whether
        // the action was handled.
        return target.onSearchEditorAction(p1);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // If the activity returns true, the touch is consumed and the text view's own touch
        // handling does not run.
        return target.onSearchTouch(p0, p1);
      }
    });
    target.viewSearchCancel = Utils.findRequiredView(source, R.id.page_place_add_search_cancel, "field 'viewSearchCancel'");
    // The result list is looked up once and serves both the field and the item-click listener.
    view = Utils.findRequiredView(source, R.id.page_place_add_search_result, "field 'lvSearchResult' and method 'onItemClick'");
    target.lvSearchResult = Utils.castView(view, R.id.page_place_add_search_result, "field 'lvSearchResult'", ListView.class);
    boundSearchResultView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the row position is passed on; the clicked view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.searchBar = Utils.findRequiredView(source, R.id.page_place_add_search_bar, "field 'searchBar'");
    // One handler serves the five buttons.
    boundClickViews = new View[]{target.viewSearchCancel, target.viewUndo, target.viewRedo, target.viewClear, target.viewNext};
    for (View clickView : boundClickViews) {
      // Each button gets its own debouncing listener, which ignores further clicks until the main
      // thread runs its posted re-enable.
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on, so onClick must tell the five buttons apart by that
          // view.
          target.onClick(p0);
        }
      });
    }
    target.actionBarTitle = source.getContext().getResources().getString(R.string.place_add_action_bar);
  }

  @Override
  public void unbind() {
    AtvPlaceAdd target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.viewUndo = null;
    target.viewRedo = null;
    target.viewClear = null;
    target.viewNext = null;
    target.fmMapView = null;
    target.etSearchText = null;
    target.viewSearchCancel = null;
    target.lvSearchResult = null;
    target.searchBar = null;

    ((TextView) boundSearchTextView).setOnEditorActionListener(null);
    // Both listeners set on the search text view are removed.
    boundSearchTextView.setOnTouchListener(null);
    boundSearchTextView = null;
    ((AdapterView<?>) boundSearchResultView).setOnItemClickListener(null);
    boundSearchResultView = null;
    // Uses the stored array because the button fields were nulled just above.
    for (View clickView : boundClickViews) {
      clickView.setOnClickListener(null);
    }
    boundClickViews = null;
  }
}
