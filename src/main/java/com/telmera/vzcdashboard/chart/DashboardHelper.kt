/*
 * Gathers shared chart constants (series type names, bar sizes, label styling, tick counts) and
 * two helpers: one turns a color resource into a hex string, the other shortens a full date
 * string.
 */
package com.telmera.vzcdashboard.chart

import android.content.Context

import androidx.core.content.ContextCompat

object DashboardHelper {

    const val GAUGE = "gauge"
    const val SOLID_GAUGE = "solidgauge"

    const val COLUMN = "column"
    const val BAR = "bar"

    const val BAR_THICKNESS = 22
    private const val FULL_DATE_SIZE = 10
    private const val SECOND_SLASH_INDEX = 5
    const val MARGIN_BETWEEN_BARS = 10

    const val CHART_HEIGHT = 250

    const val LABELS_TEXT_OVERFLOW = "ellipsis"
    const val LABELS_WHITE_SPACE = "whiteSpace"
    const val LABELS_WRAP = "wrap"
    const val LABELS_X_AXIS_WIDTH = 100

    const val STACKING_NORMAL = "normal"

    // Define gauge tick amounts
    const val GAUGE_TICK_AMOUNT = 2
    // Define trend tick amount
    const val TREND_TICK_AMOUNT = 6

    fun colorResourceAsString(
        context: Context,
        resourceId: Int,
        useAlpha: Boolean = false
    ): String =
        Integer.toHexString(
            ContextCompat.getColor(context, resourceId)
        ).run {
            // ContextCompat.getColor returns ARGB, and toHexString writes it in lowercase, so an
            // opaque 0xFF336699 gives "ff336699", and dropping two characters leaves "336699".
            if (!useAlpha) substring(2) else this
        }

    /**
     * Only a non-blank string of exactly ten characters is cut to its first five, so "MM/dd/yyyy"
     * gives "MM/dd"; any other length gives an empty string.
     */
    fun extractDayMonth(date: String): String {
        return if (date.trim().isNotEmpty() && date.length == FULL_DATE_SIZE) {
            date.substring(0, SECOND_SLASH_INDEX)
        } else {
            ""
        }
    }
}
