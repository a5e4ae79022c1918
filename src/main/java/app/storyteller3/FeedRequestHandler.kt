package app.storyteller3

import app.storyteller5.StorytellerVerticalVideoInitializerData
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo

/** The ads module's ad unit for a player ad: the stories or the clips ad unit of the host's data. */
internal class FeedRequestHandler(private val data: StorytellerVerticalVideoInitializerData) : (StorytellerAdRequestInfo) -> String? {
    override fun invoke(info: StorytellerAdRequestInfo): String? = when (info) {
        is StorytellerAdRequestInfo.StoriesAdRequestInfo -> data.storiesAdUnitId
        is StorytellerAdRequestInfo.ClipsAdRequestInfo -> data.clipsAdUnitId
    }
}
