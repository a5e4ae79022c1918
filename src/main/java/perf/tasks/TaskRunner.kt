/*
 * Runs one of two jobs chosen by taskType. A value of 0 sets up a store's shared preferences on
 * first use; any other value runs param as a function.
 */
package perf.tasks

import android.content.Context
import logging.LogChannel
import logging.Logger2 as Logger

class TaskRunner(val taskType:Int, val target:Any, val param: Any?) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val store = target as PerfPrefsStore
                val context = param as Context?
                if (store.sharedPreferences == null && context != null) {
                    store.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val task = param as () -> Unit
                // The cast sits outside the try, so only exceptions thrown by the task itself are
                // logged and swallowed.
                try {
                    task.invoke()
                } catch (exception: Exception) {
                    Logger.e(LogChannel.DEFAULT, "Exception while dispatching task", exception)
                }
            }
        }
    }
}
