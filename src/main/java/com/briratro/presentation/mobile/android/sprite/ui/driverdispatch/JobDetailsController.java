/*
 * Turns a confirmed job description into a new WorkOrder and broadcasts it on the default
 * EventBus. The lifecycle methods required by Controller do nothing.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import android.content.Context;
import android.os.Bundle;

import com.briratro.presentation.mobile.android.sprite.eventbus.Event;
import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;
import com.briratro.presentation.mobile.android.sprite.ui.Controller;

import de.greenrobot.event.EventBus;

public class JobDetailsController implements Controller {

    private final IJobDetails controlledView;
    private final Context context;

    public JobDetailsController(Context context, IJobDetails controlledView) {
        this.context = context;
        this.controlledView = controlledView;
    }

    /**
     * Only the description is set on the new work order; subscribers to JobDetailsConfirmed
     * receive it.
     */
    public void confirmJobDetails(String description) {
        WorkOrder job = new WorkOrder();
        job.setDescription(description);
        EventBus.getDefault().post(new Event.JobDetailsConfirmed(job));
    }

    /**
     * No state is kept, so save and restore are empty.
     */
    @Override
    public void saveState(Bundle outState) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
