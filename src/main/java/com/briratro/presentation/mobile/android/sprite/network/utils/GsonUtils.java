/*
 * Factories that each return a new Gson per call. Only getApiGson registers the custom DateTime
 * and Group adapters.
 */
package com.briratro.presentation.mobile.android.sprite.network.utils;

import com.briratro.presentation.mobile.android.sprite.model.api.Group;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;

public class GsonUtils {
  public static Gson getLocalGson() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    // IDENTITY is Gson's default policy, so field names map unchanged.
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);

    return gsonBuilder.create();

  }

  public static Gson getApiGson() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.registerTypeAdapter(DateTime.class, DateTimeSerializer.getInstance());
    gsonBuilder.registerTypeAdapter(Group.class, new GroupDeserializer());


    return gsonBuilder.create();
  }

  public static Gson getGson() {
    return new GsonBuilder().create();
  }
}
