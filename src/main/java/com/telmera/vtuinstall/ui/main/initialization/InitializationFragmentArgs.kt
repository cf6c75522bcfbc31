/*
 * Holds the three navigation arguments for InitializationFragment and copies them to and from a
 * Bundle under the keys "swapFlow", "esn" and "oldEsn". When a key is absent, the constructor's
 * default is used.
 */
package com.telmera.vtuinstall.ui.main.initialization

import android.os.Bundle
import androidx.navigation.NavArgs

data class InitializationFragmentArgs(
    val swapFlow: Boolean = false,
    val esn: String? = "",
    val oldEsn: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("swapFlow", this.swapFlow)
        result.putString("esn", this.esn)
        result.putString("oldEsn", this.oldEsn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InitializationFragmentArgs {
            // The class loader is set before any value is read.
            bundle.classLoader = InitializationFragmentArgs::class.java.classLoader
            val swapFlow: Boolean
            if (bundle.containsKey("swapFlow")) {
                swapFlow = bundle.getBoolean("swapFlow")
            } else {
                swapFlow = false
            }

            val esn: String?
            if (bundle.containsKey("esn")) {
                // A key that is present but holds null gives null, not "".
                esn = bundle.getString("esn")
            } else {
                esn = ""
            }

            val oldEsn: String?
            if (bundle.containsKey("oldEsn")) {
                oldEsn = bundle.getString("oldEsn")
            } else {
                oldEsn = ""
            }

            return InitializationFragmentArgs(swapFlow, esn, oldEsn)
        }
    }
}
