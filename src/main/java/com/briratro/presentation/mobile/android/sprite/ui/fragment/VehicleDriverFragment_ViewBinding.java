/*
 * Connects VehicleDriverFragment to its inflated layout. The constructor finds each required view
 * under source, stores it in the fragment's fields, and attaches listeners that call the
 * fragment's click, page-change and text-change handlers. The view fields here keep hold of the
 * views that carry listeners, so unbind can detach exactly the listeners that were added. unbind
 * clears all of this and may run only once per binding.
 */
package com.briratro.presentation.mobile.android.sprite.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briratro.presentation.mobile.android.sprite.R;

public class VehicleDriverFragment_ViewBinding implements Unbinder {
  private VehicleDriverFragment target;

  private View view7f0a0171;

  private View view7f0a0172;

  private View view7f0a01fc;

  private ViewPager.OnPageChangeListener view7f0a01fcOnPageChangeListener;

  private View view7f0a056b;

  private View view7f0a047d;

  private TextWatcher view7f0a047dTextWatcher;

  public VehicleDriverFragment_ViewBinding(VehicleDriverFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an error naming the field and handler from this
    // description string.
    view = Utils.findRequiredView(source, R.id.button_vehicle_list_mode_driver, "field 'btnDriverTab' and method 'onDriverTabClicked'");
    target.btnDriverTab = Utils.castView(view, R.id.button_vehicle_list_mode_driver, "field 'btnDriverTab'", Button.class);
    view7f0a0171 = view;
    // The debouncing listener drops rapid repeat clicks before it calls the tab handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_vehicle_list_mode_vehicle, "field 'btnVehicleTab' and method 'onVehicleTabClicked'");
    target.btnVehicleTab = Utils.castView(view, R.id.button_vehicle_list_mode_vehicle, "field 'btnVehicleTab'", Button.class);
    view7f0a0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVehicleTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_vehicle_pager, "field 'viewPager' and method 'onPageChanged'");
    target.viewPager = Utils.castView(view, R.id.driver_vehicle_pager, "field 'viewPager'", ViewPager.class);
    view7f0a01fc = view;
    // Only onPageSelected forwards anything, so the fragment gets the settled page index and never
    // the scroll progress.
    view7f0a01fcOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        target.onPageChanged(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(view7f0a01fcOnPageChangeListener);
    // The group box and its label are bound as fields only and get no listener.
    target.rlGroupBox = Utils.findRequiredViewAsType(source, R.id.page_selection_list_group, "field 'rlGroupBox'", RelativeLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.page_selection_list_group_text, "field 'tvGroupName'", TextView.class);
    // The close button has no fragment field, only a click handler, so this binding is the only
    // place that keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.panel_selection_list_group_close, "method 'onCloseGroupClicked'");
    view7f0a056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_list_search_keyword, "method 'onSearchKeywordChanged'");
    view7f0a047d = view;
    // Only onTextChanged forwards, and its first argument is the whole new text, so the presenter
    // gets the full keyword after each edit.
    view7f0a047dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchKeywordChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a047dTextWatcher);
  }

  @Override
  public void unbind() {
    VehicleDriverFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are set to null here, so fragment code must not use them after
    // unbinding.
    target.btnDriverTab = null;
    target.btnVehicleTab = null;
    target.viewPager = null;
    target.rlGroupBox = null;
    target.tvGroupName = null;

    view7f0a0171.setOnClickListener(null);
    view7f0a0171 = null;
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;
    ((ViewPager) view7f0a01fc).removeOnPageChangeListener(view7f0a01fcOnPageChangeListener);
    view7f0a01fcOnPageChangeListener = null;
    view7f0a01fc = null;
    view7f0a056b.setOnClickListener(null);
    view7f0a056b = null;
    ((TextView) view7f0a047d).removeTextChangedListener(view7f0a047dTextWatcher);
    view7f0a047dTextWatcher = null;
    view7f0a047d = null;
  }
}
