/*
 * Converts ActivationResponse to and from a JSON object with one numeric trackerId field. fromJson
 * scans every name in the object, keeps the trackerId value, skips all other names, and only then
 * checks that a trackerId was found. toJson writes that single field back.
 */
package com.telmera.vtuinstall.data.model.api.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivationResponse>() {
  /**
   * selectName returns 0 for trackerId and -1 for any other name, which the when branches rely on.
   */
  private val options = JsonReader.Options.of("trackerId")

  private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
      "trackerId")

  override fun fromJson(reader: JsonReader): ActivationResponse {
    var trackerId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          trackerId = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("trackerId", "trackerId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing trackerId throws instead of falling back to a default, because the constructor
    // needs a non-null Long. For example, {} fails here, while {"trackerId":5,"x":1} yields
    // trackerId 5.
    return ActivationResponse(
        trackerId = trackerId ?: throw Util.missingProperty("trackerId", "trackerId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActivationResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackerId")
    this.longAdapter.toJson(writer, value.trackerId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ActivationResponse").append(')') }
}
