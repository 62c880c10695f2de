/*
 * Shows jump menu rows in a RecyclerView. The holder stores the item in the binding, resolves the
 * menu by id through MenuManager, then sets the name, description and icon, or the placeholder
 * state when the id is unknown. Clicks pass the view, the layout position and the item at that
 * position to the adapter's listener.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.common.ui.base.BaseAdapter
import com.example.menus.entity.JumpMenuItem
import com.example.menus.manager.MenuManager
import com.example.speed.R
import com.example.speed.databinding.SpeedItemMenuJumpBinding
import com.example.widget.ext.setClickListener

class JumpMenuAdapter : BaseAdapter<JumpMenuItem>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return JumpMenuViewHolder(
            inflater.inflate(
                R.layout.speed_item_menu_jump, parent, false
            )
        )
    }

    inner class JumpMenuViewHolder(itemView: View) :
        BaseViewHolder<JumpMenuItem, SpeedItemMenuJumpBinding>(itemView) {

        init {
            itemView.setClickListener {
                // The item comes from adapter.items at click time, matching the row's current
                // position after recycling.
                mListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items.get(layoutPosition) as JumpMenuItem
                )
            }
        }

        override fun bind(t: JumpMenuItem) {
            // The item is set on the binding before the lookup, so the layout still has it on the
            // unknown-menu path.
            mBinding.item = t
            val menu = MenuManager.instance.getMenu(t.id)
            // Unknown id sets the placeholder name and clears description and icon.
            if (null == menu) {
                mBinding.itemBusinessNameTv.setText("未知菜单")
                mBinding.itemBusinessDescTv.setText("")
                mBinding.itemJumpIv.setImageDrawable(null)
                return
            }
            mBinding.itemBusinessNameTv.setText(menu.info.name)
            mBinding.itemBusinessDescTv.setText(menu.info.description)
            // Both branches give the same drawable, so every type, including 18 from the built-in
            // jump list, shows speed_icon_file_manager.
            val icon = when (menu.info.type) {
                18 -> R.drawable.speed_icon_file_manager
                else -> R.drawable.speed_icon_file_manager
            }
            mBinding.itemJumpIv.setImageResource(icon)
        }

    }
}
