package app.module.lock.base

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * The base of the lock-screen activities: a coroutine scope that ends with the activity, goBack,
 * and a swipe to the right across a third of the screen that closes the activity.
 */
open class BaseLockActivity : AppCompatActivity() {
    val scope: CoroutineScope
        get() = lifecycleScope

    open fun goBack() {
        finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun installSwipeLayout() {
        var downX = 0f
        findViewById<View>(android.R.id.content).setOnTouchListener { view, event ->
            val dx = (event.rawX - downX).coerceAtLeast(0f)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downX = event.rawX
                MotionEvent.ACTION_MOVE -> view.translationX = dx
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.translationX = 0f
                    if (event.actionMasked == MotionEvent.ACTION_UP && dx > view.width / 3f) finish()
                }
            }
            true
        }
    }
}
