/*
 * Converts VtuPlot.Response to and from a JSON object with latitude and longitude keys. fromJson
 * collects both numbers in nullable locals while it scans the keys. It then builds the response
 * after endObject and fails if either number is absent. toJson writes both keys in a fixed order.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VtuPlot_ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VtuPlot.Response>() {
    /**
     * Index 0 is latitude and index 1 is longitude in the when below, so the two must stay
     * aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    /**
     * One Double adapter serves both coordinates; "latitude" is only the name used in its
     * messages.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "latitude")

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(VtuPlot.Response)").toString()
    }

    override fun fromJson(reader: JsonReader): VtuPlot.Response {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either coordinate throws unexpectedNull at once, apart from the
                // missing-key case.
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)

                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)

                -1 -> {
                    // Unknown keys and their values are skipped; a repeated coordinate key keeps
                    // its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"latitude":1.5} the loop ends with longitude still null, so missingProperty is
        // thrown for longitude.
        return VtuPlot.Response(
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VtuPlot.Response?) {
        // A null value is rejected; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.endObject()
    }
}
