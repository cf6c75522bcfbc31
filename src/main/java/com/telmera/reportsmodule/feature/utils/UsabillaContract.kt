/*
 * Declares sending a named event through a FragmentManager, with or without a map of custom
 * variables.
 */
package com.telmera.reportsmodule.feature.utils

import androidx.fragment.app.FragmentManager

interface UsabillaContract {
    fun sendEvent(
            eventName: String,
            fragmentManager: FragmentManager,
            mapCustomVariables: HashMap<String, Any>
    )

    fun sendEvent(
            eventName: String,
            fragmentManager: FragmentManager
    )
}
