/*
 * Holds plot requests until the map is ready. plotVtuMarker stores the position while no GoogleMap
 * has arrived. onMapReady then installs the info-window adapter and click forwarding, and replays
 * the stored position. Only the latest position is kept.
 */
package com.telmera.vtuinstall.ui.vtusetup

import android.content.Context
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Shows the tracking unit's located position on the setup map. Calls made before the map is
 * ready are applied once it is.
 */
class VtuSetupMapController(private val context: Context) : OnMapReadyCallback {

    private var map: GoogleMap? = null
    /**
     * The listener is read on each click, so one set after the map is ready still takes effect.
     */
    private var onInfoWindowClick: () -> Unit = {}
    private var pendingMarker: LatLng? = null

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setInfoWindowAdapter(ConnectedInfoWindowAdapter(context))
        googleMap.setOnInfoWindowClickListener { onInfoWindowClick() }
        pendingMarker?.let(::plotVtuMarker)
    }

    fun setOnInfoWindowClickListener(listener: () -> Unit) {
        onInfoWindowClick = listener
    }

    fun plotVtuMarker(position: LatLng) {
        val googleMap = map
        if (googleMap == null) {
            pendingMarker = position
            return
        }
        pendingMarker = null
        // Clearing first leaves a single marker on the map. Its info window opens at once, and the
        // camera jumps without animation to zoom 16.
        googleMap.clear()
        googleMap.addMarker(MarkerOptions().position(position))?.showInfoWindow()
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, MARKER_ZOOM))
    }

    companion object {
        private const val MARKER_ZOOM = 16f
    }
}
