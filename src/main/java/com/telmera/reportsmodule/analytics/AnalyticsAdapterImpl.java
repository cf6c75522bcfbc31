/*
 * Answers each analytics call only with a fixed debug log line; passed contexts, event names and
 * data are ignored.
 */
package com.telmera.reportsmodule.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AnalyticsAdapterImpl implements IAnalytics {
    @Override
    public void setup() {
        Log.d("AnalyticsAdapterImpl", "setup");
    }

    @Override
    public void startSession(Context context) {
        Log.d("AnalyticsAdapterImpl", "startSession");
    }

    @Override
    public void endSession(Context context) {
        Log.d("AnalyticsAdapterImpl", "endSession");
    }

    @Override
    public void logEvent(String event) {
        // Both logEvent overloads log the same message, so the output does not show which overload
        // ran.
        Log.d("AnalyticsAdapterImpl", "logEvent");
    }

    @Override
    public void logEvent(String event, Map<String, String> data) {
        Log.d("AnalyticsAdapterImpl", "logEvent");
    }
}
