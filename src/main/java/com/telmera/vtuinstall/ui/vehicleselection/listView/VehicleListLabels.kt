/*
 * Formats the vehicle list's text lines from string resources, substituting an empty string for a
 * null ID, VIN or registration, and hides views whose text is blank.
 */
package com.telmera.vtuinstall.ui.vehicleselection.listView

import android.content.Context
import android.view.View
import com.telmera.vtuinstall.R

fun getViewVisibility(text: String): Int = if (text.isBlank()) View.GONE else View.VISIBLE

fun generateIdLabel(id: String?, context: Context): String = context.getString(R.string.vehicleList_id, id ?: "")

fun generateVinLabel(vin: String?, context: Context): String = context.getString(R.string.vehicleList_vin, vin ?: "")

fun generateRegLabel(reg: String?, context: Context): String = context.getString(R.string.vehicleList_reg, reg ?: "")

fun generateESNLabel(esn: String, context: Context): String = context.getString(R.string.vtuInstall_esn, esn)

/**
 * A zero year and blank parts are dropped before joining, so year 0, make "Alpha" and model " "
 * give "Alpha".
 */
fun generateYearMakeModelLabel(year: Int, make: String, model: String): String =
    listOf(if (year == 0) "" else year.toString(), make, model).filter { it.isNotBlank() }.joinToString(" ")
