package com.telmera.reportsmodule.feature.utils

/**
 * The device clock, in milliseconds since the Unix epoch.
 */
class DateProviderImpl : DateProvider {
    override val currentTimeMillis: Long
        get() = System.currentTimeMillis()
}
