/*
 * Converts between a JSON object with the keys totalRecords and vehicles and a
 * VehicleListResponse, handing each value to an adapter obtained from the Moshi instance at
 * construction. Reading walks the object's names once and matches each against a fixed option
 * list. Matched values are stored in locals and any other name is skipped with its value. Only
 * after the closing brace does it check that both keys appeared. Writing emits the two keys in a
 * fixed order.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [VehicleListResponse].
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
public class VehicleListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleListResponse>() {
  /**
   * selectName returns a position in this list, so 0 means totalRecords and 1 means vehicles; the
   * order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalRecords", "vehicles")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalRecords")

  private val listOfVehicleAdapter: JsonAdapter<List<Vehicle>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Vehicle::class.java), emptySet(),
      "vehicles")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VehicleListResponse").append(')') }

  public override fun fromJson(reader: JsonReader): VehicleListResponse {
    var totalRecords: Int? = null
    var vehicles: List<Vehicle>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, not at the end; if a key repeats, its last value wins.
        0 -> totalRecords = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRecords",
            "totalRecords", reader)
        1 -> vehicles = listOfVehicleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicles",
            "vehicles", reader)
        -1 -> {
          // Skipping both the name and its value keeps the reader positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, which is reported as a missing property rather than
    // as an unexpected null.
    return VehicleListResponse(
      totalRecords = totalRecords ?: throw Util.missingProperty("totalRecords", "totalRecords", reader),
      vehicles = vehicles ?: throw Util.missingProperty("vehicles", "vehicles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleListResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalRecords")
    intAdapter.toJson(writer, value.totalRecords)
    writer.name("vehicles")
    listOfVehicleAdapter.toJson(writer, value.vehicles)
    writer.endObject()
  }
}
