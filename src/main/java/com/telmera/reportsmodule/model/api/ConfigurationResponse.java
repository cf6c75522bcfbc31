/*
 * Top-level JSON envelope pairing a Configuration with a Synchronization, each filled by Moshi
 * from its key and left null when the key is absent.
 */
package com.telmera.reportsmodule.model.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class ConfigurationResponse implements Serializable {
    @Json(name = "configuration")
    private Configuration configuration;

    @Json(name = "synchronization")
    private Synchronization synchronization;

    public Configuration getConfiguration() {
        return configuration;
    }

    public Synchronization getSynchronization() {
        return synchronization;
    }
}
