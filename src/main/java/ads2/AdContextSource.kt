package ads2

import com.torsano.domain.ads.ports.AdContext

/**
 * Gives the ad modules the context of the screen that currently shows ads; AdContextFetcher
 * waits a little for a screen to set one.
 */
interface AdContextSource {

    /** The current ad context, or null when no screen set one in time. */
    suspend fun awaitAdContext(): AdContext?
}
