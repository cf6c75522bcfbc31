/*
 * Completion callbacks for a task: a result code, alone or with a request code or metric id.
 */
package com.briratro.presentation.mobile.android.sprite.ui

interface ITaskCompleteListener {
    fun onTaskComplete(resultCode: Int)
    fun onTaskComplete(resultCode: Int, requestCode: Int)
    fun onTaskCompleteMetric(metricId: Int, resultCode: Int)
}
