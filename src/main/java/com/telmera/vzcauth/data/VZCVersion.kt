package com.telmera.vzcauth.data

/**
 * The stored name is read back with valueOf, so a constant must keep its name once released.
 */
enum class VZCVersion {
    UNDEFINED
}
