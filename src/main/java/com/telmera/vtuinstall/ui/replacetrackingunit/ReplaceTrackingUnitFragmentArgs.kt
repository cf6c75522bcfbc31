/*
 * Carries the single navigation argument swapFlow and converts it to and from a Bundle under the
 * key "swapFlow".
 */
package com.telmera.vtuinstall.ui.replacetrackingunit

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

public data class ReplaceTrackingUnitFragmentArgs(
  public val swapFlow: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("swapFlow", this.swapFlow)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReplaceTrackingUnitFragmentArgs {
      bundle.classLoader = ReplaceTrackingUnitFragmentArgs::class.java.classLoader
      val __swapFlow : Boolean
      // A missing key yields false, matching the constructor default, so an empty Bundle and
      // ReplaceTrackingUnitFragmentArgs() describe the same arguments.
      if (bundle.containsKey("swapFlow")) {
        __swapFlow = bundle.getBoolean("swapFlow")
      } else {
        __swapFlow = false
      }
      return ReplaceTrackingUnitFragmentArgs(__swapFlow)
    }
  }
}
