package app.module.menu.ui.delegate

import com.example.menus.entity.JumpMenuItem
import home.adapter.JumpMenuAdapter

/** A jump menu item: a row, drawn as the jump menu list draws it. */
class JumpItemDelegate : MenuRowDelegate<JumpMenuItem>(JumpMenuAdapter())
