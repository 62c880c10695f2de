package j.s.h.a.h

import com.google.gson.Gson
import com.google.gson.JsonParseException
import j.s.h.a.i.FloatStore

/**
 * The float widget's stored data: the day, total and other lists of entries, kept as JSON by FloatStore.
 */
class FloatData(
    val dayList: MutableList<FloatEntity>,
    val totalList: MutableList<FloatEntity>,
    val otherList: MutableList<FloatEntity>,
) {
    companion object {
        /** The stored data, or null when nothing (or nothing readable) is stored. */
        fun load(): FloatData? {
            val data = FloatStore.companion.getInstance().loadData()
            if (data.isEmpty()) return null
            return try {
                Gson().fromJson(data, FloatData::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }

        fun save(holder: FloatData) {
            FloatStore.companion.getInstance().saveData(Gson().toJson(holder))
        }
    }
}
