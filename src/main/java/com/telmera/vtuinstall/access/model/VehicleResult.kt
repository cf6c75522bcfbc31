/*
 * VehicleResult holds the details of the vehicle an installation took place on and carries them
 * between Android components as a Parcelable. writeToParcel writes the two required strings, then
 * the three optional strings, then each optional number behind an int presence flag. Creator reads
 * the values back in exactly that order. fromVehicleProfileRequest builds an instance from a
 * VehicleProfile.Request.
 */
package com.telmera.vtuinstall.access.model

import android.os.Parcel
import android.os.Parcelable
import com.telmera.vtuinstall.data.model.api.vehicleprofile.VehicleProfile

/**
 * Data class containing details about the vehicle the installation took place on
 *
 * Fields that may not be known for all installations may be null.
 */
data class VehicleResult(
    val label: String,
    val registrationNumber: String,
    val vin: String? = null,
    val make: String? = null,
    val model: String? = null,
    val year: Int? = null,
    val fuelType: Int? = null,
    val tankCapacity: Double? = null,
    val currentOdometer: Double? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel field for field, because a
     * parcel holds no field names and one mismatch shifts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(registrationNumber)
        parcel.writeString(vin)
        parcel.writeString(make)
        parcel.writeString(model)
        // A null year writes a single 0, while year 2019 writes 1 and then 2019. The following
        // fields use the same scheme.
        if (year != null) {
            parcel.writeInt(1)
            parcel.writeInt(year)
        } else {
            parcel.writeInt(0)
        }
        if (fuelType != null) {
            parcel.writeInt(1)
            parcel.writeInt(fuelType)
        } else {
            parcel.writeInt(0)
        }
        if (tankCapacity != null) {
            parcel.writeInt(1)
            parcel.writeDouble(tankCapacity)
        } else {
            parcel.writeInt(0)
        }
        if (currentOdometer != null) {
            parcel.writeInt(1)
            parcel.writeDouble(currentOdometer)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because the object writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VehicleResult> {
        /**
         * The two !! reads throw if label or registrationNumber come back null, so both must
         * always be written as non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): VehicleResult {
            // Each nullable value is preceded by a presence flag
            return VehicleResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<VehicleResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Creates a [VehicleResult] from a [VehicleProfile.Request]; a missing registration
         * number becomes an empty string.
         */
        fun fromVehicleProfileRequest(vehicleRequest: VehicleProfile.Request): VehicleResult =
            VehicleResult(
                label = vehicleRequest.label,
                registrationNumber = vehicleRequest.registrationNumber ?: "",
                vin = vehicleRequest.vin,
                make = vehicleRequest.make,
                model = vehicleRequest.model,
                year = vehicleRequest.year,
                fuelType = vehicleRequest.fuelType,
                tankCapacity = vehicleRequest.tankCapacity,
                currentOdometer = vehicleRequest.currentOdometer
            )

        @JvmField
        val CREATOR: Parcelable.Creator<VehicleResult> = Creator()
    }
}
