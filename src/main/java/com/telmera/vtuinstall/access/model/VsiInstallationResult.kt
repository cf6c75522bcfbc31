package com.telmera.vtuinstall.access.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A sealed class representing the different possible results of a VSI installation.
 */
sealed class VsiInstallationResult : Parcelable {

    /**
     * The installation was handled correctly and produced a [VehicleResult] object for
     * the installed VSI.
     */
    data class Success(val vehicle: VehicleResult) : VsiInstallationResult() {

        override fun describeContents(): Int = 0

        /**
         * The vehicle's fields are written inline with no wrapper or type tag, so Creator must
         * read them back with VehicleResult.CREATOR in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            vehicle.writeToParcel(parcel, 0)
        }

        class Creator : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success = Success(VehicleResult.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Success?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = Creator()
        }
    }

    /**
     * An error occurred during the installation process, described by a title and a message.
     */
    data class Error(val title: String = "", val message: String = "") : VsiInstallationResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
        }

        class Creator : Parcelable.Creator<Error> {
            /**
             * Both strings are written from non-null properties, so the !! reads hold for parcels
             * produced by writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = Creator()
        }
    }

    /**
     * The installation failed without further details about what happened.
     */
    object Fail : VsiInstallationResult() {

        override fun describeContents(): Int = 0

        /**
         * The object has no state. The single int is a marker that Creator consumes, and a nonzero
         * value maps back to this same singleton, so identity checks still hold after
         * unparcelling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Fail> {
            override fun createFromParcel(parcel: Parcel): Fail? =
                if (parcel.readInt() != 0) Fail else null
            override fun newArray(size: Int): Array<Fail?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Fail> = Creator()
    }

    /**
     * The installation wasn't finalized.
     */
    object NotFinalized : VsiInstallationResult() {

        override fun describeContents(): Int = 0

        /**
         * Same marker scheme as Fail: one int written here, read and turned back into this
         * singleton by Creator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<NotFinalized> {
            override fun createFromParcel(parcel: Parcel): NotFinalized? =
                if (parcel.readInt() != 0) NotFinalized else null
            override fun newArray(size: Int): Array<NotFinalized?> = arrayOfNulls(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NotFinalized> = Creator()
    }

    companion object {
        /**
         * Name of intent Extra where a VsiInstallationResult should be stored.
         */
        const val EXTRA_NAME = "VSI_INSTALLATION_RESULT"
    }
}
