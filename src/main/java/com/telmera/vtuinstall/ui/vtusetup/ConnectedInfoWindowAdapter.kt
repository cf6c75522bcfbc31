/*
 * Supplies a marker's info window content by inflating a fixed layout, while the map's default
 * window frame is kept.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.telmera.vtuinstall.R

internal class ConnectedInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
    override fun getInfoContents(marker: Marker): View {
        // Inflates a new view on every call and ignores the marker, so all markers show the same
        // content.
        return LayoutInflater.from(context).inflate(R.layout.vtu_selfinstall_view_connected_info_window, null)
    }

    override fun getInfoWindow(marker: Marker): View? {
        // Return null here, so that getInfoContents() is called next.
        return null
    }
}
