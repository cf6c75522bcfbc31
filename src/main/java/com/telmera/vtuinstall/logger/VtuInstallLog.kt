/*
 * Sealed base for the install log events shown here. Each one holds an event name and a mutable
 * property map.
 */
package com.telmera.vtuinstall.logger

sealed class VtuInstallLog(
    val event: String,
    properties: Map<String, Any?> = mutableMapOf()
) {
    /**
     * The map is copied, so subclass init blocks can add keys even when they are given a read-only
     * map.
     */
    val properties: MutableMap<String, Any?> = properties.toMutableMap()

    constructor(pageName: String) : this(pageName, mutableMapOf())
}
