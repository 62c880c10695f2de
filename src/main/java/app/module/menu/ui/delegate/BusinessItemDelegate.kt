package app.module.menu.ui.delegate

import com.example.menus.entity.BusinessMenuItem
import home.adapter.BusinessMenuAdapter

/** A business menu item: a row, drawn as the business menu list draws it. */
class BusinessItemDelegate : MenuRowDelegate<BusinessMenuItem>(BusinessMenuAdapter())
