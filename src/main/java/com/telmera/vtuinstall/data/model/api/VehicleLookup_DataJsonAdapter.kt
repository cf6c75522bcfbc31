/*
 * Converts between a JSON object and VehicleLookup.Data, using one adapter for the seven string
 * fields and another for the year. Reading records in a bit mask which keys appeared, then builds
 * the object through a reflectively found constructor that accepts the mask. Through that mask,
 * parameters whose keys never appeared take their declared defaults. The constructor is looked up
 * on the first read and cached for later reads. Writing emits all eight keys, including those
 * whose values are null.
 */
package com.telmera.vtuinstall.data.model.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [VehicleLookup.Data].
 */
@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
  "ArrayInDataClass",
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RedundantSamConstructor",
  "UNUSED_ANONYMOUS_PARAMETER",
)
public class VehicleLookup_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleLookup.Data>() {
  /**
   * Indexes 0 to 7 select the when branches in fromJson, and each index is also the bit that its
   * branch clears.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("vin", "vehicleYear", "vehicleMake", "vehicleModel", "fuelType",
      "fuelTankCapacity", "cityMpg", "hwyMpg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "baseVin")

  /**
   * The boxed Integer type lets a JSON null read as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "year")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VehicleLookup.Data").append(')') }

  public override fun fromJson(reader: JsonReader): VehicleLookup.Data {
    var baseVin: String? = null
    var year: Int? = null
    var make: String? = null
    var model: String? = null
    var fuelType: String? = null
    var tankCapacity: String? = null
    var cityMpg: String? = null
    var hwyMpg: String? = null
    // All bits start set, and bit n stays set while the key at index n is absent. With only vin
    // and vehicleMake present, bits 0 and 2 clear, so the mask ends as 0xfffffffa, which is -6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the parameter gets null rather than its
          // default; for this class both are null.
          baseVin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          year = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          make = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          model = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          fuelType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          tankCapacity = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cityMpg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hwyMpg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameters are the eight properties, then an int for the mask and Moshi's marker type,
    // the signature Kotlin gives a constructor with default arguments. Two reads at once may both
    // look it up and store the same constructor.
    val localConstructor: Constructor<VehicleLookup.Data> = this.constructorRef ?:
        VehicleLookup.Data::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and the constructor applies defaults wherever
    // a mask bit is still set.
    return localConstructor.newInstance(
       baseVin,
       year,
       make,
       model,
       fuelType,
       tankCapacity,
       cityMpg,
       hwyMpg,
       mask0,
       null
    )
  }

  public override fun toJson(writer: JsonWriter, value: VehicleLookup.Data?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    nullableStringAdapter.toJson(writer, value.baseVin)
    writer.name("vehicleYear")
    nullableIntAdapter.toJson(writer, value.year)
    writer.name("vehicleMake")
    nullableStringAdapter.toJson(writer, value.make)
    writer.name("vehicleModel")
    nullableStringAdapter.toJson(writer, value.model)
    writer.name("fuelType")
    nullableStringAdapter.toJson(writer, value.fuelType)
    writer.name("fuelTankCapacity")
    nullableStringAdapter.toJson(writer, value.tankCapacity)
    writer.name("cityMpg")
    nullableStringAdapter.toJson(writer, value.cityMpg)
    writer.name("hwyMpg")
    nullableStringAdapter.toJson(writer, value.hwyMpg)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<VehicleLookup.Data>? = null
}
