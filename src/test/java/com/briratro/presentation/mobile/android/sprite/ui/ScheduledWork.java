package com.briratro.presentation.mobile.android.sprite.ui;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.CountDownLatch;

/**
 * Test helper: what the device's job scheduler does, handing the work the app enqueued (the
 * workers that fetch place categories and account details) to WorkManager to run.
 */
public final class ScheduledWork {

    private ScheduledWork() {
    }

    public static void run() throws InterruptedException {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(AppUIShareData.getInstance());
        // What the app enqueued is stored once WorkManager's own task queue has come this far.
        CountDownLatch enqueued = new CountDownLatch(1);
        workManager.getWorkTaskExecutor().executeOnBackgroundThread(enqueued::countDown);
        enqueued.await();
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
