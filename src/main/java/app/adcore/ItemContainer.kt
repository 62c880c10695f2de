package app.adcore

import android.view.View
import android.view.ViewGroup

/** The view group that an image or ad is shown in. */
class ItemContainer(val group: ViewGroup) {

    /** Shows [view] in place of whatever the group showed before. */
    fun show(view: View) {
        group.removeAllViews()
        group.addView(view)
    }
}
