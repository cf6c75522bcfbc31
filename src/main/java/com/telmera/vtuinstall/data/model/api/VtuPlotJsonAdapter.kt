/*
 * Converts VtuPlot, which has no properties, to and from JSON. Reading accepts any object and
 * discards its contents; writing emits an empty object.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VtuPlotJsonAdapter(moshi: Moshi) : JsonAdapter<VtuPlot>() {
    /**
     * The options list is empty, so selectName returns -1 for every key and only the skip branch
     * ever runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String {
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(VtuPlot)")
            .toString()
    }

    override fun fromJson(reader: JsonReader): VtuPlot {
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
        // The result never depends on the input; both {"a":1} and {} yield a new VtuPlot.
        return VtuPlot()
    }

    override fun toJson(writer: JsonWriter, value: VtuPlot?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes {} for any non-null value, since null was rejected above.
        writer.beginObject()
        writer.endObject()
    }
}
