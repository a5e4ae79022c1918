package ads2

import com.torsano.domain.ads.ports.StorytellerModule

/**
 * Holds the ad modules that Storyteller asks for ads (StorytellerAdsData keeps them as they are
 * set); null or empty means no module is plugged in, and ad requests get no fill.
 */
interface GamRepositoryProvider {

    val items: List<StorytellerModule>?
}
