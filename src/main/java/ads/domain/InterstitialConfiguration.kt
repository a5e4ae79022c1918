package ads.domain

import app.ads8.AdItemType
import app.ads8.FeedClickSource

data class InterstitialConfiguration(
    val minItemCountTrigger: Int,
    val initialMinItemCountTrigger: Int,
    val minMinutesBetweenMoments: Int,
    val trigger: FeedClickSource,
    val adUnitId: String?,
    val adPlacement: String?,
    val providerType: AdItemType,
    val amazonSlotUUID: String?,
)
