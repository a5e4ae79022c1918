/*
 * A one-argument function whose behaviour is chosen by a branch number. Branch 0 ignores its
 * argument and builds ProviderBindings from the global component's session provider and the stored
 * analytics map. Any other branch forwards a media loading event to the result receiver carried in
 * the ClipActivity's intent.
 */
package app.melsanex

import android.os.ResultReceiver
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import app.clip4.ClipActivity
import java.util.HashMap

class MediaEventLambda(private val source: Any?, private val branch: Int) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any = when (branch) {
        0 -> {
            val component = ContentHelper.getGlobalComponent()
            ProviderBindings(component.sessionProvider, source as HashMap<String, Any?>?)
        }

        else -> {
            val event = p1 as BaseParcelable
            val activity = source as ClipActivity
            val receiver = IntentCompat.getParcelableExtra(activity.intent, "ARG_RESULT_RECEIVER", ResultReceiver::class.java)
            // With no receiver in the intent, the event is dropped and Unit is still returned.
            receiver?.send(1002, bundleOf(Pair("media_loading_event_listener", event)))
            Unit
        }
    }
}
