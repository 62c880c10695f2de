package app.module.menu.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.module.core.ui.ItemDelegate
import com.example.common.ui.base.BaseAdapter

/** Draws a menu item as a row of [rows], the menu list adapter that draws that kind of item. */
open class MenuRowDelegate<T>(private val rows: BaseAdapter<T>) : ItemDelegate<T, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        rows.createViewHolder(inflater, parent)

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BaseAdapter.BaseViewHolder<T, *>).bind(item)
    }
}
