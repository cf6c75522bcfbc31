/*
 * Room entity holding display and unit settings, one row per id; several column names differ from
 * the property names.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Room maps each property to its named column, so renaming a property leaves the stored schema
 * unchanged, while changing a name string alters the table.
 */
@Entity(primaryKeys = ["id"])
class ConfigurationDB(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "dateformat")
    val dateFormat: String?,
    @ColumnInfo(name = "timeformat")
    val timeFormat: String?,
    @ColumnInfo(name = "currency")
    val currency: String?,
    @ColumnInfo(name = "speed")
    val speedUnit: Int,
    @ColumnInfo(name = "distance")
    val distanceUnit: Int,
    @ColumnInfo(name = "country")
    val countryCode: Int,
    @ColumnInfo(name = "timeZone")
    val androidTimeZoneId: String?,
    @ColumnInfo(name = "useDaylightSavings")
    val useDaylightSavings: Boolean,
    @ColumnInfo(name = "fuelEfficiencyUnits")
    val fuelEfficiencyUnit: Int,
    @ColumnInfo(name = "ungroupedGroupId")
    val ungroupedGroupId: Int
)
