/*
 * Supplies the current time in epoch milliseconds and as separate calendar fields, behind a
 * replaceable interface.
 */
package com.telmera.vzcdashboard.core.utils

interface DateTimeProvider {
    fun getCurrentTimeMillis(): Long

    fun getCurrentDay(): Int

    fun getCurrentMonth(): Int

    fun getCurrentYear(): Int

    fun getCurrentHour(): Int

    fun getCurrentMinutes(): Int

    fun getCurrentSeconds(): Int
}
