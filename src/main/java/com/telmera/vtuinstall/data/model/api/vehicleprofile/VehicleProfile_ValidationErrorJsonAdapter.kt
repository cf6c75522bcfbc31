/*
 * Reads and writes VehicleProfile.ValidationError, the element type of ErrorBody's
 * validationErrors list, as JSON objects with the keys type, name and description. All three are
 * required non-null strings, so fromJson needs no mask or reflective constructor. It calls the
 * primary constructor directly once the object is closed.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleProfile_ValidationErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProfile.ValidationError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "name", "description")

    /**
     * A single non-null String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("VehicleProfile.ValidationError").append(')') }

    override fun fromJson(reader: JsonReader): VehicleProfile.ValidationError {
        var type: String? = null
        reader.beginObject()
        var name: String? = null
        var description: String? = null

        // Each field has two failure paths: an explicit null throws unexpectedNull inside its
        // branch, and a missing key throws missingProperty when the constructor arguments are
        // evaluated. A repeated key keeps its last value, and unknown keys are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are checked in the order type, name, description, so when several are missing
        // the error names the first one in that order.
        return VehicleProfile.ValidationError(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleProfile.ValidationError?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are always written with non-null values, matching what fromJson requires.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }
}
