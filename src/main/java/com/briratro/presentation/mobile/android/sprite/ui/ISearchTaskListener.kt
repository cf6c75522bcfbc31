/*
 * Callback that receives a finished search task's results as lists keyed by an integer.
 */
package com.briratro.presentation.mobile.android.sprite.ui

interface ISearchTaskListener {
    fun onSearchTaskComplete(results: Map<Int, List<*>>)
}
