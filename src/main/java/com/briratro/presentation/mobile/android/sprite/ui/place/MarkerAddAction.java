/*
 * Undoable action that places a draggable link marker on the map at a given marker's position and
 * adds it to a shared marker list. Because perform creates a new Marker object each time, it asks
 * the UndoManager to replace the old object with the new one. replaceObject lets this action
 * follow such replacements for its own marker and for list entries. undo removes the current
 * marker from both the map and the list.
 */
package com.briratro.presentation.mobile.android.sprite.ui.place;

import android.content.Context;

import com.briratro.presentation.mobile.android.sprite.R;
import com.briratro.presentation.mobile.android.sprite.ui.UndoManager;
import com.briratro.presentation.mobile.android.sprite.ui.UserAction;
import com.briratro.presentation.mobile.android.sprite.ui.map.FMMapView;
import com.briratro.presentation.mobile.android.sprite.ui.utility.BitmapUtils;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class MarkerAddAction extends UserAction {

	private FMMapView fmMapView;

	/**
	 * List shared with the caller; this action adds and removes entries in place.
	 */
	private List<Marker> markers;

	private Marker marker;

	private Context context;

	public MarkerAddAction(Context context, FMMapView fmMapView,
			List<Marker> markers, Marker marker) {
		this.context = context;
		this.fmMapView = fmMapView;
		this.markers = markers;
		this.marker = marker;
	}

	@Override
	public void perform() {
		Marker marker = fmMapView.addMarker(new MarkerOptions()
				.position(this.marker.getPosition())
				.anchor(0.5f, 0.5f)
				.icon(BitmapUtils.generateBitmapDescriptorFromRes(context,
						R.drawable.ico_place_draw_link)));
		marker.setDraggable(true);
		markers.add(marker);
		UndoManager.getInstance().replaceObject(this.marker, marker);
		// From here on, undo removes this new marker, not the one the action was built with.
		this.marker = marker;
	}

	@Override
	public void undo() {
		marker.remove();
		markers.remove(marker);
	}

	@Override
	public void replaceObject(Object oldObject, Object newObject) {
		// Updates this action's own reference and every list entry equal to the old marker;
		// oldObject must not be null, since equals is called on it.
		if (oldObject.equals(marker)) {
			marker = (Marker) newObject;
		}

		for (Marker savedMarker : markers) {
			if (oldObject.equals(savedMarker)) {
				markers.set(markers.indexOf(savedMarker), (Marker) newObject);
			}
		}
	}
}
