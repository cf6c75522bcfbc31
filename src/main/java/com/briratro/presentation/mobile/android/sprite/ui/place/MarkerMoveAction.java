/*
 * Undoable action that moves one marker between two fixed positions: perform sets it to toPosition
 * and undo sets it back to fromPosition. replaceObject points the action at a new Marker object
 * when the marker is recreated.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import com.briratro.presentation.mobile.android.sprite.ui.UserAction;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MarkerMoveAction extends UserAction {

	private Marker marker;

	private LatLng fromPosition;

	private LatLng toPosition;

	public MarkerMoveAction(Marker marker, LatLng fromPosition,
			LatLng toPosition) {
		this.marker = marker;
		this.fromPosition = fromPosition;
		this.toPosition = toPosition;
	}

	@Override
	public void perform() {
		marker.setPosition(toPosition);
	}

	@Override
	public void undo() {
		marker.setPosition(fromPosition);
	}

	@Override
	public void replaceObject(Object oldObject, Object newObject) {
		// The two positions stay as given; only the marker reference changes.
		if (oldObject.equals(marker)) {
			marker = (Marker) newObject;
		}
	}

}
