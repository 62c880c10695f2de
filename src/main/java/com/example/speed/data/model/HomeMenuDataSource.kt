package com.example.speed.data.model

import com.example.menus.entity.BusinessMenuItem
import com.example.menus.entity.HomeMenuItem
import com.example.menus.entity.JumpMenuItem

/** Where the home, business and jump menu lists come from. */
interface HomeMenuDataSource {
    suspend fun getHomeMenuList(): List<HomeMenuItem>

    suspend fun getBusinessMenuList(): List<BusinessMenuItem>

    suspend fun getJumpMenuList(): List<JumpMenuItem>
}
