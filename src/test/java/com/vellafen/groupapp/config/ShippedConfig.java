package com.vellafen.groupapp.config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

/** Replaces a section of the shipped config file for one test; reset() rereads the file. */
public final class ShippedConfig {
    public static void set(String section, String json) throws Exception {
        AppConfigFile.read(section, Object.class);
        ((JsonObject) root().get(null)).add(section, JsonParser.parseString(json));
    }

    public static void reset() throws Exception {
        root().set(null, null);
    }

    private static Field root() throws Exception {
        Field field = AppConfigFile.class.getDeclaredField("root");
        field.setAccessible(true);
        return field;
    }
}
