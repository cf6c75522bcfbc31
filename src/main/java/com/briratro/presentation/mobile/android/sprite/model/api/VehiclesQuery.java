/*
 * Turns a list of local vehicles into a pipe-separated string of their ids for use as a query
 * value.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.Serializable;
import java.util.List;

public class VehiclesQuery implements Serializable
{
	/**
	 * Protected, so subclasses can read the same list.
	 */
	protected List<com.briratro.presentation.mobile.android.sprite.model.local.Vehicle> vehicles;

	public VehiclesQuery(final List<com.briratro.presentation.mobile.android.sprite.model.local.Vehicle> vehicles)
	{
		this.vehicles = vehicles;
	}

	@Override
	public String toString()
	{
		// Null entries are skipped, and the separator is set only after the first id is appended,
		// so there is no leading or trailing pipe. For example, ids 4, null and 9 give "4|9", and
		// an empty list gives "". A null list throws NullPointerException in the loop.
		final StringBuilder sb = new StringBuilder();

		String spr = "";
		for (final com.briratro.presentation.mobile.android.sprite.model.local.Vehicle vehicle : vehicles)
		{
			if (vehicle != null)
			{
				sb.append(spr);
				sb.append(vehicle.getId());
				spr = "|";
			}
		}

		return sb.toString();
	}
}
