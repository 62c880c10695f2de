/*
 * Supplies the three home menu lists. Each method switches to Dispatchers.IO, reads its text from
 * MenuConfig and parses it as a JSON array with Gson through a TypeToken subclass. If the text is
 * empty, parsing yields null, or the list has no items, the method returns a fixed built-in list.
 * The built-in ids are the same type ids the matching adapters map to icons.
 */
package home.data.impl

import com.example.common.utils.GsonUtils
import com.example.menus.entity.BusinessMenuItem
import com.example.menus.entity.HomeMenuItem
import com.example.menus.entity.JumpMenuItem
import com.example.speed.config.MenuConfig
import com.example.speed.data.model.HomeMenuDataSource
import com.example.support.core.debug.log.AppLog
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataImpl : HomeMenuDataSource {
    override suspend fun getHomeMenuList(): List<HomeMenuItem> {
        return withContext(Dispatchers.IO) {
            val text = MenuConfig.instance.getHomeMenuText()
            // An empty config string skips parsing entirely and goes straight to the defaults
            // below.
            val homeMenuList = if (text.isNotEmpty()) {
                // The TypeToken subclass keeps the generic List<HomeMenuItem> type at runtime, so
                // Gson builds HomeMenuItem elements rather than untyped maps.
                GsonUtils.fromJson<List<HomeMenuItem>>(
                    text, HomeMenuListType().type
                )
            } else {
                null
            }
            // Fall back to the built-in menus when nothing is configured
            if (null == homeMenuList || homeMenuList.isEmpty()) {
                // The ids 26, 29 and 30 are exactly the cases HomeMenuAdapter maps to icons.
                mutableListOf<HomeMenuItem>(
                    HomeMenuItem(
                        26,
                    ),
                    HomeMenuItem(29),
                    HomeMenuItem(30)
                )
            } else {
                homeMenuList
            }
        }
    }


    private class HomeMenuListType : TypeToken<List<HomeMenuItem>>()

    override suspend fun getBusinessMenuList(): List<BusinessMenuItem> {
        return withContext(Dispatchers.IO) {
            val menuText = MenuConfig.instance.getBusinessMenuText()
            // The raw config text is logged before any check, so an empty string is logged too.
            AppLog.log("HomeDataImpl", "getBusinessMenuList: text:$menuText")
            val businessMenuList = if (menuText.isNotEmpty()) {
                GsonUtils.fromJson<List<BusinessMenuItem>>(
                    menuText, BusinessMenuListType().type
                )
            } else {
                null
            }
            // A config holding "[]" parses to an empty list and also falls back to these eight
            // defaults, in this order.
            if (null == businessMenuList || businessMenuList.isEmpty()) {
                mutableListOf<BusinessMenuItem>(
                    BusinessMenuItem(22),
                    BusinessMenuItem(21),
                    BusinessMenuItem(28),
                    BusinessMenuItem(24),
                    BusinessMenuItem(2),
                    BusinessMenuItem(32),
                    BusinessMenuItem(8),
                    BusinessMenuItem(33),
                )
            } else {
                businessMenuList
            }
        }
    }

    private class BusinessMenuListType : TypeToken<List<BusinessMenuItem>>()
    override suspend fun getJumpMenuList(): List<JumpMenuItem> {
        return withContext(Dispatchers.IO) {
            val menuText = MenuConfig.instance.getJumpMenuText()
            AppLog.log("HomeDataImpl", "getJumpMenuList: text:$menuText")
            val jumpMenuList = if (menuText.isNotEmpty()) {
                GsonUtils.fromJson<List<JumpMenuItem>>(
                    menuText, JumpMenuListType().type
                )
            } else {
                null
            }
            if (null == jumpMenuList || jumpMenuList.isEmpty()) {
                // The single default entry is marked with isJump = true; a parsed list keeps
                // whatever isJump values its JSON gives.
                mutableListOf<JumpMenuItem>(
                    JumpMenuItem(18, isJump = true)
                )
            } else {
                jumpMenuList
            }
        }
    }

    private class JumpMenuListType : TypeToken<List<JumpMenuItem>>()

}
