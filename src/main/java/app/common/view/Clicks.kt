package app.common.view

import android.view.View

/** Runs [onClick] on each click of this view. */
fun View.clicks(onClick: (View) -> Unit) {
    setOnClickListener(onClick)
}
