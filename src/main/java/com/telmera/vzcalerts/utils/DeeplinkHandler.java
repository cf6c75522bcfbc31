/*
 * Decides whether a launch intent carries a deep link and whether it should be shown. hasDeepLink
 * only needs a URI with a host. shouldDisplayDeepLink also needs that host to contain one of two
 * configured hosts. It then ties paths that match the Garmin or dispatch fragment to the matching
 * feature flag.
 */
package com.telmera.vzcalerts.utils;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.telmera.vzcalerts.R;

public class DeeplinkHandler {
    private Intent intent;
    private Resources resources;

    public DeeplinkHandler(Resources resources, Intent intent) {
        this.resources = resources;
        this.intent = intent;
    }

    public boolean hasDeepLink() {
        boolean hasLink = false;
        // Resources are checked as well because the host and path helpers read their strings from
        // it.
        if(resources != null && intent != null) {
            Uri data = intent.getData();
            if (data != null && data.getHost() != null ) {
                hasLink = true;
            }
        }
        return hasLink;
    }

    public boolean shouldDisplayDeepLink(boolean garminEnabled, boolean dispatchEnabled) {
        if (hasDeepLink()) {
            Uri data = intent.getData();
            // This is a substring match, so any host that contains a configured host, such as a
            // subdomain, passes.
            if (isHostOk(data.getHost())) {
                String link = data.getPath();
                // The Garmin check runs first, so a path that contains both fragments follows
                // garminEnabled.
                if(isGarminPath(link)) {
                    return garminEnabled;
                } else if(isDriverDispatchPath(link)) {
                    return dispatchEnabled;
                }
                // Any other path on an accepted host is shown.
                return true;
            }
        }
        return false;
    }

    private boolean isHostOk(String host) {
        return (host.contains(resources.getString(R.string.deep_linking_us_host))
                || host.contains(resources.getString(R.string.deep_linking_eu_host)));
    }

    private boolean isGarminPath(String path) {
        return path.contains(resources.getString(R.string.deep_linking_garmin_path));
    }

    private boolean isDriverDispatchPath(String path) {
        return path.contains(resources.getString(R.string.deep_linking_dispatch_path));
    }
}
