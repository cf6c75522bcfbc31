/*
 * Defines the Apptentive analytics entry points: startup, named events, and account and user
 * identifiers.
 */
package com.briratro.presentation.mobile.android.sprite.analytics.vzcAnalytics

interface IApptentiveHelper {

    fun start()

    fun sendEvent(eventType: String)

    fun setAccountId(accountId: String)

    fun setUserId(userId: String)
}
