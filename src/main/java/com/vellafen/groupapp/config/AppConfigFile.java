package com.vellafen.groupapp.config;

import android.content.Context;

import com.dn.vi.app.base.app.AppProxy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellafen.groupapp.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The settings shipped with the app (res/raw/app_config.json), in place of a remote config: each
 * config holder reads its own section.
 */
public final class AppConfigFile {
    private static JsonObject root;

    private AppConfigFile() {
    }

    /** The section {@code key} as an instance of {@code type}, or null when the file has no such section. */
    public static <T> T read(String key, Class<T> type) {
        JsonElement section = root().get(key);
        return section == null || section.isJsonNull() ? null : new Gson().fromJson(section, type);
    }

    private static synchronized JsonObject root() {
        if (root == null) {
            Context context = AppProxy.getInstance().getApp();
            try (Reader reader = new InputStreamReader(
                    context.getResources().openRawResource(R.raw.app_config), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("app_config is unreadable", e);
            }
        }
        return root;
    }
}
