/*
 * Drives a RecyclerView over items: subclasses make each row's holder, and binding casts the
 * holder and hands it its item.
 */
package com.example.common.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list of [items], each row made by [createViewHolder] and bound by its [BaseViewHolder]. */
abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing items does not notify the RecyclerView; the caller must do that.
     */
    var items: List<T> = emptyList()
    var mListener: OnItemClickListener<T>? = null

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(parent.context), parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder from createViewHolder that is not a BaseViewHolder fails here with a
        // ClassCastException.
        holder as BaseViewHolder<T, *>
        // Set before bind so the holder can reach the adapter, and its listener, while binding.
        holder.adapter = this
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /** A row of a binding layout: [mBinding] is bound to the row's view. */
    abstract class BaseViewHolder<T, B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null when itemView is not a data-binding layout, so building the holder
         * then throws.
         */
        val mBinding: B = DataBindingUtil.bind(itemView)!!
        lateinit var adapter: BaseAdapter<*>

        abstract fun bind(t: T)
    }
}
