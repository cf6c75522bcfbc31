package com.briratro.presentation.mobile.android.sprite.service;

import static com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.briratro.presentation.mobile.android.sprite.AppTestRunner;
import com.briratro.presentation.mobile.android.sprite.DataManager;
import com.briratro.presentation.mobile.android.sprite.filesystem.FileAccessor;
import com.briratro.presentation.mobile.android.sprite.model.local.NewAlertLogs;
import com.briratro.presentation.mobile.android.sprite.preferences.AppPreferences;
import com.briratro.presentation.mobile.android.sprite.ui.AppUIShareData;
import com.briratro.presentation.mobile.android.sprite.ui.ScheduledWork;
import com.briratro.presentation.mobile.android.sprite.ui.SignedInFleet;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Fleet;
import stubserver.FleetServer;

/** The workers fetch from the server and store what they fetched, with their broadcasts. */
@RunWith(AppTestRunner.class)
public class WorkersTest {

    @Test
    public void workersStoreWhatTheyFetchAndBroadcastIt() throws Exception {
        FleetServer server = SignedInFleet.startServer();
        Context app = AppUIShareData.getInstance();
        // The map is keyed by action, so a repeated broadcast replaces the earlier one, and a size
        // of 3 means each action has arrived at least once.
        Map<String, Intent> broadcasts = new HashMap<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.put(intent.getAction(), intent);
            }
        };
        for (String action : new String[]{"com.briratro.android.service.SvcDownloadAlerts",
                "com.briratro.android.service.SvcUpdateEntity", "com.briratro.android.service.SvcImmobilizer"}) {
            app.registerReceiver(receiver, new IntentFilter(action));
        }
        // Sign-in queues the place categories, the account and the alerts; a sync and the live map queue the others.
        SignedInFleet.signIn(server);
        // syncEntity must accept the request; its broadcast and the fm_entity file are checked
        // later.
        assertTrue(DataManager.getInstance().syncEntity());
        // Enqueues the service work for vehicle 102, whose immobiliser broadcast and server-side
        // state are checked at the end.
        LegacyZaltaviaService.enqueueWork(app, 102, true);
        // Runs the work that sign-in enqueued, which stores the account and writes fm_pcs, the two
        // things the await also waits for.
        ScheduledWork.run();
        await(() -> broadcasts.size() == 3 && AppPreferences.get().getUserAccountInfo() != null
                && app.getFileStreamPath("fm_pcs").exists());

        // The counts in the file and in DataManager must both equal the server's, so the
        // categories reach memory as well as disk.
        assertEquals(server.fleet.categories.size(), ((List<?>) FileAccessor.Instance().readObject(app, "fm_pcs")).size());
        assertEquals(server.fleet.categories.size(), DataManager.getInstance().getPlaceCategories().size());
        assertEquals(Fleet.ACCOUNT_ID, AppPreferences.get().getUserAccountInfo().getAccountId());
        assertTrue(broadcasts.get("com.briratro.android.service.SvcDownloadAlerts")
                .getBooleanExtra("com.briratro.android.service.SvcGetAlerts.IsSuccess", false));
        NewAlertLogs alerts = (NewAlertLogs) FileAccessor.Instance().readObject(app, "fm_alt");
        assertEquals(server.fleet.alerts.size(), alerts.getAlertLogs().size());
        assertTrue(broadcasts.get("com.briratro.android.service.SvcUpdateEntity")
                .getBooleanExtra("com.briratro.android.service.SvcUpdateEntity.IsSuccess", false));
        assertTrue(app.getFileStreamPath("fm_entity").exists());
        assertTrue(broadcasts.get("com.briratro.android.service.SvcImmobilizer")
                .getBooleanExtra("com.briratro.android.service.SvcImmobilizer.Status", false));
        assertTrue(server.fleet.vehicle(102).immobilised);
    }
}
