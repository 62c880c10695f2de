/*
 * Stores three menu lists as JSON strings in the HomeMenuCache singleton and reads them back. Each
 * getter reads its cached string and parses it with Gson. If the string is empty, or it parses to
 * null or an empty list, the getter returns a fixed default list instead. Each save method
 * converts the whole list to JSON and overwrites the matching cached string. All work runs inside
 * withContext(Dispatchers.IO), so the caller's thread never does the cache or parsing work.
 */
package home.menu.impl

import com.google.gson.reflect.TypeToken
import home.cache.HomeMenuCache
import home.menu.HomeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.example.menus.entity.BusinessMenuItem
import com.example.menus.entity.HomeMenuItem
import com.example.menus.entity.JumpMenuItem
import com.example.common.utils.GsonUtils
import com.example.support.core.debug.log.AppLog

class HomeMenuRepositoryImpl : HomeData {

    override suspend fun getHomeMenuList(): List<HomeMenuItem>{
        return withContext(Dispatchers.IO){
            var dataList: List<HomeMenuItem>? = null
            val text = HomeMenuCache.getInstance().homeMenu
            if (text.isNotEmpty()) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds HomeMenuItem objects rather than untyped maps.
                dataList = GsonUtils.fromJson(text, object : TypeToken<List<HomeMenuItem?>?>() {}.type)
            }

            // nothing cached: fall back to the built-in menu
            if (dataList == null || dataList.isEmpty()) {
                // Saving an empty list stores "[]", which parses to an empty list. That list then
                // reads back as these six defaults, not as an empty menu.
                return@withContext arrayListOf(
                    HomeMenuItem(22,0,true),
                    HomeMenuItem(26,0,true),
                    HomeMenuItem(21),
                    HomeMenuItem(28),
                    HomeMenuItem(29),
                    HomeMenuItem(30))
            }
            return@withContext  dataList
        }
    }

    override suspend fun getBusinessMenuList():MutableList<BusinessMenuItem>{
        return withContext(Dispatchers.IO){
            var dataList: MutableList<BusinessMenuItem>? = null

            val jsonString = HomeMenuCache.getInstance().businessMenu
            // Logs the raw cached JSON before parsing, on every call.
            AppLog.log("HomeDataImpl", "getBusinessMenuList: text:$jsonString")

            if (jsonString.isNotEmpty()) {
                dataList = GsonUtils.fromJson(jsonString, object : TypeToken<MutableList<BusinessMenuItem>?>() {}.type)
            }

            // nothing cached: fall back to the built-in menu
            if (dataList == null || dataList.isEmpty()) {
                // A new ArrayList is built on each call, so a caller can change the returned
                // MutableList without changing what later calls return.
                return@withContext arrayListOf(
                    BusinessMenuItem(24,0,true),
                    BusinessMenuItem(2),
                    BusinessMenuItem(6,0,false,true),
                    BusinessMenuItem(7,0,false,true),
                    BusinessMenuItem(8),
                    BusinessMenuItem(9,0,false,true),
                    BusinessMenuItem(10,0,false,true),
                    BusinessMenuItem(11))
            }
            // Returns the parsed list as Gson produced it, with no filtering or reordering.
            return@withContext dataList
        }
    }

    override suspend fun getJumpMenuList():MutableList<JumpMenuItem>{
        return withContext(Dispatchers.IO){
            var dataList: MutableList<JumpMenuItem>? = null

            val json = HomeMenuCache.getInstance().jumpMenu
            AppLog.log("HomeDataImpl", "getJumpMenuList: text:$json")

            if (json.isNotEmpty()) {
                dataList = GsonUtils.fromJson(json, object : TypeToken<MutableList<JumpMenuItem>?>() {}.type)
            }

            // nothing cached: fall back to the built-in menu
            if (dataList == null || dataList.isEmpty()) {
                // The jump menu falls back to a single default item.
                return@withContext arrayListOf(
                    JumpMenuItem(18,0,false,true))
            }
            return@withContext  dataList
        }
    }

    override suspend fun saveHomeMenuList(list: List<HomeMenuItem>):Boolean{
        return withContext(Dispatchers.IO){
            // If toJson yields null, an empty string is stored, and getHomeMenuList then treats it
            // as nothing cached and returns the defaults.
            val json = GsonUtils.toJson(list)?:""
            HomeMenuCache.getInstance().saveHomeMenu(json)
            // Every path that returns from this method returns true.
            return@withContext true
        }
    }

    override suspend fun saveBusinessMenuList(list: List<BusinessMenuItem>): Boolean{
        return withContext(Dispatchers.IO){
            val json = GsonUtils.toJson(list)?:""
            // Same path as saveHomeMenuList, writing to the business menu entry.
            HomeMenuCache.getInstance().saveBusinessMenu(json)
            return@withContext true
        }
    }

    override suspend fun saveJumpMenuList(list: List<JumpMenuItem>):Boolean{
        return withContext(Dispatchers.IO){
            val json = GsonUtils.toJson(list)?:""
            // Same path again, writing to the jump menu entry that getJumpMenuList reads.
            HomeMenuCache.getInstance().saveJumpMenu(json)
            return@withContext true
        }
    }
}
