/*
 * Pause and resume hooks a fragment implements.
 */
package com.telmera.vzcalerts.base

interface FragmentLifecycle {
    fun onPauseFragment()
    fun onResumeFragment()
}
