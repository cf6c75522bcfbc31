/*
 * Scope values that LoginUseCase joins with spaces into the token request.
 */
package com.telmera.vzcauth.network

enum class AuthScope(val value: String) {
    USER("user"),
    DRIVER("driver"),
    INTEGRATIONUSER("integrationuser")
}
