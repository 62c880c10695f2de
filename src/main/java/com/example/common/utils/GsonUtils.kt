package com.example.common.utils

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** JSON reading and writing with one Gson. */
object GsonUtils {
    private val gson = Gson()

    /** The value that [json] holds as [type], or null when it cannot be read as one. */
    fun <T> fromJson(json: String, type: Type): T? = try {
        gson.fromJson<T>(json, type)
    } catch (e: JsonParseException) {
        null
    }

    fun toJson(value: Any?): String? = gson.toJson(value)
}
