/*
 * Sends immobilization analytics for the manager app by turning each callback into a call on the
 * injected IAnalytics. Calls without data use the one-argument trackEvent. Calls with a code or
 * reason build a one-entry String-to-String map and use the two-argument form. The last six
 * overrides are not declared in ManagerAppZaltaviaTracker, so they come from
 * MobilizationEventLogger. No state is kept between calls.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.zaltavia

import com.briratro.presentation.mobile.android.sprite.utils.analytics.IAnalytics
import com.telmera.mobilization.util.MobilizationEventLogger

import javax.inject.Inject

class ManagerAppZaltaviaTrackerImpl @Inject constructor(
        private val analytics: IAnalytics
): ManagerAppZaltaviaTracker, MobilizationEventLogger {

    /**
     * The click is recorded as the legacy flow having started:
     * "Zaltavia_legacyFlow_started".
     */
    override fun logLegacyImmobilizerClicked() {
        analytics.trackEvent(IMMOBILIZATON_LEGACY_IMMOBILIZER_FLOW_STARTED)
    }

    override fun logNewBusinessImmobilizeFlowStarted() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZE_FLOW_STARTED)
    }

    override fun logNewBusinessReMobilizeFlowStarted() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_REMOBILIZE_FLOW_STARTED)
    }

    override fun logZaltaviaNewBusinessCancelClicked() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_CANCEL_CLICKED)
    }

    override fun logZaltaviaNewBusinessCancelFailed() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_CANCEL_FAILED)
    }

    /**
     * The code is sent as decimal text, so 404 becomes {"Code": "404"} and -1 becomes {"Code":
     * "-1"}. The event name is the same one the no-argument overload sends, so only the Code
     * attribute tells the two apart.
     */
    override fun logZaltaviaNewBusinessCancelFailed(errorCode: Int) {
        val params: HashMap<String, String> = hashMapOf(
                ATTR_CODE to errorCode.toString()
        )
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_CANCEL_FAILED, params)
    }

    override fun logZaltaviaNewBusinessCancelSuccess() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_CANCEL_SUCCESS)
    }

    override fun logZaltaviaNewBusinessGetHistoryFailed() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_HISTORY_GET_FAILED)
    }

    /**
     * The history failure follows the same pattern, reusing the no-code overload's name and adding
     * the Code attribute.
     */
    override fun logZaltaviaNewBusinessGetHistoryFailed(errorCode: Int) {
        val params: HashMap<String, String> = hashMapOf(
                ATTR_CODE to errorCode.toString()
        )
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_HISTORY_GET_FAILED, params)
    }

    override fun logReMobilizationFailedMessageShown() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_REMOBILIZE_FAILED_SHOWN)
    }

    override fun logZaltaviaFailedMessageShown() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZE_FAILED_SHOWN)
    }

    override fun logZaltaviaCancelFailedMessageShown() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_CANCEL_FAILED_SHOWN)
    }

    override fun emptyStateScreenIsShown() {
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_EMPTY_STATE_SHOWN)
    }

    /**
     * The reason goes under the "Reason" key instead of "Code". For example, reason 2 sends the
     * selectedReason event with {"Reason": "2"}, and the Int is passed through without any range
     * check.
     */
    override fun selectedReasonForZaltavia(reason: Int) {
        val params: HashMap<String, String> = hashMapOf(
                IMMOBILIZATON_NEW_BUSINESS_REASON to reason.toString()
        )
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_SELECTED_REASON, params)
    }

    /**
     * A failed immobilize command is logged under the "request_failed" name. This is separate from
     * the "failed_shown" name that logZaltaviaFailedMessageShown sends.
     */
    override fun zaltaviaCommandFailed(errorCode: Int) {
        val params: HashMap<String, String> = hashMapOf(
                ATTR_CODE to errorCode.toString()
        )
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZE_REQUEST_FAILED, params)
    }

    override fun reMobilizationCommandFailed(errorCode: Int) {
        val params: HashMap<String, String> = hashMapOf(
                ATTR_CODE to errorCode.toString()
        )
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_RE_MOBILIZE_REQUEST_FAILED, params)
    }

    /**
     * These two methods differ only in the event name, with "mobilizedVehicle" versus
     * "immobilizedVehicle" in the middle segment. Both attach the code under "Code".
     */
    override fun lastKnownVehicleDetailsFailed(errorCode: Int) {
        val params: HashMap<String, String> = hashMapOf(
                ATTR_CODE to errorCode.toString()
        )
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_LKVD_FAILED, params)
    }

    override fun immobilizedLastKnownVehicleDetailsFailed(errorCode: Int) {
        val params: HashMap<String, String> = hashMapOf(
                ATTR_CODE to errorCode.toString()
        )
        analytics.trackEvent(IMMOBILIZATON_NEW_BUSINESS_IMMOBILIZED_LKVD_FAILED, params)
    }
}
