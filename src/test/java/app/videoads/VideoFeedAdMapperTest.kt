package app.videoads

import ads.config4.AdsKeyValuePairsEntity
import androidx.test.core.app.ApplicationProvider
import app.ads.preload.IoDispatcher
import app.device.CalendarUtils
import app.device.DateFormatter
import app.feed.ads.GoogleMpuAdItemModel
import com.lanvora.contentapp.proto.GamApsItem
import com.lanvora.contentapp.proto.GamItem
import com.lanvora.contentapp.proto.GoogleLayoutType
import com.lanvora.contentapp.proto.VideoFeedItem
import data.remote.AdTrackerSource
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoFeedAdMapperTest {

    private val mapper = VideoFeedAdMapper(
        DateFormatter(ApplicationProvider.getApplicationContext(), CalendarUtils()),
        object : AdTrackerSource {
            override fun adTracker() = IoDispatcher(flowOf(emptyList<AdsKeyValuePairsEntity>()))
        },
    )

    @Test
    fun gamApsFallbackIsMappedFromItsOwnItem() = runBlocking {
        val aps = VideoFeedItem.newBuilder().setId("aps-1").setGamApsItem(
            GamApsItem.newBuilder().setAdUnitId("/123/aps").setLayout(GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU).setApsUuid("amz-1"),
        ).build()
        val gam = GamItem.newBuilder().setAdUnitId("/123/gam").setLayout(GoogleLayoutType.GOOGLE_LAYOUT_TYPE_MPU).build()

        val ad = mapper.mapGamItem(gam, "ad-1", "ad-1", "watch_mid", listOf(aps)) as GoogleMpuAdItemModel

        val fallback = ad.fallbackItems.single() as GoogleMpuAdItemModel
        assertEquals(listOf("aps-1", "/123/aps", "ad-1", "watch_mid"),
            listOf(fallback.id, fallback.adUnitId, fallback.parentId, fallback.adPlacement))
    }
}
