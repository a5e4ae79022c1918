/*
 * On each call, instance builds a new kotlinx ObjectSerializer for the BetweenStories singleton
 * under its full serial name, with no annotations. The suppression lets this file use the
 * library's internal class.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.settings.entities

import kotlinx.serialization.internal.ObjectSerializer
import com.torsano.domain.settings.entities.StoryAdsConfiguration

internal object BetweenStoriesObjectProvider {

    val instance: () -> ObjectSerializer<StoryAdsConfiguration.BetweenStories> =
        {
            ObjectSerializer(
                "com.torsano.domain.settings.entities.StoryAdsConfiguration.BetweenStories",
                StoryAdsConfiguration.BetweenStories,
                arrayOf<Annotation>(),
            )
        }
}
