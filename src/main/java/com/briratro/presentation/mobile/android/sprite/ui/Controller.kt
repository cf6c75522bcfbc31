/*
 * Lifecycle contract for a controller: it saves and restores its state through a Bundle, and it
 * starts and stops.
 */
package com.briratro.presentation.mobile.android.sprite.ui

import android.os.Bundle

interface Controller {
    fun saveState(out: Bundle)
    fun restoreState(inBundle: Bundle)
    fun start()
    fun stop()
}
