package tv.belsario.config.api

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A TV platform's device config from the config service: what is launched on it, how devices are matched and synced. */
@RunWith(RobolectricTestRunner::class)
class ScreenDeviceConfigTest {

    @Test
    fun aDeviceConfigIsParsedAndBadFilterEntriesAreSkipped() {
        val config = ScreenDeviceConfig.deserialize(
            """{"type":"roku","appStoreId":"123","dialName":"News","packageName":"tv.news","targetAppType":"receiver_with_applets",
               "filters":[{"property":"manufacturer","matcher":"Roku.*"},{"property":"model"},{"property":"os","matcher":"11"}],
               "mutuallyExclusiveFilters":[[{"property":"a","matcher":"1"},{"property":"b","matcher":"2"}],[{"property":"c"}]],
               "syncInfo":{"syncMethod":"cast","channel":{"type":"x"}},
               "priority":3,"launchHint":{"delay":2}}"""
        )

        assertEquals("roku" to "123", config.mDeviceType to config.mAppStoreId)
        assertEquals("News" to "tv.news", config.mDialName to config.mPackageName)
        assertEquals(TargetAppType.RECEIVER_WITH_APPLETS, config.mTargetAppType)
        assertEquals(mapOf("manufacturer" to "Roku.*", "os" to "11"), config.mFilters.toMap())
        assertEquals(listOf(listOf(mapOf("a" to "1"), mapOf("b" to "2"))), config.mMutuallyExclusiveFilters.map { g -> g.map { it.toMap() } })
        assertEquals("cast", config.syncMethod)
        assertEquals(3, config.priority)
        assertEquals(mapOf("launchHint" to """{"delay":2}"""), config.mCustomParams.toMap())
    }

    @Test
    fun featureSwitchesReadTheirKeysAndDefaultToOff() {
        val config = ScreenDeviceConfig.deserialize(
            """{"type":"lg","featureInfo":{"ccEnabled":"TRUE","audioTrackEnabled":{"live":true,"vod":"yes"}}}"""
        )
        assertEquals(true, config.isCCEnabled)
        assertEquals(true, config.isAudioTrackEnabled(true))
        assertEquals(false, config.isAudioTrackEnabled(false)) // only a JSON boolean counts
        assertEquals(false, config.hasSyncMethod())

        val bare = ScreenDeviceConfig.deserialize("""{"type":"lg"}""")
        assertEquals(false to false, bare.isCCEnabled to bare.isAudioTrackEnabled(true))
    }
}
