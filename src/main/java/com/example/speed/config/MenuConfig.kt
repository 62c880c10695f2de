package com.example.speed.config

import com.vellafen.groupapp.config.AppConfigFile

/**
 * The menu lists as JSON texts, from the "menu" section of the config file shipped with the app; a
 * list that the file does not give is an empty text.
 */
class MenuConfig private constructor() {
    private val homeMenu: String? = null
    private val businessMenu: String? = null
    private val jumpMenu: String? = null

    fun getHomeMenuText(): String = homeMenu ?: ""

    fun getBusinessMenuText(): String = businessMenu ?: ""

    fun getJumpMenuText(): String = jumpMenu ?: ""

    companion object {
        val instance: MenuConfig by lazy { AppConfigFile.read("menu", MenuConfig::class.java) ?: MenuConfig() }
    }
}
