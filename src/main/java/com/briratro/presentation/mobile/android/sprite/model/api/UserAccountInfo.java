/*
 * Account details parsed from JSON, with keys matching the field names. Every field carries
 * Expose, which matters only when Gson is built to exclude fields without that annotation.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class UserAccountInfo implements Serializable {
	/**
	 * With exclusion enabled, a field added without Expose would be skipped in both directions.
	 */
	@Expose
	private int regionId;
	@Expose
	private String universalAccountId;
	@Expose
	private String userName;
	@Expose
	private String rowGUID;
	@Expose
	private long accountId;

	public int getRegionId() {
		return regionId;
	}

	public String getUniversalAccountId() {
		return universalAccountId;
	}

	public String getUserName() {
		return userName;
	}

	public String getRowGUID() {
		return rowGUID;
	}

	public long getAccountId() {
		return accountId;
	}

	@Override
	public String toString() {
		// Lists accountId first, ahead of the declaration order, and quotes only the string
		// fields.
		return "UserAccountInfo{" +
				"accountId=" + accountId +
				", regionId=" + regionId +
				", universalAccountId='" + universalAccountId + '\'' +
				", userName='" + userName + '\'' +
				", rowGUID='" + rowGUID + '\'' +
				'}';
	}
}
