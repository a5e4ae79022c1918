package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers the receiver of the screen actions (user present, screen on, screen off) at run time:
 * Android delivers those broadcasts only to receivers registered by a running app, not to ones
 * declared in the manifest. Not exported: system broadcasts still reach it, other apps' do not.
 */
class ScreenActionReceiverRegister(
    private val context: Context,
    private val receiver: BroadcastReceiver,
) {
    fun register() {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
        }
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
