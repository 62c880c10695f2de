package com.example.widget.ext

import android.view.View

/** Runs [block] with the view on each click. */
fun View.setClickListener(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
