/*
 * Rewrites the payload segment of a JWT so its time claims hold fixed past values, while the
 * header and signature segments stay as they were. The payload goes through decodePayload, is
 * changed in place, and then goes through encodeToken, which replaces only the second
 * dot-separated segment.
 */
package com.telmera.vzcauth.utils

import java.nio.charset.Charset
import java.util.Base64

import org.json.JSONException
import org.json.JSONObject

internal class TokenHelper {
    companion object {
        /**
         * Values are Unix seconds; expiration minus not-before is 86400, one day.
         */
        private const val OldValidTimeStampNotBefore = 1638287737
        private const val OldValidTimeStampExpirationTime = 1638374137

        @Throws(JSONException::class)
        fun expireToken(jwt: String): String? {
            var updatedPayload: JSONObject? = null
            decodePayload(jwt)?.apply {
                put("nbf", OldValidTimeStampNotBefore)
                put("exp", OldValidTimeStampExpirationTime)
                put("auth_time", OldValidTimeStampNotBefore)
                put("iat", OldValidTimeStampNotBefore)
                updatedPayload = this
            }
            return updatedPayload?.let { encodeToken(jwt, it) }
        }

        @Throws(JSONException::class)
        private fun decodePayload(jwt: String): JSONObject? {
            // Java's URL decoder accepts the unpadded base64url text that JWT segments use.
            val jwtParts = jwt.split(".")
            val charset = Charset.forName("UTF-8")

            return if (jwtParts.size >= 2)  {
                JSONObject(charset.let {
                    String(
                        Base64.getUrlDecoder().decode(jwtParts[1].toByteArray(it)),
                        it
                    )
                })
            } else null
        }

        private fun encodeToken(jwt: String, payload: JSONObject): String {
            val charset = Charset.forName("UTF-8")
            // Output is written without padding, matching how JWT segments are encoded.
            val encodedPayload = String(
                Base64.getUrlEncoder().withoutPadding().encode(payload.toString().toByteArray(charset))
            )

            val jwtParts = jwt.split(".").toMutableList()
            jwtParts[1] = encodedPayload
            return jwtParts.joinToString(".")
        }
    }
}
