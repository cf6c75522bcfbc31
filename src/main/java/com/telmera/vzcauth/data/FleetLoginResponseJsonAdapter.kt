/*
 * Converts FleetLoginResponse to and from JSON by hand with Moshi's streaming reader and writer.
 * Reading matches member names against a prebuilt options table, keeps only "token" and skips any
 * other member. Writing emits the token name followed by whatever the string adapter writes for
 * its value.
 */
package com.telmera.vzcauth.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes a JSON object with one optional string property, "token".
 */
class FleetLoginResponseJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<FleetLoginResponse>() {

        private val options: JsonReader.Options = JsonReader.Options.of("token")

        /**
         * The third argument only names the field in Moshi's error messages.
         */
        private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
					String::class.java,
					emptySet(),
					"token"
        )

        override fun toString(): String {
            return buildString(40) {
                append("GeneratedJsonAdapter(").append("FleetLoginResponse").append(')')
            }
        }

        override fun fromJson(reader: JsonReader): FleetLoginResponse {
            reader.beginObject()
            var token: String? = null
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    // A repeated token member overwrites the earlier one, so the last value wins.
                    0 -> token = nullableStringAdapter.fromJson(reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return FleetLoginResponse(
				token = token
            )
        }

        override fun toJson(writer: JsonWriter, value_: FleetLoginResponse?) {
            // A null value is refused outright; wrapping the adapter in nullSafe() makes it write
            // JSON null instead.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("token")
            nullableStringAdapter.toJson(writer, value_.token)
            writer.endObject()
        }
}
