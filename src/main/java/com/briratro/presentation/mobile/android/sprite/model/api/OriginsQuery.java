/*
 * Turns a list of LatLng points into lat,lng pairs joined by a URL-encoded pipe.
 */
package com.briratro.presentation.mobile.android.sprite.model.api;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class OriginsQuery implements Serializable {
	private List<LatLng> origins;

	public OriginsQuery(List<LatLng> latLngList) {
		this.origins = latLngList;
	}

	@Override
	public String toString() {
		String pipe = "|";
		StringBuilder sb = new StringBuilder();

		// The pipe is percent-encoded to %7C. If UTF-8 were unsupported, the plain pipe would be
		// used instead.
		try {
			pipe = URLEncoder.encode("|", "utf-8");
		} catch (UnsupportedEncodingException ignored) {
		}

		boolean first = true;

		// Points (1.5, 2.0) and (3.0, 4.5) give "1.5,2.0%7C3.0,4.5". An empty list gives "", and a
		// null list throws NullPointerException.
		for(LatLng latLng : origins) {
			sb.append(first ? latLng.latitude + "," + latLng.longitude: pipe + latLng.latitude + "," + latLng.longitude);
			first = false;
		}

		return sb.toString();
	}
}
