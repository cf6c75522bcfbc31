package com.telmera.vzcdashboard.chart.formatter

/**
 * Helper for generate the JSFunction to be used inside the plot options tooltip.
 *
 * JSFunction Tooltip with limit info, with suffix:
 *
 *      function() {
 *          if (this.series.name === 'columnValue')
 *              return '<span style="color:' + this.series.color + '">●</span> '
 *                  + 'Allowed: ' + this.allowed + ' min' + '<br/>'
 *                  + 'Active days: ' + this.activeDays;
 *          else if (this.series.name === 'columnLimit')
 *              return '<span style="color:' + this.series.color + '">●</span> '
 *                  + 'Deficit: ' + this.deficit + ' min' + '<br/>';
 *      }
 *
 * JSFunction Tooltip with no limit info
 *
 *      function() {
 *          return 'Value ' + this.y + ' suffix';
 *      }
 */
internal object JSFunctionColumnTooltip {

    const val DEFAULT_LITERAL_VALUE = "Value"

    /**
     * limit and yValue are inserted unquoted as JS expressions, such as this.limit,
     * and are evaluated against the hovered point.
     */
    fun tooltipWithLimit(
        titleAllowed: String,
        titleExcess: String,
        titleActiveDays: String,
        limit: String,
        yValue: String,
        suffix: String = ""
    ) = "function() {" +
        "    if (this.series.name === 'columnValue') " +
        "       return '<span style=\"color:' + this.series.color + '\">●</span> '" +
        " + '$titleAllowed ' + $limit" +
        " + ${addSuffixIfNeed(suffix)} + '<br/>' + " +
        "       '$titleActiveDays ' + this.activeDays;" +
        "   else if (this.series.name === 'columnLimit') " +
        "       return '<span style=\"color:' + this.series.color + '\">●</span> '" +
        " + '$titleExcess ' + $yValue" +
        " + ${addSuffixIfNeed(suffix)} + '<br/>';" +
        "}"

    /**
     * Overload for when the allowed and excess lines read the same point field.
     */
    fun tooltipWithLimit(
        titleAllowed: String,
        titleExcess: String,
        titleActiveDays: String,
        fieldName: String,
        suffix: String = ""
    ) = tooltipWithLimit(titleAllowed, titleExcess, titleActiveDays, fieldName, fieldName, suffix)

    /**
     * A blank or whitespace-only suffix yields the JS literal ''; otherwise a leading space
     * separates number and unit, so "min" becomes ' min'.
     */
    private fun addSuffixIfNeed(suffix: String) = if (suffix.trim().isNotEmpty()) "' $suffix'" else "''"

    fun tooltipNoLimit(titleValue: String, yValue: String, suffix: String = "") =
        "function() { " +
            "    return '$titleValue ' + $yValue + ${if (suffix.trim()
                .isNotEmpty()
        ) {
                "' $suffix'"
            } else {
                "''"
            }};" +
            "}"

    /**
     * Ignores the series name and adds no suffix; the deficit line reads the point's yRounded
     * field.
     */
    fun tooltipZones(
        titleAllowed: String,
        titleDeficit: String,
        titleActiveDays: String
    ) = "function() { " +
        "       return '$titleAllowed ' + this.limit" +
        " + '<br/>' + " +
        "       '$titleDeficit ' + this.yRounded" +
        " + '<br/>' + " +
        "       '$titleActiveDays ' + this.activeDays;" +
        "}"
}
