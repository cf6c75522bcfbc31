/*
 * Converts PermissionResponse to and from a JSON object with one key. It reads and writes the key
 * "Data", while the Kotlin property is named enabled.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PermissionResponse>() {
  /**
   * Matching uses the JSON name "Data", not the property name, so a key named "enabled" would be
   * skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PermissionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PermissionResponse {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error helpers take the property name first and the JSON name second, so their
        // messages cite both enabled and Data.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "Data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "Data" key throws missingProperty instead of defaulting to false.
    return PermissionResponse(
        enabled = enabled ?: throw Util.missingProperty("enabled", "Data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PermissionResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes "Data", the same key fromJson matches, so the output reads back through this adapter.
    writer.name("Data")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
