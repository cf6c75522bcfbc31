/*
 * Reads and writes ConfirmCompatibilityResponse as a JSON object holding a single integer id,
 * using an Int adapter that Moshi supplies at construction.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmCompatibilityResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmCompatibilityResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConfirmCompatibilityResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfirmCompatibilityResponse {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 for "id". An explicit null there throws unexpectedNull immediately.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped along with its value, so extra fields in the response do not
          // break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "id" never appeared, missingProperty throws. If "id" is repeated, the last value is kept.
    return ConfirmCompatibilityResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfirmCompatibilityResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
