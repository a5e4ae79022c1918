package app.settings.entities

import Ix.w0_2
import com.torsano.domain.settings.entities.StoryAdsConfiguration

internal object BetweenStoriesObjectProvider {

    /**
     * Each call builds a new wrapper around the single BetweenStories object, with no annotations.
     */
    val instance: () -> w0_2<StoryAdsConfiguration.BetweenStories> =
        {
            w0_2(
                "com.torsano.domain.settings.entities.StoryAdsConfiguration.BetweenStories",
                StoryAdsConfiguration.BetweenStories,
                arrayOf<Annotation>(),
            )
        }
}
