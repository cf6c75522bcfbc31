package com.telmera.vtuinstall.logger

/**
 * Sealed: subclasses live in this package. Each instance gets its own map.
 */
sealed class VtuInstallLog(
    val event: String,
    val properties: MutableMap<String, Any?> = mutableMapOf()
)
