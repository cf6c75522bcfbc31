/*
 * Request body for push registration, carrying a token, a device type and a device id.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushRegistrationRequest implements Serializable
{
	@SerializedName("token")
	private String token;

	/**
	 * Every request sends "3", since no constructor argument or setter changes it.
	 */
	@SerializedName("devtype")
	private String deviceType = "3";

	@SerializedName("devid")
	private String deviceId;

	/**
	 * The registrationId argument is written under the token key.
	 */
	public PushRegistrationRequest(final String registrationId, final String deviceId)
	{
		this.token = registrationId;
		this.deviceId = deviceId;
	}
}
