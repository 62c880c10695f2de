/*
 * Posts actions to the main looper and ties each pending one to its owner's lifecycle. A Task
 * observes the owner and removes its callback on ON_DESTROY, and it drops its observer once it
 * runs.
 */
package app.resources.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs actions on the main thread after a delay; the tasks still pending end with the owner's lifecycle. */
class Drone(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())

    fun postDelayed(delayMillis: Long, action: Runnable): Task {
        val task = Task(action)
        // Once the owner is destroyed, the task is returned unposted and unobserved, so its action
        // never runs.
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            owner.lifecycle.addObserver(task)
            handler.postDelayed(task, delayMillis)
        }
        return task
    }

    inner class Task(private val action: Runnable) : Runnable, LifecycleEventObserver {
        override fun run() {
            owner.lifecycle.removeObserver(this)
            action.run()
        }

        fun cancel() {
            handler.removeCallbacks(this)
            owner.lifecycle.removeObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) cancel()
        }
    }
}
