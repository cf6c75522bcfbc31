/*
 * Interface for reporting clicks and screen views, plus a shared logging tag.
 */
package com.telmera.reportsmodule.analytics;

public interface Tracker {

  void onClick(String id, String label);

  void onScreenView(String classId, String classLocation);

  String ANALYTICS_LOGGING_TAG = "ANALYTICS";

}
