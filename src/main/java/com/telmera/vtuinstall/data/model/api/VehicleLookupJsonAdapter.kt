/*
 * Reads and writes VehicleLookup, which has no properties. Reading consumes a whole JSON object
 * but keeps none of it, and writing produces an empty object {}.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [VehicleLookup].
 */
@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RedundantSamConstructor",
  "UNUSED_ANONYMOUS_PARAMETER",
)
public class VehicleLookupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleLookup>() {
  /**
   * An empty option list makes selectName return -1 for every name, so the skip branch is the only
   * one that can run.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VehicleLookup").append(')') }

  public override fun fromJson(reader: JsonReader): VehicleLookup {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The instance is built from no input, so {"vin":"X"} and {} read back as equal results.
    return VehicleLookup(
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleLookup?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
