/*
 * Declares a sync request that reports whether it was accepted.
 */
package com.telmera.reportsmodule.feature.sync

interface Sync {
    fun enqueueSync(): Boolean
}
