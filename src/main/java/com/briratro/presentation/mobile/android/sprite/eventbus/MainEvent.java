/*
 * Holds one application-level event as a kind from Type plus a free-form log message. Both are set
 * in the constructor and can be replaced later through the setters.
 */
package com.briratro.presentation.mobile.android.sprite.eventbus;

public class MainEvent {
    private Type type;
    private String logMessage;

    public MainEvent(Type type, String logMessage) {
        this.type = type;
        this.logMessage = logMessage;
    }

    public enum Type {
        NULL_RESPONSE_BODY, UPGRADE_REQUIRED, AUTH_FAILED, APP_OFFLINE, READ_ONLY, GENERIC_ERROR
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getLogMessage() {
        return logMessage;
    }

    public void setLogMessage(String logMessage) {
        this.logMessage = logMessage;
    }
}
