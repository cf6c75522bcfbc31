/*
 * Undoable action that removes a marker from the map and from a shared marker list. On undo it
 * brings the marker back as a new draggable link marker at the same position. Since undo creates a
 * new Marker object, it asks the UndoManager to replace the old object with it and keeps the new
 * one, so that a later perform removes the right marker.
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

public class MarkerRemoveAction extends UserAction {

	private FMMapView fmMapView;

	private List<Marker> markers;

	private Marker marker;

	private Context context;

	public MarkerRemoveAction(Context context, FMMapView fmMapView,
			List<Marker> markers, Marker marker) {
		this.context = context;
		this.fmMapView = fmMapView;
		this.markers = markers;
		this.marker = marker;
	}

	@Override
	public void perform() {
		// Removes the marker from the map first and then from the list, both using the current
		// reference, which undo or replaceObject may have changed.
		marker.remove();
		markers.remove(marker);
	}

	@Override
	public void undo() {
		Marker marker = fmMapView.addMarker(new MarkerOptions()
				.position(this.marker.getPosition())
				.anchor(0.5f, 0.5f)
				.icon(BitmapUtils.generateBitmapDescriptorFromRes(context,
						R.drawable.ico_place_draw_link)));
		marker.setDraggable(true);
		markers.add(marker);
		UndoManager.getInstance().replaceObject(this.marker, marker);
		// A repeated perform now removes this recreated marker.
		this.marker = marker;
	}

	@Override
	public void replaceObject(Object oldObject, Object newObject) {
		// Points both this action's own reference and every equal list entry at the replacement.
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
