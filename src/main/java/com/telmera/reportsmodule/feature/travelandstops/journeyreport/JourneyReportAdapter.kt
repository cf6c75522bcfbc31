/*
 * Feeds a RecyclerView with journey report rows, choosing between a first-load placeholder, an
 * empty state, plain rows and rows that carry a date header. setData, or showEmptyState, which
 * calls it with an empty list, replaces the rows, clears the loading flag and precomputes a map
 * from position to date label. getItemViewType reads that map to give the first row of each new
 * start date the header layout. Before setData is first called, the adapter reports one item,
 * drawn as the first-load placeholder. Row holders format times and distance with the shared
 * Configuration and put bracketed place names in red before each location.
 */
package com.telmera.reportsmodule.feature.travelandstops.journeyreport

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telmera.reportsmodule.R
import com.telmera.reportsmodule.feature.utils.DistanceUnitConverter
import com.telmera.reportsmodule.model.local.Configuration
import com.telmera.reportsmodule.model.local.JourneyReportDataRow
import com.telmera.reportsmodule.utility.DateUtility
import com.telmera.reportsmodule.utility.StringUtils

class JourneyReportAdapter(private val configuration: Configuration?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_EMPTY_STATE = 0
        private const val VIEW_TYPE_REPORT_DATA = 1
        private const val VIEW_TYPE_REPORT_DATA_WITH_HEADER = 2
        /**
         * Used only while isLoading is true and no rows are held.
         */
        private const val VIEW_TYPE_FIRST_LOAD = -1
    }

    /**
     * Keys are row positions, values are formatted date labels. There is an entry only where a
     * row's start date differs from the previous dated row.
     */
    private var headerMaps = mapOf<Int, String>()
    private var dataRows = listOf<JourneyReportDataRow>()
    /**
     * True until the first setData call. The shown code never sets it back to true.
     */
    private var isLoading = true

    //region Lifecycle methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The first-load and empty states inflate the same layout. The first-load holder
            // differs only in clearing the message text when bound.
            VIEW_TYPE_FIRST_LOAD -> JourneyFirstLoad(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.page_journey_report_empty_state,
                    parent,
                    false
                )
            )
            VIEW_TYPE_EMPTY_STATE -> JourneyEmptyState(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.page_journey_report_empty_state,
                    parent,
                    false
                )
            )
            VIEW_TYPE_REPORT_DATA_WITH_HEADER -> JourneyReportWithHeaderVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.module_page_journey_report_list_header,
                    parent,
                    false
                ),
                configuration
            )
            else -> JourneyReportVH(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.module_page_journey_report_item,
                    parent,
                    false
                ),
                configuration
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With no rows, the single slot from getItemCount becomes the placeholder or the empty
            // state, depending on whether data has arrived yet.
            dataRows.isEmpty() -> if (isLoading) VIEW_TYPE_FIRST_LOAD else VIEW_TYPE_EMPTY_STATE
            headerMaps.containsKey(position) -> VIEW_TYPE_REPORT_DATA_WITH_HEADER
            else -> VIEW_TYPE_REPORT_DATA
        }
    }

    override fun getItemCount(): Int {
        // An empty list still yields one item, so the placeholder or empty-state view has a slot.
        return if (dataRows.isEmpty()) 1 else dataRows.size
    }

    /**
     * There are two view with different layout for journey report: a single list and a zoned list with headers
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isLoading && holder is JourneyFirstLoad) {
            holder.bind()
        }

        // Header holders also pass this check because they subclass JourneyReportVH. They are
        // bound here with the plain bind first, then again below with their header.
        if (holder is JourneyReportVH && dataRows.isNotEmpty()) {
            holder.bind(dataRows[position])
        }

        if (holder is JourneyReportWithHeaderVH && dataRows.isNotEmpty()) {
            // The empty-string fallback applies only when the position has no map entry.
            holder.bind(dataRows[position], headerMaps[position] ?: "")
        }
    }
    //endregion

    //region Adapter method
    /**
     * Replaces the shown rows and rebuilds the date headers; a null list shows the empty state
     */
    fun setData(reportDataRowList: List<JourneyReportDataRow>?) {
        // A null list goes through showEmptyState, which re-enters here with an empty list, so
        // isLoading still ends up false.
        if (reportDataRowList == null) {
            showEmptyState()
            return
        }
        isLoading = false
        dataRows = reportDataRowList
        // The header map must be rebuilt with the rows, because its keys are positions in this
        // exact list.
        headerMaps = assembleHeader(reportDataRowList)
        // A full refresh is needed because view types can change at any position.
        notifyDataSetChanged()
    }

    /**
     * Due to the information given and check for any date change inside of the result, adding a section header to show which date that particular event is based on
     */
    private fun assembleHeader(reportDataRowList: List<JourneyReportDataRow>): Map<Int, String> {
        val headerMaps = mutableMapOf<Int, String>()
        // The -1 sentinels differ from any real day of month, so the first row with a start time
        // always gets a header.
        var dayOfMonth = -1
        var monthOfYear = -1
        var year = -1
        for (i in reportDataRowList.indices) {
            // Rows with a null start time get no header and leave the tracked date unchanged. For
            // example, start dates of 3 May, 3 May, null and 4 May give headers at positions 0 and
            // 3.
            reportDataRowList[i].startTime?.let {
                if (dayOfMonth != it.dayOfMonth || monthOfYear != it.monthOfYear || year != it.year) {
                    dayOfMonth = it.dayOfMonth
                    monthOfYear = it.monthOfYear
                    year = it.year
                    headerMaps[i] = DateUtility.getFormattedDayMonthYearStringFromUtcDate(it.toDate(), configuration)
                }
            }
        }
        return headerMaps
    }

    fun showEmptyState() {
        // Because isLoading becomes false, the empty list renders as the empty state rather than
        // the first-load placeholder.
        setData(ArrayList())
    }
    //endregion

    internal open class JourneyReportVH(itemView: View, val config: Configuration?) : RecyclerView.ViewHolder(itemView) {
        private val txtStartTime: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_item_start_time) }
        private val txtStartLocation: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_item_start_location) }

        private val txtEndTime: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_item_end_time) }
        private val txtEndLocation: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_item_end_location) }

        private val txtIdling: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_list_item_summary_idling) }
        private val txtDriving: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_list_item_summary_driving) }
        private val txtDistance: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_list_item_summary_distance) }
        private val txtStanding: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_list_item_summary_standing) }

        open fun bind(dataRow: JourneyReportDataRow) {
            txtStartTime.text = DateUtility.getFormattedDateTimeStringFromUtcDateTime(dataRow.startTime, config)
            // Place names come first, then the location. An empty or null location is shown as the
            // address-resolving text.
            txtStartLocation.text = assemblePlaces(dataRow.startPlaces).append(dataRow.startLocation.getLocation())

            txtEndTime.text = DateUtility.getFormattedDateTimeStringFromUtcDateTime(dataRow.arrivalTime, config)
            txtEndLocation.text = assemblePlaces(dataRow.stopPlaces).append(dataRow.stopLocation.getLocation())

            txtIdling.text = dataRow.strIdleDuration
            txtDriving.text = dataRow.strTravelTime
            // When config is null, the distance text is not set in this call.
            config?.let { txtDistance.text = DistanceUnitConverter.distanceToString(itemView.context, dataRow.distance, config) }
            txtStanding.text = dataRow.strTimeAtLocation
        }

        private fun String.getLocation(): String {
            return if (StringUtils.isNullOrEmpty(this)) itemView.context.getString(R.string.address_resolving) else this
        }

        /**
         * To make insights, assemble multiple string as one with a few customisation for UI drawing
         */
        private fun assemblePlaces(locations: List<String>): SpannableStringBuilder {
            val sb = StringBuilder()
            val builder = SpannableStringBuilder()
            // Each place becomes a bracketed name with a trailing space, so Depot and Yard give
            // "[Depot] [Yard] ".
            locations.forEach { location ->
                sb.append("[").append(location).append("] ")
            }
            builder.append(sb.toString())
            //Since only PLACES needs be wrapped, while location does not, only this particular character requires color code
            if (builder.contains("[")) {
                // The span runs from 0 to length - 1, leaving out the final space. For "[Depot] ",
                // which has length 8, it covers indices 0 to 7. Text appended later at index 8 is
                // past the span's end, so the location added in bind stays uncoloured.
                builder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    builder.length - 1,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            return builder
        }
    }

    private class JourneyFirstLoad(view: View) : RecyclerView.ViewHolder(view) {
        private val txt: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_blank_background_message) }

        fun bind() {
            // Clearing the message makes the first-load state show a blank background instead of
            // the layout's message.
            txt.text = ""
        }
    }

    /**
     * Has no bind. The empty-state layout is shown exactly as inflated.
     */
    private class JourneyEmptyState(view: View) : RecyclerView.ViewHolder(view)

    internal class JourneyReportWithHeaderVH(itemView: View, config: Configuration?) : JourneyReportVH(itemView, config) {
        private val txtHeader: TextView by lazy { itemView.findViewById<TextView>(R.id.page_journey_report_header_date_text) }

        /**
         * This overloads, not overrides, the one-argument bind, so it runs only when the adapter
         * calls it with a header.
         */
        fun bind(dataRow: JourneyReportDataRow, headerDate: String) {
            super.bind(dataRow)
            txtHeader.text = headerDate
        }
    }
}
