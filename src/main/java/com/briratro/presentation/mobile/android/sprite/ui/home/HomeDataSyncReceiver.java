/*
 * Tracks one sync broadcast: the receiver built in the constructor marks the sync complete when
 * any matching intent arrives and records a boolean extra as the synced result. Callers register
 * and unregister it around a screen's lifecycle and read isSyncComplete and isSynced, and
 * initialize resets both flags to false.
 */
package com.briratro.presentation.mobile.android.sprite.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class HomeDataSyncReceiver {
    private boolean isRegistered = false;
    private boolean isSyncComplete = false;
    private boolean isSynced = false;
    private BroadcastReceiver dataSyncReceiver;
    private Context context;
    private String syncIncompleteMessage;
    private IntentFilter intentFilter;

    HomeDataSyncReceiver(Context context, final IntentFilter filter, String intentName, String constant,
                         int stringResourceSyncIncomplete) {
        this.context = context;
        this.intentFilter = filter;
        // The incomplete message is resolved once here; intentName is the extra key the receiver
        // reads.
        syncIncompleteMessage = getContext().getResources().getString(stringResourceSyncIncomplete);
        dataSyncReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Arrival alone marks completion; an intent without the extra leaves synced false.
                setSyncComplete(true);
                boolean isSyncing = intent.getBooleanExtra(intentName, false);
                setSynced(isSyncing);
            }
        };

        initialize();
    }

    private Context getContext() {
        return context;
    }

    String getSyncIncompleteMessage() {
        return syncIncompleteMessage;
    }

    /**
     * The receiver is assigned before this runs and nothing here clears it, so this resets the
     * sync-complete flag to false.
     */
    public void initialize() {
        setSynced(false);
        if (dataSyncReceiver == null) {
            setSyncComplete(true);
        } else {
            setSyncComplete(false);
        }
    }

    private boolean isRegistered() {
        return isRegistered;
    }

    private void setRegistered(boolean registered) {
        this.isRegistered = registered;
    }

    boolean isSyncComplete() {
        return isSyncComplete;
    }

    private void setSyncComplete(boolean syncComplete) {
        this.isSyncComplete = syncComplete;
    }

    boolean isSynced() {
        return isSynced;
    }

    void setSynced(boolean synced) {
        this.isSynced = synced;
    }

    void register() {
        if (dataSyncReceiver != null) {
            // From API 33 an export flag is required, and RECEIVER_NOT_EXPORTED keeps other apps
            // from delivering to this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getContext().registerReceiver(dataSyncReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getContext().registerReceiver(dataSyncReceiver, intentFilter);
            }
            setRegistered(true);
        }
    }

    /**
     * Calls after the first do nothing; if the system reports the receiver as not registered, the
     * exception is printed and the flag is still cleared.
     */
    void unregister() {
        if (isRegistered()) {
            try {
                getContext().unregisterReceiver(dataSyncReceiver);
            } catch (java.lang.IllegalArgumentException ex) {
                ex.printStackTrace();
            }
            setRegistered(false);
        }
    }
}
