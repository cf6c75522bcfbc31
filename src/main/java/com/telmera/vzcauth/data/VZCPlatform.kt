package com.telmera.vzcauth.data

/**
 * The account platforms a user can sign in to. Ids start at 1 and follow the declaration order, so
 * the platform spinner position is id() - 1.
 */
enum class VZCPlatform {
    REVEAL,
    FLEET;

    fun id() = ordinal + 1
}
