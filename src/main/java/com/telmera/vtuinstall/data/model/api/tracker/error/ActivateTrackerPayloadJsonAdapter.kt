/*
 * Converts ActivateTrackerPayload to and from JSON through Moshi, using the same eleven keys as
 * the class's @Json annotations. The per-type delegate adapters are obtained from Moshi once, at
 * construction, and shared by reading and writing. fromJson collects each field into a nullable
 * local while it scans the object, and checks the required fields only after the object closes, so
 * key order in the input does not matter. toJson writes the fields in one fixed order.
 */
package com.telmera.vtuinstall.data.model.api.tracker.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateTrackerPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivateTrackerPayload>() {

    /**
     * Each name's position here is the index that selectName returns, and it must match the when
     * branches 0 to 10 in fromJson; reordering this list without the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "esn",
            "gsm",
            "iccid",
            "imei",
            "boxId",
            "isAssigned",
            "vehicleYear",
            "vehicleMake",
            "vehicleModel",
            "vin",
            "isCompatibilityConfirmed",
        )

    /**
     * A primitive Long adapter, reused for both esn and imei.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "esn",
    )

    /**
     * A boxed Long type, so an explicit JSON null for gsm reads as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "gsm",
    )

    /**
     * One nullable String adapter, shared by iccid, vehicleMake, vehicleModel and vin.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "iccid",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "boxId",
    )

    /**
     * Shared by isAssigned and isCompatibilityConfirmed, which are both required.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isAssigned",
    )

    /**
     * A boxed Int, so vehicleYear may be null or absent.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "year",
    )

    override fun fromJson(reader: JsonReader): ActivateTrackerPayload {
        // Every local starts as null, so a required one that is still null after the loop means
        // its key never appeared.
        var esn: Long? = null
        var gsm: Long? = null
        var iccid: String? = null
        var imei: Long? = null
        var boxId: Int? = null
        var isAssigned: Boolean? = null
        var year: Int? = null
        var make: String? = null
        var model: String? = null
        var vin: String? = null
        var isCompatibilityConfirmed: Boolean? = null

        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one; for example,
        // {"gsm":1,"gsm":null} ends with gsm set to null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, an explicit null fails at once through unexpectedNull, which
                // names both the property and the JSON key.
                0 -> esn = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "esn",
                        "esn",
                        reader,
                    )

                // Optional: if the key is absent or its value is null, gsm stays null.
                1 -> gsm = nullableLongAdapter.fromJson(reader)

                2 -> iccid = nullableStringAdapter.fromJson(reader)

                3 -> imei = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "imei",
                        "imei",
                        reader,
                    )

                4 -> boxId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "boxId",
                        "boxId",
                        reader,
                    )

                5 -> isAssigned = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isAssigned",
                        "isAssigned",
                        reader,
                    )

                6 -> year = nullableIntAdapter.fromJson(reader)

                7 -> make = nullableStringAdapter.fromJson(reader)

                8 -> model = nullableStringAdapter.fromJson(reader)

                9 -> vin = nullableStringAdapter.fromJson(reader)

                // The Kotlin property is isVehicleCompatible, so errors name that together with
                // the JSON key isCompatibilityConfirmed.
                10 -> isCompatibilityConfirmed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isVehicleCompatible",
                        "isCompatibilityConfirmed",
                        reader,
                    )

                -1 -> {
                    // Unknown keys are skipped together with their whole value, even a nested
                    // object, so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The required fields are checked in this order, so only the first one missing is
        // reported; input lacking both esn and imei fails naming esn.
        if (esn == null) {
            throw Util.missingProperty("esn", "esn", reader)
        }

        if (imei == null) {
            throw Util.missingProperty("imei", "imei", reader)
        }

        if (boxId == null) {
            throw Util.missingProperty("boxId", "boxId", reader)
        }

        if (isAssigned == null) {
            throw Util.missingProperty("isAssigned", "isAssigned", reader)
        }

        if (isCompatibilityConfirmed == null) {
            throw Util.missingProperty(
                "isVehicleCompatible",
                "isCompatibilityConfirmed",
                reader,
            )
        }

        // Past the checks above, the required locals are smart-cast to non-null, and the optional
        // ones pass through as read.
        return ActivateTrackerPayload(
            esn = esn,
            gsm = gsm,
            iccid = iccid,
            imei = imei,
            boxId = boxId,
            isAssigned = isAssigned,
            year = year,
            make = make,
            model = model,
            vin = vin,
            isVehicleCompatible = isCompatibilityConfirmed,
        )
    }

    /**
     * A null payload is rejected; callers that need to write null must use the nullSafe wrapper.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ActivateTrackerPayload?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and the properties year, make, model and
        // isVehicleCompatible are written under their JSON key names.
        writer.beginObject()
        writer.name("esn")
        longAdapter.toJson(writer, value.esn)
        writer.name("gsm")
        nullableLongAdapter.toJson(writer, value.gsm)
        writer.name("iccid")
        nullableStringAdapter.toJson(writer, value.iccid)
        writer.name("imei")
        longAdapter.toJson(writer, value.imei)
        writer.name("boxId")
        intAdapter.toJson(writer, value.boxId)
        writer.name("isAssigned")
        booleanAdapter.toJson(writer, value.isAssigned)
        writer.name("vehicleYear")
        nullableIntAdapter.toJson(writer, value.year)
        writer.name("vehicleMake")
        nullableStringAdapter.toJson(writer, value.make)
        writer.name("vehicleModel")
        nullableStringAdapter.toJson(writer, value.model)
        writer.name("vin")
        nullableStringAdapter.toJson(writer, value.vin)
        writer.name("isCompatibilityConfirmed")
        booleanAdapter.toJson(writer, value.isVehicleCompatible)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ActivateTrackerPayload)".length.let {
            StringBuilder(it)
        }.append("GeneratedJsonAdapter(ActivateTrackerPayload)").toString()
    }
}
