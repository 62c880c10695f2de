/*
 * Builds a lazily created, process-wide table from menu type to Menu and looks menus up by id.
 */
package com.example.menus.manager

import com.example.menus.entity.Menu
import com.example.menus.entity.MenuInfo

/** The menus the app knows, by id; an id it does not know has no menu. */
class MenuManager private constructor() {
    /**
     * Keyed by each MenuInfo's type; associate keeps the last entry if a type repeated.
     */
    private val menus: Map<Int, Menu> = listOf(
        MenuInfo(2, "手机降温", "降低手机温度"),
        MenuInfo(8, "摄像头检测", "检测周围可疑摄像头"),
        MenuInfo(18, "文件管理", "查看和整理手机文件"),
        MenuInfo(21, "安全检测", "检测当前网络是否安全"),
        MenuInfo(22, "信号增强", "增强WiFi信号"),
        MenuInfo(24, "微信加速", "加快微信网络速度"),
        MenuInfo(26, "网络测速", "测试当前网络速度"),
        MenuInfo(28, "强力加速", "一键提升网络速度"),
        MenuInfo(29, "网络检测", "检查网络连接状况"),
        MenuInfo(30, "热点分享", "把网络分享给好友"),
        MenuInfo(32, "短视频加速", "刷视频更流畅"),
        MenuInfo(33, "QQ加速", "加快QQ网络速度"),
    ).associate { it.type to Menu(it) }

    /**
     * An id missing from the table, such as 3, gives null.
     */
    fun getMenu(id: Int): Menu? = menus[id]

    companion object {
        /**
         * Built on first use, once, under lazy's default lock.
         */
        val instance: MenuManager by lazy { MenuManager() }
    }
}
