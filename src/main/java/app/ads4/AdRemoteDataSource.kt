package app.ads4

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.remote.dtos.StorytellerAdDto

internal interface AdRemoteDataSource {
    suspend fun fetchClipsAds(adRequest: StorytellerAdRequestInfo.ClipsAdRequestInfo): StorytellerAdDto?

    suspend fun fetchStoriesAds(adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo): StorytellerAdDto?
}
