/*
 * Reads and writes VehicleProfile.ErrorBody objects as JSON with Moshi, mapping the keys status,
 * title, detail and validationErrors onto its four constructor arguments. fromJson walks the
 * object once, storing each recognised value in a local and clearing that field's bit in mask0. It
 * then builds the instance reflectively through a cached defaults constructor, so keys absent from
 * the input take the class's default values. toJson writes the four keys in a fixed order, and the
 * Moshi instance supplies the element adapter for the nested ValidationError list.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleProfile_ErrorBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProfile.ErrorBody>() {
    /**
     * The fromJson branches switch on the index order here: 0 status, 1 title, 2 detail, 3
     * validationErrors. Reordering these names without reordering the branches would send values
     * to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "title", "detail", "validationErrors")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "status",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Built from the parameterized List<ValidationError> type so that Moshi resolves an element
     * adapter for ValidationError.
     */
    private val listOfValidationErrorAdapter: JsonAdapter<List<VehicleProfile.ValidationError>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                VehicleProfile.ValidationError::class.java,
            ),
            emptySet(),
            "validationErrors",
        )

    /**
     * Filled lazily on the first fromJson call and reused afterwards; two threads can both see
     * null, which only repeats the lookup because both store equivalent constructors.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleProfile.ErrorBody>? = null

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("VehicleProfile.ErrorBody").append(')') }

    override fun fromJson(reader: JsonReader): VehicleProfile.ErrorBody {
        // The 0 is only a placeholder: when status is absent its mask bit stays set and the
        // constructor uses the declared default instead.
        var status: Int = 0
        var title: String? = null
        var detail: String? = null
        var validationErrors: List<VehicleProfile.ValidationError>? = null

        // All bits start set, so every field defaults, and each key that is read clears its bit.
        // For example, input with only status and title gives -1 and ~1 and ~2 = -4, so detail and
        // validationErrors still use their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // status is a primitive Int, so an explicit JSON null is rejected with
                    // unexpectedNull instead of being stored; a repeated key overwrites the
                    // earlier value.
                    status =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    title =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    detail =
                        nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // An explicit null is kept, as for title; an absent key leaves bit 8 set and the
                    // default is used.
                    validationErrors =
                        listOfValidationErrorAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Always goes through the synthetic defaults constructor; unset mask bits select default values.
        @Suppress("UNCHECKED_CAST")
        return (
            constructorRef ?:
                VehicleProfile.ErrorBody::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    /* status */
                    String::class.java,
                    /* title */
                    String::class.java,
                    /* detail */
                    List::class.java,
                    /* validationErrors */
                    Int::class.javaPrimitiveType,
                    /* mask0 */
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            ).newInstance(
                /* status */
                status,
                /* title */
                title,
                /* detail */
                detail,
                /* validationErrors */
                validationErrors,
                /* mask0 */
                mask0,
                /* DefaultConstructorMarker */
                null,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleProfile.ErrorBody?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is always named, including null ones; whether a null title, detail or list
        // actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value.status)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("detail")
        nullableStringAdapter.toJson(writer, value.detail)

        writer.name("validationErrors")
        listOfValidationErrorAdapter.toJson(writer, value.validationErrors)

        writer.endObject()
    }
}
