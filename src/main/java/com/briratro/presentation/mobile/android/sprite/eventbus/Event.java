package com.briratro.presentation.mobile.android.sprite.eventbus;

import android.location.Address;

import com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder;

/**
 * Event-bus message types. The empty classes carry no data, so subscribers tell them apart by
 * class alone.
 */
public class Event {
    //region EventBus notify list was updated
    public static class NotifyListUpdated {
    }
    //endregion

    //region EventBus back to driver list
    public static class BackToDriverList {
    }
    //endregion

    //region EventBus to refresh stop list
    public static class RefreshStopList {
    }
    //endregion

    //region EventBus for passing confirmed address
    public static class AddressConfirmed {
        public final Address address;
        /**
         * The address is passed on as given, with no null check, and the field cannot be
         * reassigned after posting.
         */
        public AddressConfirmed(Address address) {
            this.address = address;
        }
    }
    //endregion

    //region EventBus for passing confirmed work order details
    public static class JobDetailsConfirmed {
        public final WorkOrder workOrder;
        public JobDetailsConfirmed(WorkOrder workOrder) {
            this.workOrder = workOrder;
        }
    }
    //endregion
}
