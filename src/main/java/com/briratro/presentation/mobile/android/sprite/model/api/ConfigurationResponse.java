/*
 * Wraps the configuration and synchronization parts of one server reply; each getter returns null
 * if that part was not filled in.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;

public class ConfigurationResponse implements Serializable {

    private Configuration configuration;

    private Synchronization synchronization;

    public Configuration getConfiguration() {
        return configuration;
    }

    public Synchronization getSynchronization() {
        return synchronization;
    }
}
