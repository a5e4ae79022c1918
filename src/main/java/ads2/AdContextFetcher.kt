/*
 * Holds an ad context pushed in by setAdContext and lets suspending callers wait briefly for it
 * through awaitAdContext. Both methods share the adContext and tag fields.
 */
package ads2

import app.logging3.LoggingService
import com.torsano.domain.ads.ports.AdContext
import kotlinx.coroutines.delay

class AdContextFetcher(
    val loggingService: LoggingService
) : AdContextSource {
    var adContext: AdContext? = null
    var tag: Any? = null

    override suspend fun awaitAdContext(): AdContext? {
        // There are two checks, each miss followed by a one-second delay, so a context that never
        // arrives gives null after about two seconds.
        var retries = 2
        while (retries > 0) {
            val current = adContext
            if (current != null) {
                return current
            }

            loggingService.error("AdContext is null. Retrying...", null, "StorytellerGamLogger")
            delay(1000)
            retries--
        }
        return null
    }

    fun setAdContext(adContext: AdContext?, tag: Any?) {
        // Clearing only applies when the tag matches the one that set the context
        if (adContext == null && tag != null) {
            if (tag != this.tag) {
                return
            }

            this.adContext = null
            return
        }
        // A null context with a null tag reaches this point and clears both fields.
        loggingService.debug("Setting ad context: ${adContext?.context}, tag: $tag", "StorytellerGamLogger")
        this.adContext = adContext
        this.tag = tag
    }
}
