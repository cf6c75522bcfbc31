package com.telmera.mobilization.util

/**
 * Events of the zaltavia and re-mobilization flows, handed to the host app's analytics.
 * A request that fails without an HTTP answer reports the code -1.
 */
interface MobilizationEventLogger {
    fun emptyStateScreenIsShown()
    fun selectedReasonForZaltavia(reason: Int)
    fun zaltaviaCommandFailed(errorCode: Int)
    fun reMobilizationCommandFailed(errorCode: Int)
    fun lastKnownVehicleDetailsFailed(errorCode: Int)
    fun immobilizedLastKnownVehicleDetailsFailed(errorCode: Int)
}
