package com.telmera.reportsmodule.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    /**
     * Gson for local data, keeping field names exactly as declared.
     *
     * @return {@link Gson}
     */
    public static Gson getLocalGson() {
        // IDENTITY makes JSON keys equal to field names, so renaming a field stops older saved
        // data from mapping onto it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);

        return gsonBuilder.create();
    }
}
