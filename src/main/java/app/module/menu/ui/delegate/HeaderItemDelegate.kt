/*
 * MultiType binder for Int items. Each holder is a bare TextView built in code, and binding writes
 * the number as its text.
 */
package app.module.menu.ui.delegate

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The count row: the home state's count as text, centred across the row. */
class HeaderItemDelegate : ItemViewBinder<Int, HeaderItemDelegate.CountHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CountHolder =
        CountHolder(TextView(parent.context).apply {
            gravity = Gravity.CENTER
            // The padding is 24 raw pixels with no dp conversion, so it is not scaled for screen
            // density.
            setPadding(0, 24, 0, 24)
        })

    override fun onBindViewHolder(holder: CountHolder, item: Int) {
        holder.countTv.text = item.toString()
    }

    class CountHolder(val countTv: TextView) : RecyclerView.ViewHolder(countTv)
}
