/*
 * Environments a location can belong to; debug mode lets the user pick one.
 */
package com.telmera.vzcauth.data

enum class VZCEnvironment {
    Production,
    Development,
    Test,
    Staging
}
