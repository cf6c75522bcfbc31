/*
 * Has no state; its string form is always "metric".
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;

public class UnitsQuery implements Serializable
{
	private static final String METRIC = "metric";

	@Override
	public String toString()
	{
		return METRIC;
	}
}
