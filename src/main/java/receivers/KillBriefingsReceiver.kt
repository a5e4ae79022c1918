package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Runs [onKill] when the "kill_briefings" broadcast arrives (MainActivity sends it as it opens), so the
 * briefings screen that registered it closes.
 */
class KillBriefingsReceiver(private val onKill: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onKill()
    }
}
