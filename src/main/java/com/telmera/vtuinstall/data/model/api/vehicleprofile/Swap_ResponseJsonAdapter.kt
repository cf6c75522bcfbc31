package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Swap.Response carries no field that the module reads: any object parses to a new instance.
 */
class Swap_ResponseJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<Swap.Response>() {

    override fun fromJson(reader: JsonReader): Swap.Response {
        reader.skipValue()
        return Swap.Response()
    }

    override fun toJson(writer: JsonWriter, value: Swap.Response?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
