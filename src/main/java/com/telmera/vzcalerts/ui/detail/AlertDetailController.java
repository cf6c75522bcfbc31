/*
 * Backs the alert detail view. It takes the current AlertLog and AlertLogInfo from VZCAlertsHelper
 * once, at construction. It turns the info's raw trigger-type and threshold codes into localized
 * text: each raw code is uppercased, tested against the constants in a fixed order, and the first
 * match picks a string resource. A null or unknown code gives an empty string. It also starts a
 * background address lookup through the data manager, then tells the view through
 * resolveAlertLogInfoAddressTaskComplete.
 */
package com.telmera.vzcalerts.ui.detail;

import android.content.Context;
import android.os.AsyncTask;

import com.telmera.vzcalerts.R;
import com.telmera.vzcalerts.VZCAlertsHelper;
import com.telmera.vzcalerts.model.AlertLog;
import com.telmera.vzcalerts.model.AlertLogInfo;

public class AlertDetailController implements IAlertDetailController {

  /**
   * Threshold codes are compared with the uppercased raw threshold; THRESHOLD_INACTIVITY is a
   * substring test and the others need an exact match.
   */
  private static final String THRESHOLD_IGNITIONON = "S_ALERTTYPE_IGNITIONON";
  private static final String THRESHOLD_IGNITIONOFF = "S_ALERTTYPE_IGNITIONOFF";
  private static final String THRESHOLD_IGNITIONONOFF = "S_ALERTTYPE_IGNITIONONOFF";
  private static final String THRESHOLD_INACTIVITY = "S_MINUTES_OF_INACTIVITY";
  /**
   * Trigger codes are compared with the uppercased raw trigger type; TRIGGER_TYPE_INACTIVITY is a
   * substring test and the others need an exact match.
   */
  private static final String TRIGGER_TYPE_INACTIVITY = "S_MINUTES";
  private static final String THRESHOLD_SENSOR_ACTIVATION_ENTITY_TYPE_1 = "S_ENTITY_EVENT_TYPE_1";
  private static final String THRESHOLD_SENSOR_ACTIVATION_ENTITY_TYPE_2 = "S_ENTITY_EVENT_TYPE_2";
  private static final String THRESHOLD_SENSOR_ACTIVATION_ENTITY_TYPE_3 = "S_ENTITY_EVENT_TYPE_3";
  private static final String TRIGGER_TYPE_STARTUP = "S_EVENTSTRING_122";
  private static final String TRIGGER_TYPE_SHUTDOWN = "S_EVENTSTRING_123";
  /**
   * The only lowercase code, so getTriggerType uppercases it as well before comparing.
   */
  private static final String TRIGGER_TYPE_ANY = "any";
  private static final String TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_1 = "S_GEO_FENCE_ACTIVITY_TYPE_1";
  private static final String TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_2 = "S_GEO_FENCE_ACTIVITY_TYPE_2";
  private static final String TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_3 = "S_GEO_FENCE_ACTIVITY_TYPE_3";
  private static final String TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_4 = "S_GEO_FENCE_ACTIVITY_TYPE_4";
  private static final String TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_5 = "S_GEO_FENCE_ACTIVITY_TYPE_5";
  private static final String TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_6 = "S_GEO_FENCE_ACTIVITY_TYPE_6";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_0 = "S_ALERT_THRESHOLD_0";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_1 = "S_ALERT_THRESHOLD_1";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_2 = "S_ALERT_THRESHOLD_2";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_3 = "S_ALERT_THRESHOLD_3";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_4 = "S_ALERT_THRESHOLD_4";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_5 = "S_ALERT_THRESHOLD_5";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_6 = "S_ALERT_THRESHOLD_6";
  private static final String TRIGGER_TYPE_HARSHDRIVING_TYPE_7 = "S_ALERT_THRESHOLD_7";
  private static final String THRESHOLD_HARSH_DRIVING_ALERT_VALUE_153 = "S_ALERT_VALUE_153";
  private static final String THRESHOLD_HARSH_DRIVING_ALERT_VALUE_154 = "S_ALERT_VALUE_154";
  private static final String THRESHOLD_HARSH_DRIVING_ALERT_VALUE_155 = "S_ALERT_VALUE_155";

