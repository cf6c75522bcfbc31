/*
 * Carries a list of alert logs together with the time tick that goes with them, converted from the
 * api PrevAlertLogs. The constructor copies the tick and wraps each api AlertLog in a local
 * AlertLog, keeping the list order.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrevAlertLogs implements Serializable{
    private long prevTimeTick = 0;
    private List<AlertLog> alertLogs = new ArrayList<>();

    public PrevAlertLogs(com.briratro.presentation.mobile.android.sprite.model.api.PrevAlertLogs
                                 apiPrevAlertLogs){
        prevTimeTick = apiPrevAlertLogs.getPrevTimeTick();

        // A fresh list replaces the one made by the field initializer. The api list is iterated
        // directly, so getAlertLogs() there must not return null, or the loop throws.
        alertLogs = new ArrayList<>();
        for(com.briratro.presentation.mobile.android.sprite.model.api.AlertLog alertLog : apiPrevAlertLogs.getAlertLogs()){
            alertLogs.add(new AlertLog(alertLog));
        }
    }

    public long getPrevTimeTick() {
        return prevTimeTick;
    }

    public void setPrevTimeTick(long prevTimeTick) {
        this.prevTimeTick = prevTimeTick;
    }

    public List<AlertLog> getAlertLogs() {
        return alertLogs;
    }

    public void setAlertLogs(List<AlertLog> alertLogs) {
        this.alertLogs = alertLogs;
    }
}
