/*
 * Maps the reports module's layout resources to their generated binding classes. A static
 * SparseIntArray turns a resource id into a local constant from 1 to 8, and getDataBinder then
 * checks the root view's tag to pick the implementation for that layout folder variant (default,
 * land or sw600dp). getLayoutId goes the other way, from tag string to resource id, through a
 * HashMap. convertBrIdToString turns variable ids into names, and collectDependencies adds the
 * base adapters mapper. Layouts or tags it does not know yield null or 0.
 */
package com.telmera.reportsmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmera.reportsmodule.databinding.AbstractLayoutBindingImpl;
import com.telmera.reportsmodule.databinding.ActivityTravelAndStopsBindingImpl;
import com.telmera.reportsmodule.databinding.ModulePageJourneyReportItemBindingImpl;
import com.telmera.reportsmodule.databinding.ModulePageJourneyReportItemBindingLandImpl;
import com.telmera.reportsmodule.databinding.PageGroupTreeItemBindingImpl;
import com.telmera.reportsmodule.databinding.PageJourneyReportActivityBindingImpl;
import com.telmera.reportsmodule.databinding.PageReportSelectionListBindingImpl;
import com.telmera.reportsmodule.databinding.PageReportSelectionListBindingSw600dpImpl;
import com.telmera.reportsmodule.databinding.PageSummaryReportFragmentBindingImpl;
import com.telmera.reportsmodule.databinding.PageSummaryReportItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks
   * a layout id that is not in this table.
   */
  private static final int LAYOUT_ABSTRACTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYTRAVELANDSTOPS = 2;

  private static final int LAYOUT_MODULEPAGEJOURNEYREPORTITEM = 3;

  private static final int LAYOUT_PAGEGROUPTREEITEM = 4;

  private static final int LAYOUT_PAGEJOURNEYREPORTACTIVITY = 5;

  private static final int LAYOUT_PAGEREPORTSELECTIONLIST = 6;

  private static final int LAYOUT_PAGESUMMARYREPORTFRAGMENT = 7;

  private static final int LAYOUT_PAGESUMMARYREPORTITEM = 8;

  /**
   * Keys are R.layout ids and values are the local constants above, with capacity 8 for the eight
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.abstract_layout, LAYOUT_ABSTRACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.activity_travel_and_stops, LAYOUT_ACTIVITYTRAVELANDSTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.module_page_journey_report_item, LAYOUT_MODULEPAGEJOURNEYREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.page_group_tree_item, LAYOUT_PAGEGROUPTREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.page_journey_report_activity, LAYOUT_PAGEJOURNEYREPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.page_report_selection_list, LAYOUT_PAGEREPORTSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.page_summary_report_fragment, LAYOUT_PAGESUMMARYREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telmera.reportsmodule.R.layout.page_summary_report_item, LAYOUT_PAGESUMMARYREPORTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.page_group_tree_item gives 4 and reaches that case, while a layout id
    // from any other module gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout, such as
      // "layout-land/module_page_journey_report_item_0", and it selects between variant bindings
      // below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ABSTRACTLAYOUT: {
          if ("layout/abstract_layout_0".equals(tag)) {
            return new AbstractLayoutBindingImpl(component, view);
          }
          // A known layout with an unexpected tag, such as a folder variant that has no case here,
          // throws IllegalArgumentException.
          throw new IllegalArgumentException("The tag for abstract_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAVELANDSTOPS: {
          if ("layout/activity_travel_and_stops_0".equals(tag)) {
            return new ActivityTravelAndStopsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travel_and_stops is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEPAGEJOURNEYREPORTITEM: {
          if ("layout/module_page_journey_report_item_0".equals(tag)) {
            return new ModulePageJourneyReportItemBindingImpl(component, view);
          }
          // The landscape variant has its own binding class, so one layout id yields one of two
          // implementations depending on the tag.
          if ("layout-land/module_page_journey_report_item_0".equals(tag)) {
            return new ModulePageJourneyReportItemBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_page_journey_report_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGROUPTREEITEM: {
          if ("layout/page_group_tree_item_0".equals(tag)) {
            return new PageGroupTreeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_group_tree_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEJOURNEYREPORTACTIVITY: {
          if ("layout/page_journey_report_activity_0".equals(tag)) {
            return new PageJourneyReportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_journey_report_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEREPORTSELECTIONLIST: {
          if ("layout/page_report_selection_list_0".equals(tag)) {
            return new PageReportSelectionListBindingImpl(component, view);
          }
          // The sw600dp variant works the same way as the landscape case above, choosing a
          // separate binding class for the same layout id.
          if ("layout-sw600dp/page_report_selection_list_0".equals(tag)) {
            return new PageReportSelectionListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_report_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESUMMARYREPORTFRAGMENT: {
          if ("layout/page_summary_report_fragment_0".equals(tag)) {
            return new PageSummaryReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_summary_report_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESUMMARYREPORTITEM: {
          if ("layout/page_summary_report_item_0".equals(tag)) {
            return new PageSummaryReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_summary_report_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a known layout with a tagged first view still returns null;
      // only an untagged first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Two tags can map to the same resource id: "layout/page_report_selection_list_0" and
    // "layout-sw600dp/page_report_selection_list_0" both give R.layout.page_report_selection_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, and SparseArray.get returns null for a missing key, so every other
    // id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is listed as this mapper's only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use under Java's class initialization rules, so
   * each table is built only when getLayoutId or convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Capacity 10 covers ten tags for eight layouts, because two layouts each have a second folder
     * variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/abstract_layout_0", com.telmera.reportsmodule.R.layout.abstract_layout);
      sKeys.put("layout/activity_travel_and_stops_0", com.telmera.reportsmodule.R.layout.activity_travel_and_stops);
      sKeys.put("layout/module_page_journey_report_item_0", com.telmera.reportsmodule.R.layout.module_page_journey_report_item);
      sKeys.put("layout-land/module_page_journey_report_item_0", com.telmera.reportsmodule.R.layout.module_page_journey_report_item);
      sKeys.put("layout/page_group_tree_item_0", com.telmera.reportsmodule.R.layout.page_group_tree_item);
      sKeys.put("layout/page_journey_report_activity_0", com.telmera.reportsmodule.R.layout.page_journey_report_activity);
      sKeys.put("layout/page_report_selection_list_0", com.telmera.reportsmodule.R.layout.page_report_selection_list);
      sKeys.put("layout-sw600dp/page_report_selection_list_0", com.telmera.reportsmodule.R.layout.page_report_selection_list);
      sKeys.put("layout/page_summary_report_fragment_0", com.telmera.reportsmodule.R.layout.page_summary_report_fragment);
      sKeys.put("layout/page_summary_report_item_0", com.telmera.reportsmodule.R.layout.page_summary_report_item);
    }
  }
}
