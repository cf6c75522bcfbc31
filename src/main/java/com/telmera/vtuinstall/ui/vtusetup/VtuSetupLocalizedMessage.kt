package com.telmera.vtuinstall.ui.vtusetup

/**
 * Localised texts for the setup screens, by throwable or by reference name.
 */
interface VtuSetupLocalizedMessage {
    fun getForThrowable(t: Throwable): String
    fun getForReference(reference: String, vararg args: Any): String
}
