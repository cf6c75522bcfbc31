/*
 * Reads and writes TrackerResponse as a JSON object with six fields. fromJson places each field
 * into a nullable local as its name appears, in any order, and skips unknown names. It builds the
 * object only after endObject. toJson writes the six names in a fixed order, passing gsm and iccid
 * through the nullable adapters.
 */
package com.telmera.vtuinstall.data.model.api.tracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerResponse>() {
  /**
   * selectName returns the position in this list, so the when branches 0 to 5 must keep this same
   * order.
   */
  private val options = JsonReader.Options.of("esn", "gsm", "iccid", "imei", "boxId",
      "isAssigned")

  /**
   * Shared by esn and imei. A JSON null for either is rejected, unlike gsm, which uses
   * nullableLongAdapter.
   */
  private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "esn")

  private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "gsm")

  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "iccid")

  private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "boxId")

  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
      "isAssigned")

  override fun fromJson(reader: JsonReader): TrackerResponse {
    // Every local starts as null so that a field that never appeared can be told apart from one
    // that was read.
    var esn: Long? = null
    var gsm: Long? = null
    var iccid: String? = null
    var imei: Long? = null
    var boxId: Int? = null
    var isAssigned: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          esn = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("esn", "esn", reader)
        }
        1 -> {
          // gsm and iccid may hold an explicit null or be absent, so they go into the constructor
          // without any check.
          gsm = this.nullableLongAdapter.fromJson(reader)
        }
        2 -> {
          iccid = this.nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          imei = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("imei", "imei", reader)
        }
        4 -> {
          boxId = this.intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("boxId", "boxId", reader)
        }
        5 -> {
          isAssigned = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAssigned", "isAssigned", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that never appeared throw here. For example, {"esn":1,"imei":2,"boxId":3}
    // fails on isAssigned. If a name repeats, it keeps the last value read.
    return TrackerResponse(
        esn = esn ?: throw Util.missingProperty("esn", "esn", reader),
        gsm = gsm,
        iccid = iccid,
        imei = imei ?: throw Util.missingProperty("imei", "imei", reader),
        boxId = boxId ?: throw Util.missingProperty("boxId", "boxId", reader),
        isAssigned = isAssigned ?: throw Util.missingProperty("isAssigned", "isAssigned", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackerResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("esn")
    this.longAdapter.toJson(writer, value.esn)
    writer.name("gsm")
    this.nullableLongAdapter.toJson(writer, value.gsm)
    writer.name("iccid")
    this.nullableStringAdapter.toJson(writer, value.iccid)
    writer.name("imei")
    this.longAdapter.toJson(writer, value.imei)
    writer.name("boxId")
    this.intAdapter.toJson(writer, value.boxId)
    writer.name("isAssigned")
    this.booleanAdapter.toJson(writer, value.isAssigned)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("TrackerResponse").append(')') }
}
