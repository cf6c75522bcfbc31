package com.telmera.reportsmodule.utility

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Converts between JSON date-time strings and Joda DateTime objects,
 * parsing with `DateTime.parse` and writing an empty string for null values.
 */
class JodaDateTimeJsonAdapter : JsonAdapter<DateTime>() {

    /**
     * Throws if the token is not a string or if DateTime.parse rejects its format.
     */
    override fun fromJson(reader: JsonReader): DateTime {
        return DateTime.parse(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: DateTime?) {
        // ZZ prints the offset with a colon, such as +01:00. A null value writes an empty string
        // rather than JSON null.
        writer.value(value?.toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")) ?: "")
    }
}
