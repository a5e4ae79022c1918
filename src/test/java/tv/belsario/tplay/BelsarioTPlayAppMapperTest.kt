package tv.belsario.tplay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Mapping deep links and configured app keys to the TPlay video providers and their app IDs. */
class BelsarioTPlayAppMapperTest {

    @Test
    fun deepLinksAndAppKeysMapToTheirProvider() {
        assertEquals(TPlayVideoInfo.Provider.PLEX, BelsarioTPlayAppMapper.getProviderFromDeepLink("https://app.PLEX.tv/watch/42"))
        assertEquals(TPlayVideoInfo.Provider.TNT, BelsarioTPlayAppMapper.getProviderFromDeepLink("tnt://video/7"))
        assertNull(BelsarioTPlayAppMapper.getProviderFromDeepLink("https://example.org/video/7"))

        // A configured key, in any case, resolves to the provider's app ID and back.
        val tbsId = BelsarioTPlayAppMapper.getAppId("TBS")
        assertEquals(BelsarioTPlayAppMapper.getAppId(TPlayVideoInfo.Provider.TBS), tbsId)
        assertEquals(TPlayVideoInfo.Provider.TBS, BelsarioTPlayAppMapper.getProvider(tbsId!!))
        assertEquals("tbs", BelsarioTPlayAppMapper.getAppKey(tbsId))
        assertNull(BelsarioTPlayAppMapper.getAppId("hulu"))
        assertNull(BelsarioTPlayAppMapper.getProvider("unknown-id"))
    }
}
