package app.module.lock.core.task

import java.util.concurrent.atomic.AtomicInteger

/**
 * Numbers each lock-screen start; a task stays open until its lock screen is gone.
 */
object LockTaskTracker {
    private val lastId = AtomicInteger()
    private val openTasks = mutableSetOf<Int>()

    @Synchronized
    fun newTask(): Int = lastId.incrementAndGet().also { openTasks.add(it) }

    @Synchronized
    fun finishTask(taskId: Int) {
        openTasks.remove(taskId)
    }

    @Synchronized
    fun isOpen(taskId: Int): Boolean = taskId in openTasks
}