  /**
   * context resolves string resources; controlledView is told when the address task ends.
   */
  private Context context;
  private IAlertDetail controlledView;
  private AlertLog alertLog;
  private AlertLogInfo alertLogInfo;

  /**
   * Package-private, so only classes in this package can build it.
   */
  AlertDetailController(Context context, IAlertDetail controlledView) {
    this.context = context;
    this.controlledView = controlledView;

    // The helper must hold these values before construction, because getTriggerType and
    // getThreshold dereference alertLogInfo without a null check; the getters return these
    // captured references rather than reading the helper again.
    alertLog = VZCAlertsHelper.Companion.getAlertLog();
    alertLogInfo = VZCAlertsHelper.Companion.getAlertLogInfo();
  }

  @Override
  public AlertLog getAlertLog() {
    return alertLog;
  }

  @Override
  public AlertLogInfo getAlertLogInfo() {
    return alertLogInfo;
  }

  @Override
  public void resolveAlertLogInfoAddress(AlertLogInfo alertLogInfo) {
    // Each call creates a new task, since an AsyncTask instance can execute only once; no result
    // comes back here, and the view is told later.
    new ResolveAlertLogInfoAddressTask().execute(alertLogInfo);
  }

  @Override
  public String getTriggerType() {
    // Stays empty when the raw trigger type is null or matches no branch.
    String triggerType = "";

    // Each branch repeats the null check before uppercasing, and uppercasing makes the match
    // case-insensitive, e.g. "s_eventstring_122" matches TRIGGER_TYPE_STARTUP.
    if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_STARTUP)) {
      triggerType = context.getString(R.string.alert_detail_trigger_type_start_up);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_SHUTDOWN)) {
      triggerType = context.getString(R.string.alert_detail_trigger_type_shut_down);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_ANY.toUpperCase())) {
      triggerType = context.getString(R.string.alert_detail_trigger_type_any);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_1)) {
      triggerType = context.getString(R.string.alert_detail_trigger_geo_act_type_1);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_2)) {
      triggerType = context.getString(R.string.alert_detail_trigger_geo_act_type_2);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_3)) {
      triggerType = context.getString(R.string.alert_detail_trigger_geo_act_type_3);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_4)) {
      triggerType = context.getString(R.string.alert_detail_trigger_geo_act_type_4);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_5)) {
      triggerType = context.getString(R.string.alert_detail_trigger_geo_act_type_5);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_GEOFENCE_ACTIVITY_TYPE_6)) {
      triggerType = context.getString(R.string.alert_detail_trigger_geo_act_type_6);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().contains(TRIGGER_TYPE_INACTIVITY)) {
      // The raw value must contain S_MINUTES and at least one digit. Every non-digit run is
      // removed and the rest parsed, e.g. "S_MINUTES_05" becomes "05", then 5, then the resource
      // text is appended. Digits from several places run together, so "S_MINUTES_1_5" gives 15.
      // With no digits, or more than fit in an int, parseInt throws NumberFormatException.
      triggerType = String.valueOf(Integer.parseInt(alertLogInfo.getTriggerType().replaceAll("\\D+", "")))
          + context.getString(R.string.alert_detail_trigger_inactivity);
    } else if (alertLogInfo.getTriggerType() != null
        && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_0)) {
      // Eight harsh-driving codes, 0 to 7, each map to their own string resource by exact match.
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_0);
    } else if (alertLogInfo.getTriggerType() != null
            && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_1)) {
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_1);
    } else if (alertLogInfo.getTriggerType() != null
            && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_2)) {
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_2);
    } else if (alertLogInfo.getTriggerType() != null
            && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_3)) {
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_3);
    } else if (alertLogInfo.getTriggerType() != null
            && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_4)) {
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_4);
    } else if (alertLogInfo.getTriggerType() != null
            && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_5)) {
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_5);
    } else if (alertLogInfo.getTriggerType() != null
            && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_6)) {
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_6);
    } else if (alertLogInfo.getTriggerType() != null
            && alertLogInfo.getTriggerType().toUpperCase().equals(TRIGGER_TYPE_HARSHDRIVING_TYPE_7)) {
      triggerType = context.getString(R.string.alert_detail_trigger_harshdriving_type_7);
    }

    return triggerType;
  }

  @Override
  public String getThreshold() {
    // Stays empty when the raw threshold is null or unrecognized.
    String threshold = "";

    if (alertLogInfo.getThreshold() != null
        && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_IGNITIONON)) {
      threshold = context.getString(R.string.alert_detail_threshold_ignition_on);
    } else if (alertLogInfo.getThreshold() != null
        && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_IGNITIONOFF)) {
      threshold = context.getString(R.string.alert_detail_threshold_ignition_off);
    } else if (alertLogInfo.getThreshold() != null
        && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_IGNITIONONOFF)) {
      threshold = context.getString(R.string.alert_detail_threshold_ignition_on_off);
    } else if (alertLogInfo.getThreshold() != null
        && alertLogInfo.getThreshold().toUpperCase().contains(THRESHOLD_INACTIVITY)) {
      // Same digit extraction as the inactivity trigger type, e.g. "45_S_MINUTES_OF_INACTIVITY"
      // yields 45; here the int is joined to the resource text directly, and a value without
      // digits makes parseInt throw.
      threshold = Integer.parseInt(alertLogInfo.getThreshold().replaceAll("\\D+", ""))
          + context.getString(R.string.alert_detail_threshold_inactivity);
    } else if (alertLogInfo.getThreshold() != null
        && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_SENSOR_ACTIVATION_ENTITY_TYPE_1)) {
      threshold = context.getString(R.string.alert_detail_threshold_sen_act_entity_type1);
    } else if (alertLogInfo.getThreshold() != null
        && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_SENSOR_ACTIVATION_ENTITY_TYPE_2)) {
      threshold = context.getString(R.string.alert_detail_threshold_sen_act_entity_type2);
    } else if (alertLogInfo.getThreshold() != null
        && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_SENSOR_ACTIVATION_ENTITY_TYPE_3)) {
      threshold = context.getString(R.string.alert_detail_threshold_sen_act_entity_type3);
    } else if (alertLogInfo.getThreshold() != null
            && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_HARSH_DRIVING_ALERT_VALUE_153)) {
      // Three harsh-driving threshold codes, each matched exactly to its own resource.
      threshold = context.getString(R.string.alert_detail_threshold_harshdriving_type_153);
    } else if (alertLogInfo.getThreshold() != null
            && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_HARSH_DRIVING_ALERT_VALUE_154)) {
      threshold = context.getString(R.string.alert_detail_threshold_harshdriving_type_154);
    } else if (alertLogInfo.getThreshold() != null
            && alertLogInfo.getThreshold().toUpperCase().equals(THRESHOLD_HARSH_DRIVING_ALERT_VALUE_155)) {
      threshold = context.getString(R.string.alert_detail_threshold_harshdriving_type_155);
    }

    return threshold;
  }

  /**
   * A non-static inner class, so it can reach the controller's alertLogInfo and controlledView
   * fields.
   */
  private class ResolveAlertLogInfoAddressTask extends AsyncTask<AlertLogInfo, Void, AlertLogInfo> {

    @Override
    protected AlertLogInfo doInBackground(AlertLogInfo... logInfo) {
      // Guards against a call with no arguments; only the first argument goes to the data manager.
      if (logInfo != null && logInfo.length > 0) {
        // Runs on the AsyncTask worker thread, so the lookup does not block the UI thread.
        VZCAlertsHelper.dataManager.resolveAlertLogInfoAddress(logInfo[0]);

        // Returns the controller's own alertLogInfo field; onPostExecute does not use the value it
        // receives.
        return alertLogInfo;
      }

      return null;
    }

    @Override
    protected void onPostExecute(AlertLogInfo alertLogInfo) {
      // Runs on the UI thread after doInBackground returns, also when it returned null, so the
      // view is told in both cases.
      controlledView.resolveAlertLogInfoAddressTaskComplete();
    }
  }
}
