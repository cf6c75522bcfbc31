/*
 * Reads the system clock: each field getter builds a fresh Calendar in the default time zone from
 * getCurrentTimeMillis() and reads one field, so two getters called in turn can see different
 * moments.
 */
package com.telmera.vzcdashboard.core.utils

import java.util.Calendar
import java.util.Date

class DateTimeTimeImpl : DateTimeProvider {

    override fun getCurrentTimeMillis(): Long = Date().time

    override fun getCurrentDay(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCurrentTimeMillis()
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Calendar.MONTH counts from zero, so January returns 0 and December 11.
     */
    override fun getCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCurrentTimeMillis()
        return calendar.get(Calendar.MONTH)
    }

    override fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCurrentTimeMillis()
        return calendar.get(Calendar.YEAR)
    }

    /**
     * Calendar.HOUR is the 12-hour field, so 15:00 returns 3 and both noon and midnight return 0.
     */
    override fun getCurrentHour(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCurrentTimeMillis()
        return calendar.get(Calendar.HOUR)
    }

    override fun getCurrentMinutes(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCurrentTimeMillis()
        return calendar.get(Calendar.MINUTE)
    }

    override fun getCurrentSeconds(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getCurrentTimeMillis()
        return calendar.get(Calendar.SECOND)
    }
}
