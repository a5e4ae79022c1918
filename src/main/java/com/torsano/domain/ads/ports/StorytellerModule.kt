package com.torsano.domain.ads.ports

import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.ads.StorytellerAd

/**
 * An ad module plugged into Storyteller (StorytellerGamModule for Google Ad Manager): it fetches
 * the ads of stories and clips for an [AdContext] and hears the user's activity, so it can track
 * its ads' impressions and clicks.
 */
interface StorytellerModule {

    /** Fetches the ad for a story page or clip; exactly one of the callbacks is called. */
    fun getAd(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd) -> Unit,
        onError: (String) -> Unit
    )

    /** Fetches the bottom banner shown under a clip; exactly one of the callbacks is called. */
    fun getBottomBannerAd(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo,
        onComplete: (StorytellerAd) -> Unit,
        onError: (String) -> Unit
    )

    fun onUserActivityOccurred(type: UserActivity.EventType, data: UserActivity)
}
