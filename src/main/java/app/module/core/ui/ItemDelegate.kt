package app.module.core.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A MultiType row delegate whose rows hand a click, with the row's position and item, to [onItemClickListener]. */
abstract class ItemDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {
    var onItemClickListener: OnItemClickListener<T>? = null

    override fun onBindViewHolder(holder: VH, item: T) {
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item)
        }
        bind(holder, item)
    }

    /** Shows [item] in the row. */
    abstract fun bind(holder: VH, item: T)

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, t: T)
    }
}
