/*
 * Callbacks that tell a fragment when it is paused or resumed.
 */
package com.briratro.presentation.mobile.android.sprite.ui

interface FragmentLifecycle {
    fun onPauseFragment()
    fun onResumeFragment()
}
