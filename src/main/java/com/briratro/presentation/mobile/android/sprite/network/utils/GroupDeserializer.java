/*
 * Lets a Group field arrive either as a single JSON object or as an array. An array yields its
 * first element, or null when it is empty, and any other JSON kind yields null.
 */
package com.briratro.presentation.mobile.android.sprite.network.utils;

import com.briratro.presentation.mobile.android.sprite.model.api.Group;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GroupDeserializer implements JsonDeserializer<Group> {
  /**
   * A plain Gson with no adapters, so parsing does not recurse into this deserializer. Nested
   * DateTime or Group fields use Gson defaults.
   */
  private static final Gson GSON = new GsonBuilder().create();

  @Override
  public Group deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext ctx) throws JsonParseException {
    // For example, [{…},{…}] gives the first group and [] gives null.
    if (json.isJsonArray()) {
      List<Group> jobs = GSON.fromJson(json, new TypeToken<ArrayList<Group>>() {
      }.getType());
      if (jobs != null && jobs.size() > 0) {
        return jobs.get(0);
      }
      else {
        return null;
      }

    } else if (json.isJsonObject()) {
      return GSON.fromJson(json, Group.class);
    }
    return null;
  }
}
