package com.telmera.vzcalerts.model;

import com.telmera.vzcalerts.model.api.AlertLogResponse;
import com.telmera.vzcalerts.model.api.NewAlertLogsResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A collection of Alert Log objects
 *
 */
public class NewAlertLogs implements Serializable {

    /**
     * Zero until a response or a merge sets it. prevTimeTick may stay null.
     */
    private long lastUpdatedTick = 0;
    private Long prevTimeTick;
    private List<AlertLog> alertLogs = new ArrayList<>();

    public NewAlertLogs() {
    }

    public NewAlertLogs(NewAlertLogsResponse newAlertLogsResponse) {
        // Keeps the response order.
        for (AlertLogResponse alertLogResponse : newAlertLogsResponse.getAlertLogResponses()) {
            alertLogs.add(new AlertLog(alertLogResponse));
        }
        this.lastUpdatedTick = newAlertLogsResponse.getLastUpdatedTick();
        this.prevTimeTick = newAlertLogsResponse.getPrevTimeTick();
    }

    /**
     * Iterate new AlertLogs, update matching logs and add new ones.
     * @param apiNewAlertLogs AlertLogs returned from latest call.
     */
    public void updateNewAlertLogs(NewAlertLogs apiNewAlertLogs) {
        if (apiNewAlertLogs != null) {
            for (AlertLog apiAlertLog : apiNewAlertLogs.getAlertLogs()) {
                boolean foundMatch = false;
                for (AlertLog alertLog : alertLogs) {
                    if (alertLog.getLogId() == apiAlertLog.getLogId()) {
                        foundMatch = true;
                        alertLog.update(apiAlertLog);
                        break;
                    }
                }
                if (!foundMatch) {
                    alertLogs.add(apiAlertLog);
                }
            }

            // Both ticks are replaced even when the incoming list is empty, and prevTimeTick may
            // become null.
            lastUpdatedTick = apiNewAlertLogs.getLastUpdatedTick();
            prevTimeTick = apiNewAlertLogs.getPrevTimeTick();
        }
    }

    /**
     * Gets time for the last updated alert
     * @return long value
     */
    public long getLastUpdatedTick() {
        return lastUpdatedTick;
    }

    /**
     * Gets time for the previous alert preceding last updated
     * @return Long value
     */
    public Long getPrevTimeTick() {
        return prevTimeTick;
    }

    /**
     * Gets a list of new alert log objects
     * @return a list of alert logs
     */
    public List<AlertLog> getAlertLogs() {
        // Returns the live list, so a caller's edits change this collection.
        return alertLogs;
    }

    @Override
    public String toString() {
        return "NewAlertLogs{" +
                "lastUpdatedTick=" + lastUpdatedTick +
                ", prevTimeTick=" + prevTimeTick +
                ", alertLogs=" + alertLogs +
                "}";
    }
}
