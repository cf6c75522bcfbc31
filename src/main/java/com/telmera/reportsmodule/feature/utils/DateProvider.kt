/*
 * Supplies the current time in milliseconds behind an interface, so implementations can be
 * swapped.
 */
package com.telmera.reportsmodule.feature.utils

interface DateProvider {
    val currentTimeMillis: Long
}
