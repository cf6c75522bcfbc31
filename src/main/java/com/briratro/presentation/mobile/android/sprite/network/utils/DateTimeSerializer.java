/*
 * Gson adapter that converts Joda DateTime values to and from strings through DateUtility.
 * Serializing uses a single format. Deserializing tries the first DateUtility parser and falls
 * back to the second when the first throws or returns null. When both fail it returns null instead
 * of raising JsonParseException.
 */
package com.briratro.presentation.mobile.android.sprite.network.utils;

import com.briratro.presentation.mobile.android.sprite.ui.utility.DateUtility;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

public class DateTimeSerializer implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

  /**
   * Returns a fresh instance on each call, not a shared one.
   */
  public static DateTimeSerializer getInstance() {
    return new DateTimeSerializer();
  }

  /**
   * Serializes the date time to its string form
   */
  @Override
  public JsonElement serialize(DateTime dateTime, Type type, JsonSerializationContext context) {
    if (dateTime == null) return null;
    return new JsonPrimitive(DateUtility.getStringFromDateTime(dateTime));
  }

  @Override
  public DateTime deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
    // Result stays null when the element is null, and that null is returned.
    DateTime result = null;
    if (jsonElement != null) {
      String timestamp = jsonElement.getAsString();
      try {
        result = DateUtility.getDateTimeFromString1(timestamp);
      } catch (Exception e1) {
        try {
          //if the first deserialization fails, try second format
          return DateUtility.getDateTimeFromString2(timestamp);
        } catch (Exception e2) {
          // Both formats failed, so the value deserializes to null.
          return null;
        }
      }
      // Reached only when the first parser did not throw, so its null result gets the second
      // format too.
      if (result != null) {
        return result;
      }
      try {
        //the first format gave no result, try the second format
        return DateUtility.getDateTimeFromString2(timestamp);
      } catch (Exception e) {
        return result;
      }
    }
    return result;
  }
}
