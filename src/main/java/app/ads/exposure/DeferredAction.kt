package app.ads.exposure

import android.content.SharedPreferences
import androidx.appcompat.widget.Toolbar
import app.event2.AppEvent

class DeferredAction(
    val target: Any,
    val kind: Int
) : Runnable {

    // kind picks the action: 0 resets the ad view, 1 commits an editor, anything else acts on a toolbar
    override fun run() {
        // A wrong target type for the kind throws ClassCastException.
        when (kind) {
            0 -> {
                val state = target as ViewState
                // Loading a blank page stops the ad content before the dismissal is recorded.
                state.webViewRef.get()?.loadUrl("about:blank")
                state.eventSender.provider(AppEvent.Dismissed)
            }
            // commit writes synchronously on whatever thread runs this.
            1 -> (target as SharedPreferences.Editor).commit()
            else -> (target as Toolbar).showOverflowMenu()
        }
    }
}
