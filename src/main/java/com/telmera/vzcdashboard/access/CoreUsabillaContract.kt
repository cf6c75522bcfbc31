/*
 * Declares how a caller sends a named event with a FragmentManager, with or without a map of
 * custom variables.
 */
package com.telmera.vzcdashboard.access

import androidx.fragment.app.FragmentManager

interface CoreUsabillaContract {
    fun sendEvent(
        eventName: String,
        fragmentManager: FragmentManager
    )

    fun sendEvent(
        eventName: String,
        fragmentManager: FragmentManager,
        mapCustomVariables: HashMap<String, Any?>
    )
}
