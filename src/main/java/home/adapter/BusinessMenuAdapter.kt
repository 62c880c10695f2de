/*
 * Shows business menu rows in a RecyclerView. createViewHolder inflates one row per item. Each
 * row's bind looks up the full menu by the item's id in MenuManager, then fills in the name, the
 * description and an icon chosen by menu type. Clicks go to the adapter's listener along with the
 * row's current position and the item stored at that position.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.common.ui.base.BaseAdapter
import com.example.menus.entity.BusinessMenuItem
import com.example.menus.manager.MenuManager
import com.example.speed.R
import com.example.speed.databinding.SpeedItemMenuBusinessBinding
import com.example.widget.ext.setClickListener

class BusinessMenuAdapter : BaseAdapter<BusinessMenuItem>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return BusinessMenuViewHolder(
            inflater.inflate(
                R.layout.speed_item_menu_business, parent, false
            )
        )
    }

    inner class BusinessMenuViewHolder(itemView: View) :
        BaseViewHolder<BusinessMenuItem, SpeedItemMenuBusinessBinding>(itemView) {

        init {
            itemView.setClickListener {
                // The item is read from adapter.items by layoutPosition when the click happens,
                // not captured in bind, so a recycled holder reports the item it currently shows.
                mListener?.onItemClick(it, layoutPosition, adapter.items.get(layoutPosition) as BusinessMenuItem)
            }
        }

        override fun bind(t: BusinessMenuItem) {
            // The binding variable is set before the lookup, so it holds the item even when the
            // menu turns out to be unknown.
            mBinding.item = t
            val menu = MenuManager.instance.getMenu(t.id)
            // Unknown id: the name shows a placeholder, and the description and icon are cleared so
            // that a recycled row keeps nothing of its last menu.
            if (null == menu) {
                mBinding.itemBusinessNameTv.setText("未知菜单")
                mBinding.itemBusinessDescTv.setText("")
                mBinding.itemJumpIv.setImageDrawable(null)
                return
            }
            mBinding.itemBusinessNameTv.setText(menu.info.name)
            mBinding.itemBusinessDescTv.setText(menu.info.description)
            // Icon by menu type
            var icon = when (menu.info.type) {
                22 -> R.drawable.speed_icon_signal_boost
                21 -> R.drawable.speed_icon_security_check
                28 -> R.drawable.speed_icon_power_speed
                24 -> R.drawable.speed_icon_wechat_speed
                2 -> R.drawable.speed_icon_cool_down
                32 -> R.drawable.speed_icon_short_video
                8 -> R.drawable.speed_icon_camera_check
                33 -> R.drawable.speed_icon_qq_speed
                else -> R.drawable.speed_icon_signal_boost
            }
            mBinding.itemJumpIv.setImageResource(icon)
        }

    }
}
