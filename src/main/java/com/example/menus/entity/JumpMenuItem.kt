package com.example.menus.entity

/** One entry of the jump menu list: the menu's id (its type in MenuManager) and how the list shows it. */
data class JumpMenuItem(
    val id: Int,
    val badge: Int = 0,
    val isHot: Boolean = false,
    val isJump: Boolean = false,
)
