/*
 * Lists the auth scopes, each carrying its lowercase string value.
 */
package com.telmera.vzcauth.network.token

enum class AuthScope(val value: String) {
    USER("user"),
    DRIVER("driver"),
    INTEGRATIONUSER("integrationuser")
}
