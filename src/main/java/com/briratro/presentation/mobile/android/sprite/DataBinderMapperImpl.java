/*
 * Resolves layouts and bindable property ids for the data binding library in this package. Its
 * layout tables hold no entries, so both getDataBinder overloads return null and getLayoutId
 * returns 0. convertBrIdToString turns the ids declared in BR back into their names, and
 * collectDependencies returns three further mappers from other packages.
 */
package com.briratro.presentation.mobile.android.sprite;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get yields 0 for an absent key, and nothing is ever put into this array, so
   * every lookup here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for a positive mapped id; with a lookup result of 0 the method goes
    // straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, and a tag missing from the map also gives 0 through the null
    // check on the boxed result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id outside 0 to 18, since SparseArray.get gives null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list holding new mapper instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telmera.reportsmodule.DataBinderMapperImpl());
    result.add(new com.telmera.vtuinstall.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "cableData");
      sKeys.put(3, "cableExitClicked");
      sKeys.put(4, "cableGetStartedClicked");
      sKeys.put(5, "confirmButtonClicked");
      sKeys.put(6, "confirmOnClick");
      sKeys.put(7, "congratulationButtonClicked");
      sKeys.put(8, "connectMyVehicleViewModel");
      sKeys.put(9, "eventViewModel");
      sKeys.put(10, "mainViewModel");
      sKeys.put(11, "onNewVehicleClick");
      sKeys.put(12, "openReplaceGuideOnClick");
      sKeys.put(13, "selectDifferentVehicleOnClick");
      sKeys.put(14, "setupViewModel");
      sKeys.put(15, "vehicle");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "vtuCompatibilityViewModel");
      sKeys.put(18, "vtuSetupViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
