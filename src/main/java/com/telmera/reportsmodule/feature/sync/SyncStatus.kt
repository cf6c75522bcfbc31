/*
 * Callbacks for the outcome of a sync: success or error message.
 */
package com.telmera.reportsmodule.feature.sync

interface SyncStatus {
    fun onSucess()
    fun onError(errorMessage: String)
}
