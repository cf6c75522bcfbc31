package com.briratro.presentation.mobile.android.sprite.analytics.zaltavia

import com.telmera.mobilization.util.MobilizationEventLogger

/**
 * Zaltavia analytics for the manager app. Some failure events come in two forms: one without
 * a code, and one taking an Int code that is attached as the "Code" attribute under the same event
 * name.
 */
interface ManagerAppZaltaviaTracker : MobilizationEventLogger {
    fun logLegacyImmobilizerClicked()
    fun logNewBusinessImmobilizeFlowStarted()
    fun logNewBusinessReMobilizeFlowStarted()
    fun logZaltaviaNewBusinessCancelClicked()
    fun logZaltaviaNewBusinessCancelFailed()
    /**
     * This uses the same event name as the overload above. Only the attribute map differs, so both
     * are recorded as one event that may or may not carry a code.
     */
    fun logZaltaviaNewBusinessCancelFailed(errorCode: Int)
    fun logZaltaviaNewBusinessCancelSuccess()
    fun logZaltaviaNewBusinessGetHistoryFailed()
    fun logZaltaviaNewBusinessGetHistoryFailed(errorCode: Int)
    fun logReMobilizationFailedMessageShown()
    fun logZaltaviaFailedMessageShown()
    fun logZaltaviaCancelFailedMessageShown()
}

/**
 * The trailing underscore is part of the prefix, so names read like
 * "Zaltavia_new_cancel_failed". Adding another "_" at the start of a suffix would double it.
 */
private const val IMMOBILIZATON_TAG = "Zaltavia_"
const val IMMOBILIZATON_LEGACY_IMMOBILIZER_FLOW_STARTED = "${IMMOBILIZATON_TAG}legacyFlow_started"
const val IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZE_FLOW_STARTED = "${IMMOBILIZATON_TAG}new_immobilizeFlow_started"
const val IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZE_FAILED_SHOWN = "${IMMOBILIZATON_TAG}new_immobilize_failed_shown"
const val IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZE_REQUEST_FAILED = "${IMMOBILIZATON_TAG}new_immobilize_request_failed"
const val IMMOBILIZATON_NEW_BUSINESS_REMOBILIZE_FLOW_STARTED = "${IMMOBILIZATON_TAG}new_reMobilizeFlow_started"
const val IMMOBILIZATON_NEW_BUSINESS_CANCEL_CLICKED = "${IMMOBILIZATON_TAG}new_cancel_clicked"
const val IMMOBILIZATON_NEW_BUSINESS_CANCEL_FAILED = "${IMMOBILIZATON_TAG}new_cancel_failed"
const val IMMOBILIZATON_NEW_BUSINESS_CANCEL_FAILED_SHOWN = "${IMMOBILIZATON_TAG}new_cancel_failed_shown"
const val IMMOBILIZATON_NEW_BUSINESS_EMPTY_STATE_SHOWN = "${IMMOBILIZATON_TAG}new_emptyState_shown"
const val IMMOBILIZATON_NEW_BUSINESS_CANCEL_SUCCESS = "${IMMOBILIZATON_TAG}new_cancel_success"
const val IMMOBILIZATON_NEW_BUSINESS_SELECTED_REASON = "${IMMOBILIZATON_TAG}new_selectedReason"
const val IMMOBILIZATON_NEW_BUSINESS_HISTORY_GET_FAILED = "${IMMOBILIZATON_TAG}new_mobilizationHistory_failed"
const val IMMOBILIZATON_NEW_BUSINESS_RE_MOBILIZE_REQUEST_FAILED = "${IMMOBILIZATON_TAG}new_reMobilize_request_failed"
const val IMMOBILIZATON_NEW_BUSINESS_REMOBILIZE_FAILED_SHOWN = "${IMMOBILIZATON_TAG}new_reMobilize_failed_shown"
const val IMMOBILIZATON_NEW_BUSINESS_LKVD_FAILED = "${IMMOBILIZATON_TAG}new_mobilizedVehicle_lastKnownVehicleDetails_failed"
const val IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZED_LKVD_FAILED = "${IMMOBILIZATON_TAG}new_immobilizedVehicle_lastKnownVehicleDetails_failed"
/**
 * This is an attribute key sent with failure events, not an event name.
 */
const val ATTR_CODE = "Code"
const val IMMOBILIZATON_NEW_BUSINESS_REASON = "Reason"
