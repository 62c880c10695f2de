/*
 * Stand-in for the ad SDK's ad dialog: shows a plain placeholder for the ad keyed by the given
 * key and plays AdShow, then AdClose when the dialog is closed; after a test's own call to
 * failNext() the next one plays AdFailed and closes instead.
 */
package com.vellafen.openlib.ui.ad

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import app.ad.AdMediaEvent

class AdDialogFragment : AppCompatDialogFragment() {
    private var listener: ((AdMediaEvent) -> Unit)? = null
    private var shown = false
    private var ended = false

    fun setOnEventListener(listener: (AdMediaEvent) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(TextView(context).apply {
                text = "广告 " + requireArguments().getString(KEY)
                setTextColor(Color.BLACK)
            })
            addView(Button(context).apply {
                text = "关闭"
                setOnClickListener { dismiss() }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        if (shown) return
        shown = true
        if (failNextAd) {
            failNextAd = false
            end(AdMediaEvent.AdFailed)
            dismissAllowingStateLoss()
        } else {
            listener?.invoke(AdMediaEvent.AdShow)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        end(AdMediaEvent.AdClose)
    }

    private fun end(event: AdMediaEvent) {
        if (!ended) {
            ended = true
            listener?.invoke(event)
        }
    }

    companion object {
        private const val KEY = "key"
        private var failNextAd = false

        fun newInstance(key: String): AdDialogFragment =
            AdDialogFragment().apply { arguments = Bundle().apply { putString(KEY, key) } }

        /** A test's own call: the next ad dialog fails to show. */
        @JvmStatic
        fun failNext() {
            failNextAd = true
        }
    }
}
