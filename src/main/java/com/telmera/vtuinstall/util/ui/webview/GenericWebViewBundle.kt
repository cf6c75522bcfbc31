/*
 * Carries a URL and app bar title between screens as a Parcelable, writing and reading both
 * strings in the same order.
 */
package com.telmera.vtuinstall.util.ui.webview

import android.os.Parcel
import android.os.Parcelable

data class GenericWebViewBundle(
    val url: String,
    val appbarTitle: String = ""
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and a null string fails the !! check.
     */
    constructor(parcel: android.os.Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(appbarTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GenericWebViewBundle> {
        override fun createFromParcel(parcel: android.os.Parcel): GenericWebViewBundle {
            return GenericWebViewBundle(parcel)
        }

        override fun newArray(size: Int): Array<GenericWebViewBundle?> {
            return arrayOfNulls(size)
        }
    }
}
