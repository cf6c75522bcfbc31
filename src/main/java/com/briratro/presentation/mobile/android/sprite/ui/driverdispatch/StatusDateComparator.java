/*
 * Orders work orders by delegating to WorkOrder.compareByStatusDateTo, and offers a static helper
 * that compares two Joda DateTimes by calendar date alone.
 */
package com.briratro.presentation.mobile.android.sprite.ui.driverdispatch;

import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;

import java.util.Comparator;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;

public class StatusDateComparator implements Comparator<WorkOrder> {
    /**
     * Ignores the time of day, so two instants on the same date compare as 0.
     */
    private static final DateTimeComparator DATE_ONLY_COMPARATOR = DateTimeComparator.getDateOnlyInstance();

    public static int compareDateOnly(DateTime dateTime1, DateTime dateTime2) {
        return DATE_ONLY_COMPARATOR.compare(dateTime1, dateTime2);
    }

    @Override
    public int compare(WorkOrder workOrder1, WorkOrder workOrder2) {
        return workOrder1.compareByStatusDateTo(workOrder2);
    }
}
