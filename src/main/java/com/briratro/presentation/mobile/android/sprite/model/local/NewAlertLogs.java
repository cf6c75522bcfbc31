/*
 * Keeps a local list of alert logs with the tick of their last update, built from the API model
 * and then merged with later batches. updateNewAlertLogs updates the logs whose id is already held
 * and appends the rest, then takes the batch's ticks.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// List of alert messages(notifications).
public class NewAlertLogs implements Serializable {
    // time tick of the latest update of the logs
    private long lastUpdatedTick = 0;

    // optional, time tick of the previous lastUpdatedTick
    private Long prevTimeTick;

    private List<AlertLog> alertLogs;

    public NewAlertLogs() {
        alertLogs = new ArrayList<>();
    }

    public NewAlertLogs(com.briratro.presentation.mobile.android.sprite.model.api.NewAlertLogs newAlertLogs) {
        alertLogs = new ArrayList<>();
        for (com.briratro.presentation.mobile.android.sprite.model.api.AlertLog AlertLog : newAlertLogs.getAlertLogs()) {
            alertLogs.add(new AlertLog(AlertLog));
        }

        lastUpdatedTick = newAlertLogs.getLastUpdatedTick();
        prevTimeTick = newAlertLogs.getPrevTimeTick();
    }

    /**
     * A null batch changes nothing. Appended logs join the searched list at once, so a second log
     * with the same id in one batch updates the first instead of being added twice. The ticks are
     * overwritten even when the batch is empty, and prevTimeTick may become null.
     */
    public void updateNewAlertLogs(NewAlertLogs newAlertLogs) {
        if (newAlertLogs != null) {
            outerLoop:
            for (AlertLog newAlertLog : newAlertLogs.getAlertLogs()) {
                for (AlertLog AlertLog : alertLogs) {
                    if (AlertLog.getLogId() == newAlertLog.getLogId()) {
                        AlertLog.update(newAlertLog);
                        continue outerLoop;
                    }
                }

                alertLogs.add(newAlertLog);
            }

            lastUpdatedTick = newAlertLogs.getLastUpdatedTick();
            prevTimeTick = newAlertLogs.getPrevTimeTick();
        }
    }

    public long getLastUpdatedTick() {
        return lastUpdatedTick;
    }

    public Long getPrevTimeTick() {
        return prevTimeTick;
    }

    public List<AlertLog> getAlertLogs() {
        return alertLogs;
    }

    @Override
    public String toString() {
        return "NewAlertLogs{" +
                "lastUpdatedTick=" + lastUpdatedTick +
                ", prevTimeTick=" + prevTimeTick +
                ", alertLogs=" + alertLogs +
                '}';
    }
}
