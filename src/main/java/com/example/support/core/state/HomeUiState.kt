package com.example.support.core.state

import com.example.menus.entity.BusinessMenuItem
import com.example.menus.entity.HomeMenuItem
import com.example.menus.entity.JumpMenuItem

/** What a home page shows: its menu, business and jump items and the count. */
data class HomeUiState(
    val menuItems: List<HomeMenuItem>? = null,
    val businessItems: List<BusinessMenuItem>? = null,
    val jumpItems: List<JumpMenuItem>? = null,
    val count: Int = 0,
)
