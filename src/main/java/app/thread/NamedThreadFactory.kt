/*
 * Creates every thread with the same fixed name and daemon flag, for use by executors.
 */
package app.thread

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(private val name: String, private val daemon: Boolean) : ThreadFactory {
  override fun newThread(runnable: Runnable): Thread {
    val thread = Thread(runnable, name)
    thread.isDaemon = daemon
    return thread
  }
}
