/*
 * Holds a tracker unit's identifiers and box type for the UI and lets it pass between Android
 * components as a Parcelable. Mapper builds one from a TrackerResponse, while writeToParcel and
 * CREATOR must handle the fields in exactly the same order.
 */
package com.telmera.vtuinstall.data.model.ui

import android.os.Parcel
import android.os.Parcelable
import com.telmera.vtuinstall.data.model.api.tracker.TrackerResponse
import com.telmera.vtuinstall.ui.vtuscan.BoxType

data class Vtu(
    val id: Long?,
    val esn: Long,
    val gsm: Long?,
    val iccid: String?,
    val imei: Long,
    val boxType: BoxType,
    val isAssigned: Boolean
) : Parcelable {

    /**
     * Mapper that returns a Vtu View from a Response
     */
    object Mapper {
        /**
         * id is always left null here because the response is never read for it.
         */
        fun from(tracker: TrackerResponse) = Vtu(
            id = null,
            esn = tracker.esn,
            gsm = tracker.gsm,
            iccid = tracker.iccid,
            imei = tracker.imei,
            boxType = tracker.boxType,
            isAssigned = tracker.isAssigned
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Long is written as an int flag followed by the value, so that
        // createFromParcel knows whether to read a Long. For example, id 5 writes 1 then 5, while
        // null writes only 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeLong(esn)
        gsm?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(iccid)
        parcel.writeLong(imei)
        // The enum is stored by its name, and BoxType.valueOf on the read side throws if that name
        // no longer matches a constant.
        parcel.writeString(boxType.name)
        parcel.writeInt(if (isAssigned) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Vtu> {
        /**
         * Reads must follow the write order exactly, because Parcel values carry no field names.
         */
        override fun createFromParcel(parcel: Parcel) = Vtu(
            id = if (parcel.readInt() != 0) parcel.readLong() else null,
            esn = parcel.readLong(),
            gsm = if (parcel.readInt() != 0) parcel.readLong() else null,
            iccid = parcel.readString(),
            imei = parcel.readLong(),
            boxType = BoxType.valueOf(parcel.readString()!!),
            isAssigned = parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<Vtu>(size)
    }
}
