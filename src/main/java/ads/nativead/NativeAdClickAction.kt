/*
 * Runs one of two actions chosen by kind: 0 logs, sends NextPage to target as an action callback
 * and returns Unit; any other kind returns target as a ProvidedValue.
 */
package ads.nativead

import app.logging4.StorytellerLoggers
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import androidx.compose.runtime.ProvidedValue

class NativeAdClickAction(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            StorytellerLoggers.logger.debug("Next page clicked")
            (target as (StorytellerGamAdAction) -> Unit).invoke(StorytellerGamAdAction.NextPage)
            Unit
        }

        else -> target as ProvidedValue<*>
    }
}
