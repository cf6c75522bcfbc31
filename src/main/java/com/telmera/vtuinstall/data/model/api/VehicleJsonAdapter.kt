/*
 * Converts Vehicle objects to and from JSON object form by hand, using Moshi's reader and writer.
 * Reading fills one nullable local per key, then checks the required ones when it builds the
 * Vehicle. Writing emits every key in a fixed order, including selected, so a written vehicle
 * reads back with its flag. The small adapters are built once from the Moshi instance and shared
 * by both directions.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleJsonAdapter(moshi: Moshi) : JsonAdapter<Vehicle>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleId", "vehicleTrackingId",
        "clientVehicleId", "label", "vin", "imei", "make", "model", "year",
        "registrationNumber", "imagePath", "cableType", "selected")

    /**
     * Shared by vehicleId, vehicleTrackingId and imei.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "vehicleId")

    /**
     * Shared by every optional text field: clientVehicleId, vin, make, model, registration number,
     * imagePath and cableType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "clientVehicleId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "selected")

    override fun toString(): String {
        return StringBuilder(29).append("GeneratedJsonAdapter(Vehicle)").toString()
    }

    /**
     * Every field starts as null, so after the loop a still-null required field means its key
     * never appeared; for example {"vehicleId":1,"vehicleTrackingId":2,"label":"A","imei":3} gives
     * a Vehicle whose other fields are null and whose selected is false.
     */
    override fun fromJson(reader: JsonReader): Vehicle? {
        var vehicleId: Long? = null
        var vehicleTrackingId: Long? = null
        var clientVehicleId: String? = null
        var label: String? = null
        var vin: String? = null
        var imei: Long? = null
        var make: String? = null
        var model: String? = null
        var year: Int? = null
        var reg: String? = null
        var imagePath: String? = null
        var cableType: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here rather than at build time.
                0 -> vehicleId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
                1 -> vehicleTrackingId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("vehicleTrackingId",
                                "vehicleTrackingId", reader)
                // Optional fields accept an explicit null and keep it.
                2 -> clientVehicleId = nullableStringAdapter.fromJson(reader)
                3 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                4 -> vin = nullableStringAdapter.fromJson(reader)
                5 -> imei = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imei", "imei", reader)
                6 -> make = nullableStringAdapter.fromJson(reader)
                7 -> model = nullableStringAdapter.fromJson(reader)
                8 -> year = nullableIntAdapter.fromJson(reader)
                9 -> reg = nullableStringAdapter.fromJson(reader)
                10 -> imagePath = nullableStringAdapter.fromJson(reader)
                11 -> cableType = nullableStringAdapter.fromJson(reader)
                // selected is read even though it is not a constructor parameter; it is set after
                // the Vehicle is built.
                12 -> selected = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("selected", "selected", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // A required key that was absent throws missingProperty; a repeated key keeps the last
        // value read.
        return Vehicle(
            vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
            vehicleTrackingId = vehicleTrackingId ?: throw Util.missingProperty("vehicleTrackingId", "vehicleTrackingId", reader),
            clientVehicleId = clientVehicleId,
            label = label ?: throw Util.missingProperty("label", "label", reader),
            vin = vin,
            imei = imei ?: throw Util.missingProperty("imei", "imei", reader),
            make = make,
            model = model,
            year = year,
            reg=reg,
            imagePath=imagePath,
            cableType=cableType
        ).apply {
            // With no selected key, the Vehicle keeps its default of false.
            this.selected = selected ?: this.selected
        }
    }

    override fun toJson(writer: JsonWriter, value: Vehicle?) {
        // This adapter itself rejects null; nullSafe wraps it for nullable use.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("vehicleId")
        longAdapter.toJson(writer, value.vehicleId)
        writer.name("vehicleTrackingId")
        longAdapter.toJson(writer, value.vehicleTrackingId)
        writer.name("clientVehicleId")
        // With a null value, whether the key appears depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value.clientVehicleId)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)
        writer.name("imei")
        longAdapter.toJson(writer, value.imei)
        writer.name("make")
        nullableStringAdapter.toJson(writer, value.make)
        writer.name("model")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value.year)
        // The Kotlin property is reg, but the JSON key stays registrationNumber, matching
        // fromJson.
        writer.name("registrationNumber")
        nullableStringAdapter.toJson(writer, value.reg)
        writer.name("imagePath")
        nullableStringAdapter.toJson(writer, value.imagePath)
        writer.name("cableType")
        nullableStringAdapter.toJson(writer, value.cableType)
        // Writing selected lets it survive a write-then-read round trip.
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.endObject()
    }
}
