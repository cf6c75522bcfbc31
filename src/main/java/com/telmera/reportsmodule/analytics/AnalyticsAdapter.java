/*
 * Forwards every analytics call to an AnalyticsAdapterImpl, with a shared static instance created
 * when the class is first initialized.
 */
package com.telmera.reportsmodule.analytics;

import android.content.Context;

import java.util.Map;

public class AnalyticsAdapter implements IAnalytics {

    //Shared instance
    public static final AnalyticsAdapter instance = new AnalyticsAdapter();

    //Underlying analytics implementation that calls are delegated to
    private AnalyticsAdapterImpl analytics = new AnalyticsAdapterImpl();

    /**
     * Because the constructor already runs setup on the implementation, calling setup() afterwards
     * runs the implementation's setup a second time; each new adapter has its own implementation.
     */
    public AnalyticsAdapter() {
        // Every new instance sets up its implementation
        analytics.setup();
    }


    @Override
    public void setup() {
        analytics.setup();
    }

    @Override
    public void startSession(Context context) {
        analytics.startSession(context);
    }

    @Override
    public void endSession(Context context) {
        analytics.endSession(context);
    }

    @Override
    public void logEvent(String event) {
        analytics.logEvent(event);
    }

    @Override
    public void logEvent(String event, Map<String, String> data) {
        analytics.logEvent(event, data);
    }
}
