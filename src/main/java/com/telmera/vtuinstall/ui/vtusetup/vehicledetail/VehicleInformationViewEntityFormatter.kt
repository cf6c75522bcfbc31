package com.telmera.vtuinstall.ui.vtusetup.vehicledetail

import com.telmera.vtuinstall.ui.vtusetup.VtuSetupLocalizedMessage

/**
 * Formats a value by a VtuSetupLocalizedMessage reference; with no value at all it gives null.
 */
class VehicleInformationViewEntityFormatter(private val localizedMessage: VtuSetupLocalizedMessage) {

    fun format(reference: String, vararg values: String?): String? =
        if (values.all { it == null }) null
        else localizedMessage.getForReference(reference, *values.map { it ?: "" }.toTypedArray())
}
