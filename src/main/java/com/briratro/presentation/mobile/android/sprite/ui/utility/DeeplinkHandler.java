/*
 * Decides whether the data URI of an incoming intent should be shown as a deep link. hasDeepLink
 * requires resources, an intent and a URI with a host. shouldDisplayDeepLink then checks that host
 * against the two host strings from resources and lets the two path flags veto matching paths.
 */
package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import java.util.Locale;

import com.briratro.presentation.mobile.android.sprite.R;

public class DeeplinkHandler {
    private Intent intent;
    private Resources resources;

    public DeeplinkHandler(Resources resources, Intent intent) {
        this.resources = resources;
        this.intent = intent;
    }

    public boolean hasDeepLink(){
        if(this.resources == null || this.intent == null){
           return false;
        }

        Uri uri = this.intent.getData();
        return uri != null && uri.getHost() != null;
    }

    /**
     * The device path check runs first, so a path containing both the device and the dispatch
     * segments is decided only by isGarminDeviceRegistered. Paths matching neither segment are
     * shown.
     */
    public boolean shouldDisplayDeepLink(boolean isGarminDeviceRegistered, boolean isDriverDispatchEnabled){
        if(!hasDeepLink()){
           return false;
        }

        Uri uri = this.intent.getData();
        String host = uri.getHost();

        // A host passes when it is the US or EU host string or a subdomain of it.
        if(isHostOk(host)){
            String path = uri.getPath();
            if(isGarminPath(path)){
               return isGarminDeviceRegistered;
            }
            if(isDriverDispatchPath(path)) {
               return isDriverDispatchEnabled;
            }
            return true;
        }
        return false;
    }

    private boolean isHostOk(String usDeeplinkHost){
       return (matchesHost(usDeeplinkHost, this.resources.getString(R.string.deep_linking_us_host)) ||
               matchesHost(usDeeplinkHost, this.resources.getString(R.string.deep_linking_eu_host)));
    }

    /**
     * Both sides are lower-cased with Locale.ROOT so the result does not vary with the device
     * locale. The leading dot makes "sub.h" match "h" while "xh" does not.
     */
    private boolean matchesHost(String host, String trustedHost){
       String h = host.toLowerCase(Locale.ROOT);
       String t = trustedHost.toLowerCase(Locale.ROOT);
       return h.equals(t) || h.endsWith("." + t);
    }

    /**
     * This is a plain substring test, so the segment may appear anywhere in the path.
     */
    private boolean isGarminPath(String usDeeplinkPath){
       return usDeeplinkPath.contains(this.resources.getString(R.string.deep_linking_garmin_path));
    }

    private boolean isDriverDispatchPath(String usDeeplinkPath){
      return usDeeplinkPath.contains(this.resources.getString(R.string.deep_linking_dispatch_path));
    }
}
