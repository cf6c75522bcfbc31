/*
 * Converts VinCheckCompatibilityResponse to and from a JSON object with the keys make, model, year
 * and isCompatible, using Moshi. fromJson matches each key by its position in the options list. It
 * hands each value to a per-type adapter that Moshi supplies at construction, and builds the
 * response only after the object closes. toJson writes the four keys in a fixed order, and make
 * and model share one String adapter.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VinCheckCompatibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VinCheckCompatibilityResponse>() {
    /**
     * selectName returns a key's index in this list, so the order here fixes the 0 to 3 branches
     * in fromJson; reordering one means changing the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("make", "model", "year", "isCompatible")
    /**
     * One String adapter serves both make and model; the last argument is only the property name
     * Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "make")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "year")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCompatible")

    override fun toString(): String {
        return StringBuilder(51).append("GeneratedJsonAdapter(VinCheckCompatibilityResponse)").toString()
    }

    override fun fromJson(reader: JsonReader): VinCheckCompatibilityResponse {
        // Locals start null so that, after the loop, a null means the key never appeared, which is
        // reported apart from an explicit JSON null.
        var make: String? = null
        var model: String? = null
        var year: Int? = null
        var isCompatible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for make fails here at once through unexpectedNull, instead of
                // reaching the missing-property check below.
                0 -> make = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("make", "make", reader)
                1 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                2 -> year = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                3 -> isCompatible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompatible", "isCompatible", reader)
                -1 -> {
                    // Unknown keys (index -1) are skipped along with their values, so extra fields
                    // are ignored; a repeated known key overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field must have been seen; for example {"make":"A","model":"B","year":2020} throws
        // missingProperty for isCompatible after endObject.
        return VinCheckCompatibilityResponse(
            make ?: throw Util.missingProperty("make", "make", reader),
            model ?: throw Util.missingProperty("model", "model", reader),
            year ?: throw Util.missingProperty("year", "year", reader),
            isCompatible ?: throw Util.missingProperty("isCompatible", "isCompatible", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VinCheckCompatibilityResponse?) {
        // A null value is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("make")
        stringAdapter.toJson(writer, value.make)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("year")
        intAdapter.toJson(writer, value.year)
        writer.name("isCompatible")
        booleanAdapter.toJson(writer, value.isCompatible)
        writer.endObject()
    }
}
