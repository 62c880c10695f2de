package com.example.menus.entity

/** A menu the app offers: what the lists show for it. */
data class Menu(val info: MenuInfo)

/** A menu's type (the id that menu items carry), its name and its description. */
data class MenuInfo(val type: Int, val name: String, val description: String)
