/*
 * Converts Joda DateTime values to and from JSON strings for Moshi, so that an empty JSON string
 * and a null value stand for each other in both directions.
 */
package com.telmera.vzcdashboard.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.io.IOException

class JodaDateTimeJsonAdapter : JsonAdapter<DateTime>() {

    override fun fromJson(reader: JsonReader): DateTime? {
        var jsonString = ""
        try {
            jsonString = reader.nextString()
        } catch (e: IOException) {
            // a read failure is passed on to the caller
            throw e
        }

        return if(jsonString.isNotEmpty()){
            DateTime.parse(jsonString)
        }else{
            null
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DateTime?) {
        // Output keeps milliseconds and a colon-separated offset such as +01:00, a form that
        // DateTime.parse in fromJson accepts.
        writer.value(value?.toString(DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")) ?: "")
    }
}
