/*
 * Contract for storing session credentials, token and login flag.
 */
package com.telmera.vzcauth.preferences

interface SessionPreferenceProvider {
    var username: String
    var password: String
    var loggedIn: Boolean
    var sessionToken: String
    fun clear()
}
