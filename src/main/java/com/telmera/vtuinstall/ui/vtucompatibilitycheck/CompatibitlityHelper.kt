/*
 * Toggles a button container's activated state from a scroll listener on a scroll view; the helper
 * holds no state, and each call replaces any scroll listener already set on that view.
 */
package com.telmera.vtuinstall.ui.vtucompatibilitycheck

import android.widget.FrameLayout
import android.widget.ScrollView
import com.telmera.vtuinstall.ui.main.ActivityEventViewModel

object CompatibitlityHelper {

    /**
     * Offset of a view scrolled fully to the top, so a scrollY of 1 or more activates the
     * container.
     */
    private const val MIN_POSITION = 0

    fun gpsScrollBehaviour(
        scrollView: ScrollView,
        linearButtonsContainer: FrameLayout,
        eventViewModel: ActivityEventViewModel,
        vtuCompatibilityCheckViewModel: VtuCompatibilityCheckViewModel,
        string: String
    ) {
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            // Marks the buttons container while the content is scrolled away from the top
            linearButtonsContainer.isActivated = scrollY > MIN_POSITION
        }
    }
}
