/*
 * Contract for loading and saving the three home menu lists as suspending calls. The save methods
 * each return a Boolean, and the getters for the business and jump lists hand back mutable lists.
 */
package home.menu

import com.example.menus.entity.BusinessMenuItem
import com.example.menus.entity.HomeMenuItem
import com.example.menus.entity.JumpMenuItem

/** The home's menu lists, read and saved. */
interface HomeData {
    suspend fun getHomeMenuList(): List<HomeMenuItem>

    suspend fun getBusinessMenuList(): MutableList<BusinessMenuItem>

    suspend fun getJumpMenuList(): MutableList<JumpMenuItem>

    suspend fun saveHomeMenuList(list: List<HomeMenuItem>): Boolean

    suspend fun saveBusinessMenuList(list: List<BusinessMenuItem>): Boolean

    suspend fun saveJumpMenuList(list: List<JumpMenuItem>): Boolean
}
