package app.module.menu.ui.delegate

import com.example.menus.entity.HomeMenuItem
import home.adapter.HomeMenuAdapter

/** A home menu item: one cell, drawn as the home menu list draws it. */
class HomeMenuItemDelegate : MenuRowDelegate<HomeMenuItem>(HomeMenuAdapter())
