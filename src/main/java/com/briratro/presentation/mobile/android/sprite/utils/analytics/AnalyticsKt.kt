/*
 * Shared string keys for analytics user properties and a message attribute.
 */
@file:JvmName("AnalyticsKt")

package com.briratro.presentation.mobile.android.sprite.utils.analytics

const val ANALYTICS_REVEAL_ACCOUNT_ID = "reveal_account_id"
const val ANALYTICS_UNIVERSAL_ACCOUNT_ID = "universal_account_id"

const val ATTR_MESSAGE = "Message"
