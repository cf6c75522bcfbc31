/*
 * Undoable action that clears the map view and empties the shared marker list. On undo it
 * recreates a draggable link marker for each entry in markersToClear. Each recreated marker is
 * reported to the UndoManager as the replacement for the cleared one. replaceObject updates both
 * lists when such a replacement is reported.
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

public class MarkersClearAction extends UserAction {

	private FMMapView fmMapView;

	private List<Marker> markers;

	/**
	 * Markers to restore on undo; this must be a different list from markers, because perform
	 * clears markers.
	 */
	private List<Marker> markersToClear;

	private Context context;

	public MarkersClearAction(Context context, FMMapView fmMapView,
			List<Marker> markers, List<Marker> markersToClear) {
		this.context = context;
		this.fmMapView = fmMapView;
		this.markers = markers;
		this.markersToClear = markersToClear;
	}

	@Override
	public void perform() {
		// The map view is cleared with one call rather than marker by marker, and then the list is
		// emptied.
		fmMapView.clear();
		markers.clear();
	}

	@Override
	public void undo() {
		for (Marker clearedMarker : markersToClear) {
			Marker marker = fmMapView.addMarker(new MarkerOptions()
					.position(clearedMarker.getPosition())
					.anchor(0.5f, 0.5f)
					.icon(BitmapUtils.generateBitmapDescriptorFromRes(context,
							R.drawable.ico_place_draw_link)));
			marker.setDraggable(true);
			markers.add(marker);
			// Reports each new marker so that other actions holding the cleared marker can switch
			// to it.
			UndoManager.getInstance().replaceObject(clearedMarker, marker);
		}
	}

	@Override
	public void replaceObject(Object oldObject, Object newObject) {
		for (Marker clearedMarker : markersToClear) {
			if (oldObject.equals(clearedMarker)) {
				markersToClear.set(markersToClear.indexOf(clearedMarker),
						(Marker) newObject);
			}
		}

		for (Marker savedMarker : markers) {
			if (oldObject.equals(savedMarker)) {
				markers.set(markers.indexOf(savedMarker), (Marker) newObject);
			}
		}
	}
}
