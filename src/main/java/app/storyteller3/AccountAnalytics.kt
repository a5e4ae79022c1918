package app.storyteller3

import app.storyteller5.StorytellerVerticalVideoInitializerData
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo

/** The ads module's ad unit for a bottom banner: the stories or the clips banner unit of the host's data. */
internal class AccountAnalytics(private val data: StorytellerVerticalVideoInitializerData) : (StorytellerAdRequestInfo) -> String? {
    override fun invoke(info: StorytellerAdRequestInfo): String? = when (info) {
        is StorytellerAdRequestInfo.StoriesAdRequestInfo -> data.bottomBannerStoriesAdUnitId
        is StorytellerAdRequestInfo.ClipsAdRequestInfo -> data.bottomBannerClipsAdUnitId
    }
}
