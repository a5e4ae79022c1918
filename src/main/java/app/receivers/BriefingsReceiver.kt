/*
 * Handles screen-state broadcasts by forwarding user-present, screen-on and screen-off actions to
 * an injected handler. Null intents, intents without an action and actions the duplication checker
 * flags are dropped. For every other action the handler runs inside goAsync between the start and
 * stop of a trace. A finally block finishes the pending result whether the handler returns or
 * throws.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.briefings.launcher.BriefingCache
import app.briefings.launcher.ScreenStateEventHandler
import app.briefings6.BriefingsRepositoryHolder
import app.device.DeviceInfo2
import logging.Logger2
import javax.inject.Inject

class BriefingsReceiver : InjectingReceiver() {
  @Inject
  lateinit var intentDuplicationChecker: BriefingCache
  @Inject
  internal lateinit var screenStateEventHandler: ScreenStateEventHandler
  @Inject
  lateinit var screenStateRecorder: DeviceInfo2
  @Inject
  lateinit var briefingsTraces: BriefingsRepositoryHolder

  override fun onReceive(context: Context?, intent: Intent?) {
    // The superclass call runs before any injected field is read below.
    super.onReceive(context, intent)
    if (intent == null) {
      return
    }

    val action = intent.action ?: return
    // Repeats of the same action within a short interval are ignored
    if (!intentDuplicationChecker.checkIntent(action)) {
      // The pending result must be finished once; the finally block below does this on every path
      // after this point.
      val pendingResult: BroadcastReceiver.PendingResult = this.goAsync()

      Logger2.tag("Briefings")
      Logger2.debug("onReceive - action: $action")
      briefingsTraces.start("trace_briefings_go_async_processing")

      try {
        when (action) {
          Intent.ACTION_USER_PRESENT -> {
            screenStateEventHandler.onUserPresent()
          }

          Intent.ACTION_SCREEN_ON -> {
            screenStateEventHandler.screenOnCallback()
          }

          Intent.ACTION_SCREEN_OFF -> {
            screenStateEventHandler.screenOffCallback()
          }

          else -> {
            Logger2.tag("Briefings")
            Logger2.debug("Unknown action: $action")
          }
        }
      } catch (e: Throwable) {
        Logger2.tag("Briefings")
        Logger2.error(Exception("Error on $action: ${e.message}"))
      } finally {
        briefingsTraces.stop("trace_briefings_go_async_processing")
        pendingResult.finish()
      }
    }
  }
}
