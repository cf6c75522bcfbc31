/*
 * API-side copy of a local work order. The constructor reads each value from the local object,
 * turning the Priority into its int value and the row-state object into its Integer. Boxed fields
 * keep null for values the local object lacks, and getters return the copied values.
 * getObjectRowState alone maps null to 0.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.briratro.presentation.mobile.android.sprite.model.Priority;

import java.io.Serializable;

import org.joda.time.DateTime;

public class WorkOrder implements Serializable
{

	private int accountId;
	private int driverId;
	/**
	 * Integer and Long fields can hold null, while the int and double fields cannot.
	 */
	private Integer workOrderId;
	private String clientWorkOrderId;
	private String description;
	private double latitude;
	private double longitude;
	private DateTime scheduledDateUTC;
	private int status;
	private DateTime statusDateUtc;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String country;
	private String zipCode;
	private int priority;
	private String customerName;
	private String contactName;
	private String phoneNumber;
	private Integer duration;
	private Integer timeWindowFrom;
	private Integer timeWindowTo;
	private Long order;
	private Integer objectRowState;

	/**
	 * A null workOrder throws NullPointerException on the first getter call.
	 */
	public WorkOrder(com.briratro.presentation.mobile.android.sprite.model.local.WorkOrder workOrder)
	{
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
		// A missing priority is sent as the value of Priority.NONE instead of failing.
		this.priority = workOrder.getPriority() != null ? workOrder.getPriority().getValue() : Priority.NONE.getValue();
		this.customerName = workOrder.getCustomerName();
		this.contactName = workOrder.getContactName();
		this.phoneNumber = workOrder.getPhoneNumber();
		this.duration = workOrder.getDuration();
		this.timeWindowFrom = workOrder.getTimeWindowFrom();
		this.timeWindowTo = workOrder.getTimeWindowTo();
		this.order = workOrder.getOrder();
		// A null row state stays null here rather than being converted.
		this.objectRowState = workOrder.getObjectRowState() != null ? workOrder.getObjectRowState().getObjectRowState() : null;
	}

	public int getAccountId()
	{
		return accountId;
	}

	public int getDriverId()
	{
		return driverId;
	}

	public Integer getWorkOrderId()
	{
		return workOrderId;
	}

	public String getClientWorkOrderId()
	{
		return clientWorkOrderId;
	}

	public String getDescription()
	{
		return description;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}

	public DateTime getScheduledDateUTC()
	{
		return scheduledDateUTC;
	}

	public int getStatus()
	{
		return status;
	}

	public DateTime getStatusDateUtc()
	{
		return statusDateUtc;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public String getCity()
	{
		return city;
	}

	public String getState()
	{
		return state;
	}

	public String getCountry()
	{
		return country;
	}

	public String getZipCode()
	{
		return zipCode;
	}

	public int getPriority()
	{
		return priority;
	}

	public String getCustomerName()
	{
		return customerName;
	}

	public String getContactName()
	{
		return contactName;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public Integer getDuration()
	{
		return duration;
	}

	public Integer getTimeWindowFrom()
	{
		return timeWindowFrom;
	}

	public Integer getTimeWindowTo()
	{
		return timeWindowTo;
	}

	public Long getOrder()
	{
		return order;
	}

	/**
	 * Returns 0 for a null row state, so callers cannot tell a missing value from 0.
	 */
	public int getObjectRowState()
	{
		return objectRowState != null ? objectRowState.intValue() : 0;
	}
}
