package app.analytics5

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The analytics parameter mapper every item/ad event goes through before it is sent. */
@RunWith(RobolectricTestRunner::class)
class DynamicItemEventParamsTest {

    @Test
    fun setFieldsBecomeEventKeysInOrderWithScreenAndLayoutAdded() {
        val params = DynamicItemEventParams(
            id = "a1", publisher = "acme", itemUri = Uri.parse("https://news.example.com/a/1"),
            adUnitId = "unit", deviceId = "dev", GAID = "gaid", medium = "push",
        )

        val map = params.toMap().withLayoutId("android").withScreenName("feed")

        assertEquals(
            listOf(
                "id" to "a1", "publisher" to "acme", "path" to "https://news.example.com/a/1",
                "host" to "news.example.com", "ad_unit_id" to "unit", "device_id" to "dev",
                "google_advertising_id" to "gaid", "medium" to "push",
                "layout_id" to "android", "screen" to "feed",
            ),
            map.toList(),
        )
    }

    @Test
    fun hostlessUriGivesOnlyPathAndScreenIsSetOnACopy() {
        val base = DynamicItemEventParams(itemUri = Uri.parse("article/42")).toMap()
        assertEquals(mapOf("path" to "article/42"), base)

        val first = base.withScreenName("feed")
        val second = first.withScreenName("article")
        assertEquals(mapOf("path" to "article/42"), base)
        assertEquals("feed", first["screen"])
        assertEquals(listOf("path" to "article/42", "screen" to "article"), second.toList())
    }
}
