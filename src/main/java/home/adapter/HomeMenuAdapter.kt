/*
 * Shows home menu rows in a RecyclerView. Each row inflates its own layout, resolves its item id
 * through MenuManager, and writes the name, description and a type-based icon directly into the
 * bound views. A click reports the view, the row's layout position and the item at that position
 * to the adapter's listener.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.common.ui.base.BaseAdapter
import com.example.menus.entity.HomeMenuItem
import com.example.menus.manager.MenuManager
import com.example.speed.R
import com.example.speed.databinding.SpeedItemMenuHomeBinding
import com.example.widget.ext.setClickListener

class HomeMenuAdapter : BaseAdapter<HomeMenuItem>() {
    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return HomeMenuViewHolder(
            inflater.inflate(
                R.layout.speed_item_menu_home, parent, false
            )
        )
    }

    inner class HomeMenuViewHolder(itemView: View) :
        BaseViewHolder<HomeMenuItem, SpeedItemMenuHomeBinding>(itemView) {

        init {
            itemView.setClickListener {
                // The item is fetched at click time by layoutPosition, so the listener always gets
                // the item the row currently displays, not the one it was created for.
                mListener?.onItemClick(it, layoutPosition, adapter.items.get(layoutPosition) as HomeMenuItem)
            }
        }

        /**
         * Unlike the business and jump rows, this bind sets no binding variable; every view is
         * filled by hand from the looked-up menu.
         */
        override fun bind(t: HomeMenuItem) {
            val menu = MenuManager.instance.getMenu(t.id)
            // No menu for the id: the name shows a placeholder, and description and icon are
            // cleared so that a recycled row keeps nothing of its last menu.
            if (null == menu) {
                mBinding.menuNameTv.setText("未知菜单")
                mBinding.menuDescTv.setText("")
                mBinding.menuIv.setImageDrawable(null)
                return
            }
            mBinding.menuNameTv.setText(menu.info.name)
            mBinding.menuDescTv.setText(menu.info.description)
            // Types 26, 29 and 30 are the built-in home list from HomeDataImpl. Any other type
            // falls back to the same icon as 26.
            var icon = when (menu.info.type) {
                26 -> R.drawable.speed_icon_network_test
                29 -> R.drawable.speed_icon_network_check
                30 -> R.drawable.speed_icon_hot_sharing
                else -> R.drawable.speed_icon_network_test
            }
            mBinding.menuIv.setImageResource(icon)
        }

    }
}
