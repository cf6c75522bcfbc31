/*
 * Holds one work order for the screens. It is built either empty, with priority NONE and the row
 * state active, or copied field by field from the API model, with priority and row state converted
 * through their enums' fromValue. compareTo is the natural order: two differing set order values
 * decide, a stop without an order goes after one with an order, and otherwise the scheduled date
 * decides. compareByStatusDateTo is a second order that callers must pick explicitly. Both orders
 * share compareDates, which puts a missing date after any present one.
 */
package com.briratro.presentation.mobile.android.sprite.model.local;

import com.briratro.presentation.mobile.android.sprite.model.ObjectRowState;
import com.briratro.presentation.mobile.android.sprite.model.Priority;

import org.joda.time.DateTime;

import java.io.Serializable;

/**
 * A dispatched stop as the screens hold it. Its natural order is the dispatcher's order, then the
 * scheduled date; localOrder is the position the stop list gives it.
 */
public class WorkOrder implements Serializable, Comparable<WorkOrder> {

    private int accountId;
    private int driverId;
    private Integer workOrderId;
    private String clientWorkOrderId;
    private String description;
    private double latitude;
    private double longitude;
    /**
     * Joda-Time DateTime; compareDates orders these by instant.
     */
    private DateTime scheduledDateUTC;
    private int status;
    private DateTime statusDateUtc;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String country;
    private String zipCode;
    private Priority priority;
    private String customerName;
    private String contactName;
    private String phoneNumber;
    /**
     * Boxed so that an unknown duration or time window can stay null.
     */
    private Integer duration;
    private Integer timeWindowFrom;
    private Integer timeWindowTo;
    /**
     * Dispatcher sequence; when null, compareTo sorts the stop after every stop that has one.
     */
    private Long order;
    private ObjectRowState objectRowState;
    /**
     * Not copied by the API constructor, so it stays 0 until setLocalOrder is called; neither
     * comparison reads it.
     */
    private int localOrder;

    /**
     * These defaults mean a freshly built stop is active and isUrgent returns false.
     */
    public WorkOrder() {
        this.priority = Priority.NONE;
        this.objectRowState = ObjectRowState.RowStateActive;
    }

    /**
     * A null argument throws NullPointerException at the first getter. The API model's priority
     * and row state values pass through fromValue, so what an unknown value becomes depends on
     * those enums.
     */
    public WorkOrder(com.briratro.presentation.mobile.android.sprite.model.api.WorkOrder workOrder) {
        this.accountId = workOrder.getAccountId();
        this.driverId = workOrder.getDriverId();
        this.workOrderId = workOrder.getWorkOrderId();
        this.clientWorkOrderId = workOrder.getClientWorkOrderId();
        this.description = workOrder.getDescription();
        this.latitude = workOrder.getLatitude();
        this.longitude = workOrder.getLongitude();
        this.scheduledDateUTC = workOrder.getScheduledDateUTC();
        this.status = workOrder.getStatus();
        this.statusDateUtc = workOrder.getStatusDateUtc();
        this.addressLine1 = workOrder.getAddressLine1();
        this.addressLine2 = workOrder.getAddressLine2();
        this.city = workOrder.getCity();
        this.state = workOrder.getState();
        this.country = workOrder.getCountry();
        this.zipCode = workOrder.getZipCode();
        this.priority = Priority.fromValue(workOrder.getPriority());
        this.customerName = workOrder.getCustomerName();
        this.contactName = workOrder.getContactName();
        this.phoneNumber = workOrder.getPhoneNumber();
        this.duration = workOrder.getDuration();
        this.timeWindowFrom = workOrder.getTimeWindowFrom();
        this.timeWindowTo = workOrder.getTimeWindowTo();
        this.order = workOrder.getOrder();
        this.objectRowState = ObjectRowState.fromValue(workOrder.getObjectRowState());
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public Integer getWorkOrderId() {
        return workOrderId;
    }

    public void setWorkOrderId(Integer workOrderId) {
        this.workOrderId = workOrderId;
    }

    public String getClientWorkOrderId() {
        return clientWorkOrderId;
    }

    public void setClientWorkOrderId(String clientWorkOrderId) {
        this.clientWorkOrderId = clientWorkOrderId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public DateTime getScheduledDateUTC() {
        return scheduledDateUTC;
    }

    public void setScheduledDateUTC(DateTime scheduledDateUTC) {
        this.scheduledDateUTC = scheduledDateUTC;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DateTime getStatusDateUtc() {
        return statusDateUtc;
    }

    public void setStatusDateUtc(DateTime statusDateUtc) {
        this.statusDateUtc = statusDateUtc;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public Priority getPriority() {
        return priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getTimeWindowFrom() {
        return timeWindowFrom;
    }

    public void setTimeWindowFrom(Integer timeWindowFrom) {
        this.timeWindowFrom = timeWindowFrom;
    }

    public Integer getTimeWindowTo() {
        return timeWindowTo;
    }

    public void setTimeWindowTo(Integer timeWindowTo) {
        this.timeWindowTo = timeWindowTo;
    }

    public Long getOrder() {
        return order;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    public ObjectRowState getObjectRowState() {
        return objectRowState;
    }

    public void setObjectRowState(ObjectRowState objectRowState) {
        this.objectRowState = objectRowState;
    }

    public int getLocalOrder() {
        return localOrder;
    }

    public void setLocalOrder(int localOrder) {
        this.localOrder = localOrder;
    }

    /**
     * Compares by identity against the enum constant, so a null priority simply gives false.
     */
    public boolean isUrgent() {
        return priority == Priority.URGENT;
    }

    /**
     * Ordered stops first by their order (stops without one last), then by scheduled date.
     */
    @Override
    public int compareTo(WorkOrder other) {
        // Both orders set and different: the orders decide, e.g. 3 against 5 gives a negative
        // result, so 3 comes first. equals is used rather than ==, because boxed Longs outside the
        // small cached range are distinct objects even when equal.
        if (order != null && other.order != null && !order.equals(other.order)) {
            return order.compareTo(other.order);
        }
        // XOR is true when exactly one order is null; the stop with the null order returns 1 and
        // sorts after, e.g. null against 2 gives 1, and 2 against null gives -1.
        if (order == null ^ other.order == null) {
            return order == null ? 1 : -1;
        }
        // Reached when both orders are null or equal: e.g. two stops with order 4 fall back to the
        // scheduled date, earlier first and a missing date last.
        return compareDates(scheduledDateUTC, other.scheduledDateUTC);
    }

    /**
     * Most recent status change first; stops without a status date last.
     */
    public int compareByStatusDateTo(WorkOrder other) {
        // If either status date is missing, compareDates puts the missing one after the other, and
        // two missing dates compare equal.
        if (statusDateUtc == null || other.statusDateUtc == null) {
            return compareDates(statusDateUtc, other.statusDateUtc);
        }
        // The operands are swapped to get newest first: if this stop changed at 10:00 and the
        // other at 12:00, the result is positive, so the other stop sorts first.
        return other.statusDateUtc.compareTo(statusDateUtc);
    }

    /**
     * Ascending order with null after any date; the identity check makes two nulls equal, e.g.
     * null against a date gives 1 and a date against null gives -1.
     */
    private static int compareDates(DateTime first, DateTime second) {
        if (first == null || second == null) {
            return first == second ? 0 : (first == null ? 1 : -1);
        }
        return first.compareTo(second);
    }
}
