/*
 * Holds one vehicle record, including its IMEI and fuel figures, and flattens it into an Android
 * Parcel so it can pass between components. writeToParcel writes the fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so any added or
 * moved field must change in both places.
 */
package com.telmera.vtuinstall.data.model.api

import android.os.Parcel
import android.os.Parcelable

/**
 * imei is the only mutable property, so it can be changed after the record is built.
 */
data class VtuResponse(
    val id: Long,
    val clientVehicleId: String?,
    val dbId: Int,
    val registrationNumber: String?,
    val label: String?,
    val accountId: Int,
    val vehicleMakeAndModel: String?,
    var imei: Long,
    val imagePath: String?,
    val vin: String?,
    val make: String?,
    val model: String?,
    val year: Int?,
    val fuelType: Int?,
    val tankCapacity: Double?,
    val fuelEfficiencyCity: Double?,
    val fuelEfficiencyHighway: Double?,
    val currentOdometer: Double?
) : Parcelable {
    /**
     * Each read must match writeToParcel's order and type, or every later field shifts.
     * readSerializable returns null where null was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Int?,
        parcel.readSerializable() as Int?,
        parcel.readSerializable() as Double?,
        parcel.readSerializable() as Double?,
        parcel.readSerializable() as Double?,
        parcel.readSerializable() as Double?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(clientVehicleId)
        parcel.writeInt(dbId)
        parcel.writeString(registrationNumber)
        parcel.writeString(label)
        parcel.writeInt(accountId)
        parcel.writeString(vehicleMakeAndModel)
        parcel.writeLong(imei)
        parcel.writeString(imagePath)
        parcel.writeString(vin)
        parcel.writeString(make)
        parcel.writeString(model)
        // Primitive writes cannot carry null, so the six nullable numbers go through
        // writeSerializable. For example, year = null comes back as null, not 0.
        parcel.writeSerializable(year)
        parcel.writeSerializable(fuelType)
        parcel.writeSerializable(tankCapacity)
        parcel.writeSerializable(fuelEfficiencyCity)
        parcel.writeSerializable(fuelEfficiencyHighway)
        parcel.writeSerializable(currentOdometer)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Parcelable the static CREATOR field it looks up.
     */
    companion object CREATOR : Parcelable.Creator<VtuResponse> {
        override fun createFromParcel(parcel: Parcel): VtuResponse {
            return VtuResponse(parcel)
        }

        override fun newArray(size: Int): Array<VtuResponse?> {
            return arrayOfNulls(size)
        }
    }
}
