package com.briratro.presentation.mobile.android.sprite.ui.utility;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.briratro.presentation.mobile.android.sprite.R;

/**
 * Decides whether the intent's data URI is a deep link the app should display.
 */
public class DeeplinkHandler {
    private Intent intent;
    private Resources resources;

    public DeeplinkHandler(Resources resources, Intent intent) {
        this.resources = resources;
        this.intent = intent;
    }

    /**
     * True only when resources, intent, a data URI and its host are all present.
     */
    public boolean hasDeepLink(){
        if(this.resources == null || this.intent == null){
           return false;
        }

        Uri uri = this.intent.getData();
        return uri != null && uri.getHost() != null;
    }

    public boolean shouldDisplayDeepLink(boolean isGarminDeviceRegistered, boolean isDriverDispatchEnabled){
        if(!hasDeepLink()){
           return false;
        }

        Uri uri = this.intent.getData();
        String host = uri.getHost();

        // Hosts match by substring, so any host containing the US or EU host string passes.
        if(isHostOk(host)){
            String path = uri.getPath();
            // The Garmin check runs first, so a path containing both markers follows the Garmin
            // flag. A path containing neither is always displayed.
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
       return (usDeeplinkHost.contains(this.resources.getString(R.string.deep_linking_us_host)) ||
               usDeeplinkHost.contains(this.resources.getString(R.string.deep_linking_eu_host)));
    }

    private boolean isGarminPath(String usDeeplinkPath){
       return usDeeplinkPath.contains(this.resources.getString(R.string.deep_linking_garmin_path));
    }

    private boolean isDriverDispatchPath(String usDeeplinkPath){
      return usDeeplinkPath.contains(this.resources.getString(R.string.deep_linking_dispatch_path));
    }
}
