package com.telmera.reportsmodule.model.local;

import com.telmera.reportsmodule.model.api.ConfigurationResponse;

import java.io.Serializable;

/**
 * Pairs a Configuration with a Synchronization, converted from an API ConfigurationResponse or set
 * through the setters. updateUserConfiguration takes the incoming configuration as it is, but
 * merges the incoming synchronization into the existing one, so statuses already held survive an
 * update.
 */
public class UserConfiguration implements Serializable {

    private Configuration configuration;

    private Synchronization synchronization;

    public UserConfiguration() {
    }

    public UserConfiguration(ConfigurationResponse apiUserConfiguration) {
        this.configuration = new Configuration(apiUserConfiguration.getConfiguration());
        this.synchronization = new Synchronization(apiUserConfiguration.getSynchronization());
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public Synchronization getSynchronization() {
        return synchronization;
    }

    public void setSynchronization(Synchronization synchronization) {
        this.synchronization = synchronization;
    }

    /**
     * With no synchronization yet, the incoming one is adopted by reference rather than merged;
     * the configuration is always replaced, even by null.
     */
    public void updateUserConfiguration(UserConfiguration userConfiguration) {
        this.configuration = userConfiguration.getConfiguration();
        if (synchronization != null) {
            this.synchronization.updateSynchronization(userConfiguration.getSynchronization());
        } else {
            this.synchronization = userConfiguration.getSynchronization();
        }
    }
}
