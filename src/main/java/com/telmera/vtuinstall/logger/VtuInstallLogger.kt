package com.telmera.vtuinstall.logger

/**
 * Supplied by the host app through VtuSelfInstallAuthenticationProvider.getLogger().
 */
interface VtuInstallLogger {
    fun log(log: VtuInstallLog)
    fun log(message: String, throwable: Throwable)
}
