/*
 * Single-method contract for cancelling the async tasks an implementer runs.
 */
package com.briratro.presentation.mobile.android.sprite.ui

interface IAsyncTaskCancel {
    fun cancelAsyncTasks()
}
