/*
 * Room entity storing one allowed flag per featureCode, the primary key.
 */
package com.telmera.vzcdashboard.core.local.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["featureCode"])
class FeatureDB (
    @ColumnInfo(name = "featureCode")
    val featureCode: String,
    @ColumnInfo(name = "allowed")
    val allowed: Boolean
)
