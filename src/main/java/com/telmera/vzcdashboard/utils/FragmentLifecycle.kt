package com.telmera.vzcdashboard.utils

/**
 * Interface definition for a callback to be invoked each time the
 * lifecycle of the fragment changes.
 */
interface FragmentLifecycle {
    /**
     * Called when the Fragment is visible to the user and actively running.
     */
    fun onResumeFragment()

    /**
     * Called when the Fragment is paused.
     */
    fun onPauseFragment()
}
