/*
 * Maps VehicleProfile to and from JSON through Moshi: reading consumes one whole object and
 * discards every member, and writing emits an empty object.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Empty JSON adapter for VehicleProfile, which carries no serialized fields.
 * This adapter always serializes to "{}" and parses any object into a new instance.
 */
class VehicleProfileJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<VehicleProfile>() {

    /**
     * Empty, so selectName returns -1 for every member and each one falls into the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): VehicleProfile {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name, then its value (nested objects and arrays included),
                    // leaves the reader at the next member or the closing brace.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleProfile()
    }

    override fun toJson(writer: JsonWriter, value: VehicleProfile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleProfile)"
}
