/*
 * Converts ConfirmCompatibilityRequest to and from a JSON object with Moshi. fromJson gathers each
 * field into a nullable local while walking the object, then builds the request only after every
 * field has been seen. toJson writes all five names in a fixed order. The Long, String and Int
 * adapters are taken from the Moshi instance once, at construction, and both directions share
 * them; the String adapter serves vin, make and model.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfirmCompatibilityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmCompatibilityRequest>() {
  /**
   * selectName returns the position of a name in this list, so the when branches in fromJson must
   * keep the same order: for example, "vehicleMake" yields 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("esn", "vin", "vehicleMake",
      "vehicleModel", "vehicleYear")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "esn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "vehicleYear")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ConfirmCompatibilityRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfirmCompatibilityRequest {
    var esn: Long? = null
    var vin: String? = null
    var vehicleMake: String? = null
    var vehicleModel: String? = null
    var vehicleYear: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key is present but its value is a JSON null, unexpectedNull throws at once instead
        // of leaving the local null.
        0 -> esn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("esn", "esn", reader)
        1 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin",
            reader)
        2 -> vehicleMake = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleMake",
            "vehicleMake", reader)
        3 -> vehicleModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleModel",
            "vehicleModel", reader)
        4 -> vehicleYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleYear",
            "vehicleYear", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped so the reader lands on the next key; unknown
          // keys are ignored, not rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its local null, and missingProperty throws here.
    // Duplicate keys are not rejected, and the last value read wins.
    return ConfirmCompatibilityRequest(
        esn = esn ?: throw Util.missingProperty("esn", "esn", reader),
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
        vehicleMake = vehicleMake ?: throw Util.missingProperty("vehicleMake", "vehicleMake",
            reader),
        vehicleModel = vehicleModel ?: throw Util.missingProperty("vehicleModel", "vehicleModel",
            reader),
        vehicleYear = vehicleYear ?: throw Util.missingProperty("vehicleYear", "vehicleYear",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfirmCompatibilityRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("esn")
    longAdapter.toJson(writer, value.esn)
    writer.name("vin")
    stringAdapter.toJson(writer, value.vin)
    writer.name("vehicleMake")
    stringAdapter.toJson(writer, value.vehicleMake)
    writer.name("vehicleModel")
    stringAdapter.toJson(writer, value.vehicleModel)
    writer.name("vehicleYear")
    intAdapter.toJson(writer, value.vehicleYear)
    writer.endObject()
  }
}
