/*
 * Pairs a Configuration with a Synchronization, both built from a ConfigurationResponse.
 * updateUserConfiguration replaces the configuration outright. Synchronization is handled
 * differently: when one already exists, the new data is merged into it so that accumulated work
 * order statuses are kept.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.model.api.ConfigurationResponse;

import java.io.Serializable;

public class UserConfiguration implements Serializable {

    private Configuration configuration;

    private Synchronization synchronization;

    public UserConfiguration() {
    }

    public UserConfiguration(ConfigurationResponse configurationResponse) {
        configuration = new Configuration(configurationResponse.getConfiguration());
        synchronization = new Synchronization(configurationResponse.getSynchronization());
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

    public void updateUserConfiguration(UserConfiguration newUserConfiguration) {
        configuration = newUserConfiguration.getConfiguration();
        // Merges into the existing synchronization when there is one. Otherwise it adopts the
        // incoming object itself.
        if (synchronization != null) {
            synchronization.updateSynchronization(newUserConfiguration.getSynchronization());
        } else {
            synchronization = newUserConfiguration.getSynchronization();
        }
    }
}
