/*
 * Builds the query string of driver ids from the drivers list held by DriversQuery.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class WorkOrderDriversQuery extends DriversQuery {

	public WorkOrderDriversQuery(final List<com.briratro.presentation.mobile.android.sprite.model.local.Driver> drivers)
	{
		super(drivers);
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder();

		try
		{
			// Standard URL encoding turns "|" into "%7C", so ids 3 and 8 give "3%7C8". The
			// separator is set after the first id, so there is no leading separator.
			final String SEPARATOR = URLEncoder.encode("|", "utf-8");

			String spr = "";
			// Unlike VehiclesQuery, entries are not checked for null before getId is called.
			for (final com.briratro.presentation.mobile.android.sprite.model.local.Driver driver : drivers)
			{
				sb.append(spr);
				sb.append(driver.getId());
				spr = SEPARATOR;
			}
		}
		catch (final UnsupportedEncodingException e)
		{
		}

		// UTF-8 must be supported on every Java platform, so the catch is not reached in practice;
		// if it were, the builder would still be empty and "" would be returned.
		return sb.toString();
	}
}
