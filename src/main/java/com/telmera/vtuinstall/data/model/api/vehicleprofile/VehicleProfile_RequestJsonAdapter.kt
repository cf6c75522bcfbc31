/*
 * Converts VehicleProfile.Request to and from JSON with Moshi, using the key label and twelve
 * PascalCase keys that map onto differently named properties, for example ImageFile onto
 * base64Image. fromJson reads each known key into a local and clears one mask0 bit per optional
 * field. It then creates the object through a lazily cached synthetic defaults constructor, so
 * absent optional keys fall back to the class defaults. label is the only required field and is
 * checked both for an explicit null and for absence. toJson emits all thirteen keys in the same
 * order as the options table.
 */
package com.telmera.vtuinstall.data.model.api.vehicleprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleProfile_RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProfile.Request>() {
    /**
     * Names are matched exactly as written, so a lower-case "vin" in the input is not recognised
     * and is skipped like any unknown key. The position of each name here is the branch number
     * used in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label",
            "RegistrationNumber",
            "ImageFile",
            "Vin",
            "Make",
            "Model",
            "Year",
            "FuelType",
            "TankCapacity",
            "FuelEfficiencyCity",
            "FuelEfficiencyHighway",
            "CurrentOdometer",
            "CableType",
        )

    /**
     * This non-null adapter is used only for label; the optional strings share
     * nullableStringAdapter below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "registrationNumber",
        )

    /**
     * Uses the boxed Integer type, so an explicit JSON null can be stored for year and fuelType
     * instead of failing as it would for a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "year",
        )

    /**
     * Shared by the four Double properties and boxed for the same reason as the Int adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "tankCapacity",
        )

    @Volatile
    private var constructorRef: Constructor<VehicleProfile.Request>? = null

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("VehicleProfile.Request").append(')') }

    override fun fromJson(reader: JsonReader): VehicleProfile.Request {
        // label starts null so that the code after parsing can tell whether the key was ever seen.
        var label: String? = null
        var registrationNumber: String? = null
        var base64Image: String? = null
        var vin: String? = null
        var make: String? = null
        var model: String? = null
        var year: Int? = null
        var fuelType: Int? = null
        var tankCapacity: Double? = null
        var fuelEfficiencyCity: Double? = null
        var fuelEfficiencyHighway: Double? = null
        var currentOdometer: Double? = null
        var cableType: String? = null

        // The bits run from 2 for registrationNumber up to 4096 for cableType, and bit 1 at
        // label's position is never cleared. For example, input with label and Year only gives -1
        // and ~64 = -65, so every other optional field uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here with unexpectedNull, while an absent key is
                    // caught later by missingProperty, so the two errors tell the caller which
                    // case occurred.
                    label =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    // An explicit null is accepted here, and clearing the bit passes that null to
                    // the constructor instead of the default.
                    registrationNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    base64Image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    make = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    year = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    fuelType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    tankCapacity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    fuelEfficiencyCity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    fuelEfficiencyHighway = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                11 -> {
                    currentOdometer = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }
                12 -> {
                    cableType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4096.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, so a missing label is reported only after the
        // whole object has been read. The constructor lookup below must list the parameter types
        // exactly as the synthetic defaults constructor declares them (boxed Int and Double, then
        // the primitive int mask and the marker), or getDeclaredConstructor throws
        // NoSuchMethodException.
        reader.endObject()

        // Always goes through the synthetic defaults constructor; unset mask bits select default values.
        @Suppress("UNCHECKED_CAST")
        return (
            constructorRef ?:
                VehicleProfile.Request::class.java.getDeclaredConstructor(
                    String::class.java, // label
                    String::class.java, // registrationNumber
                    String::class.java, // base64Image
                    String::class.java, // vin
                    String::class.java, // make
                    String::class.java, // model
                    Int::class.javaObjectType, // year
                    Int::class.javaObjectType, // fuelType
                    Double::class.javaObjectType, // tankCapacity
                    Double::class.javaObjectType, // fuelEfficiencyCity
                    Double::class.javaObjectType, // fuelEfficiencyHighway
                    Double::class.javaObjectType, // currentOdometer
                    String::class.java, // cableType
                    Int::class.javaPrimitiveType,
                    // mask0
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            ).newInstance(
                label ?: throw Util.missingProperty("label", "label", reader),
                registrationNumber,
                base64Image,
                vin,
                make,
                model,
                year,
                fuelType,
                tankCapacity,
                fuelEfficiencyCity,
                fuelEfficiencyHighway,
                currentOdometer,
                cableType,
                mask0,
                null,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleProfile.Request?,
    ) {
        // Only non-null values are accepted; nullable values need the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same exact spellings that fromJson matches, and null optional
        // values are dropped unless the writer serializes nulls.
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)

        writer.name("RegistrationNumber")
        nullableStringAdapter.toJson(writer, value.registrationNumber)

        writer.name("ImageFile")
        nullableStringAdapter.toJson(writer, value.base64Image)

        writer.name("Vin")
        nullableStringAdapter.toJson(writer, value.vin)

        writer.name("Make")
        nullableStringAdapter.toJson(writer, value.make)

        writer.name("Model")
        nullableStringAdapter.toJson(writer, value.model)

        writer.name("Year")
        nullableIntAdapter.toJson(writer, value.year)

        writer.name("FuelType")
        nullableIntAdapter.toJson(writer, value.fuelType)

        writer.name("TankCapacity")
        nullableDoubleAdapter.toJson(writer, value.tankCapacity)

        writer.name("FuelEfficiencyCity")
        nullableDoubleAdapter.toJson(writer, value.fuelEfficiencyCity)

        writer.name("FuelEfficiencyHighway")
        nullableDoubleAdapter.toJson(writer, value.fuelEfficiencyHighway)

        writer.name("CurrentOdometer")
        nullableDoubleAdapter.toJson(writer, value.currentOdometer)

        writer.name("CableType")
        nullableStringAdapter.toJson(writer, value.cableType)

        writer.endObject()
    }
}
