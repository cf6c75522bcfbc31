/*
 * Reads and writes a UserDiscoveryRequestBody as a JSON object with one string field, "username",
 * using Moshi's String adapter for the value. On read it skips unknown fields, and on write it
 * emits only that field.
 */
package com.telmera.vzcauth.network.userDiscovery

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDiscoveryRequestBodyJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<UserDiscoveryRequestBody>() {

        /**
         * Precomputed name table: selectName returns 0 for "username" and -1 for any other name.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("username")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(
					String::class.java,
					emptySet(),
					"username"
        )

        override fun toString(): String {
            return buildString(46) {
                append("GeneratedJsonAdapter(").append("UserDiscoveryRequestBody").append(')')
            }
        }

        override fun fromJson(reader: JsonReader): UserDiscoveryRequestBody {
            reader.beginObject()
            var username: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // If "username" repeats, each occurrence overwrites the last, so the final one
                    // wins. An explicit JSON null fails here rather than being stored.
                    0 -> username = stringAdapter.fromJson(reader)
                         ?: throw Util.unexpectedNull("username", "username", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // If username is still null here, the key never appeared, so it is reported as a
            // missing property.
            return UserDiscoveryRequestBody(
				username = username ?: throw Util.missingProperty("username", "username", reader)
            )
        }

        override fun toJson(writer: JsonWriter, value_: UserDiscoveryRequestBody?) {
            // A null body is rejected instead of being written as JSON null. Callers that need
            // null output must wrap this adapter with nullSafe().
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("username")
            stringAdapter.toJson(writer, value_.username)
            writer.endObject()
        }
}
