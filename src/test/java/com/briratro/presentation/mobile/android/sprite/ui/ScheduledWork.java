package com.briratro.presentation.mobile.android.sprite.ui;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

/**
 * Test helper: what the device's job scheduler does, handing the work the app enqueued (the
 * workers that fetch place categories and account details) to WorkManager to run.
 */
public final class ScheduledWork {

    private ScheduledWork() {
    }

    public static void run() throws InterruptedException {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(AppUIShareData.getInstance());
        // As the scheduler does, off the main thread (WorkManager keeps its queue in a database).
        Thread scheduler = new Thread(() -> {
            for (WorkSpec work : workManager.getWorkDatabase().workSpecDao().getScheduledWork()) {
                workManager.startWork(work.id);
            }
        });
        scheduler.start();
        scheduler.join();
    }
}
