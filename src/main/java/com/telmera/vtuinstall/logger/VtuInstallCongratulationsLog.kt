/*
 * Analytics event for the congratulations screen that records whether reveal-now is set and which
 * device type was installed, with a placeholder when either is unknown.
 */
package com.telmera.vtuinstall.logger

import com.telmera.vtuinstall.ui.vtuscan.VtuType

class VtuInstallCongratulationsLog(isRevealNow: Boolean?, vtuType: VtuType?) :
    VtuInstallLog("VTUInstall_congratulations") {

    companion object {
        const val IS_REVEAL_NOW = "IsRevealNow"

        const val DEVICE_TYPE = "DeviceType"

        const val YES = "Yes"
        const val NO = "No"
        const val UNDEFINED = "Undefined"
    }

    init {
        // A null flag maps to Undefined, so this property is always set.
        properties[IS_REVEAL_NOW] = when (isRevealNow) {
            true -> YES
            false -> NO
            else -> UNDEFINED
        }
        // Stores the enum constant's name; a null type gives Undefined.
        properties[DEVICE_TYPE] = vtuType?.name ?: UNDEFINED
    }
}
