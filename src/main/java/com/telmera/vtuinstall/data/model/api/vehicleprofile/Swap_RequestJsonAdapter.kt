/*
 * Converts Swap.Request to and from JSON by handing each field to an adapter taken from the shared
 * Moshi instance. Reading walks the object once, matching names against a fixed option list, and
 * builds the request only after endObject, once it has checked that both required fields appeared.
 * Writing emits the three names in a fixed order.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Swap_RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Swap.Request>() {
    /**
     * The order of these names sets the branch numbers in fromJson: 0 is vehicleId, 1 is cableType
     * and 2 is vehicleDetail.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vehicleId", "cableType", "vehicleDetail")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "vehicleId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cableType")

    private val requestAdapter: JsonAdapter<VehicleProfile.Request> =
        moshi.adapter(VehicleProfile.Request::class.java, emptySet(), "vehicleDetail")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("Swap.Request").append(')') }

    override fun fromJson(reader: JsonReader): Swap.Request {
        var vehicleId: Long? = null
        var cableType: String? = null
        var vehicleDetail: VehicleProfile.Request? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null in a required field fails at once, while a field that is
                // simply absent fails later, after endObject.
                0 -> vehicleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
                1 -> cableType = nullableStringAdapter.fromJson(reader)
                2 -> vehicleDetail = requestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleDetail", "vehicleDetail", reader)
                -1 -> {
                    // Unknown names are skipped along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Swap.Request(
            vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
            cableType = cableType,
            vehicleDetail = vehicleDetail ?: throw Util.missingProperty("vehicleDetail", "vehicleDetail", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Swap.Request?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicleId")
        longAdapter.toJson(writer, value.vehicleId)
        writer.name("cableType")
        // When cableType is null the adapter writes a null value, so the key is dropped unless the
        // writer has serializeNulls enabled.
        nullableStringAdapter.toJson(writer, value.cableType)
        writer.name("vehicleDetail")
        requestAdapter.toJson(writer, value.vehicleDetail)
        writer.endObject()
    }
}
