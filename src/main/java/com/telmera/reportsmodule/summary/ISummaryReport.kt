/*
 * Three callbacks marking the start, success and failure of fetching a summary report.
 */
package com.telmera.reportsmodule.summary

interface ISummaryReport {

    fun prepareForGetSummaryReport()
    fun getSummaryReportSuccess()
    fun getSummaryReportFail()

}
