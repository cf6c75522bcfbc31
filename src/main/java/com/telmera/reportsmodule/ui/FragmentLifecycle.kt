/*
 * Two hooks a fragment implements to react when it is resumed or paused.
 */
package com.telmera.reportsmodule.ui

interface FragmentLifecycle {

    fun onResumeFragment()
    fun onPauseFragment()

}
