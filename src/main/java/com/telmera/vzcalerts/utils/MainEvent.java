package com.telmera.vzcalerts.utils;

/**
 * EventBus event that {@link DataManager} receives: an authorization failure or a required upgrade.
 */
public class MainEvent {

    public enum Type {
        AUTH_FAILED, UPGRADE_REQUIRED
    }

    private final Type type;

    public MainEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
