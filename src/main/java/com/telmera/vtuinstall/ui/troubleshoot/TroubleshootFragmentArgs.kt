/*
 * Carries the array of troubleshooting options for the dialog and converts it to and from a Bundle
 * under the key "options".
 */
package com.telmera.vtuinstall.ui.troubleshoot

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

public data class TroubleshootFragmentArgs(
  public val options: Array<TroubleshootOption>,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("options", this.options)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TroubleshootFragmentArgs {
      // Sets the class loader so the TroubleshootOption parcelables in the bundle can be read
      // back.
      bundle.classLoader = TroubleshootFragmentArgs::class.java.classLoader
      val __options : Array<TroubleshootOption>?
      if (bundle.containsKey("options")) {
        // Each element is cast, so anything that is not a TroubleshootOption throws
        // ClassCastException.
        __options = bundle.getParcelableArray("options")?.map { it as TroubleshootOption }?.toTypedArray()
        if (__options == null) {
          throw IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a null value both end in IllegalArgumentException, so a fragment never
        // gets a null options array.
        throw IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue")
      }
      return TroubleshootFragmentArgs(__options)
    }
  }
}
