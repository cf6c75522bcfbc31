/*
 * Thin wrapper that hands both the packing of an email and password into one string and the
 * reading back of each part to CommonUtils.
 */
package com.telmera.vzcauth

class Encoder {

    fun encode(email: String, password: String): String {
        return CommonUtils.encode(email, password)
    }

    fun decodeToUsername(encodedString: String): String {
        return CommonUtils.decodeToUsername(encodedString)
    }

    fun decodeToPassword(encodedString: String): String {
        return CommonUtils.decodeToPassword(encodedString)
    }
}
