package ads.inline

import ads.inline.VastDocument.CompanionAd
import ads.inline.VastDocument.StaticResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How VAST companions are classified by image source and ranked for a slot. */
@RunWith(RobolectricTestRunner::class)
class ImageSourceUtilsTest {

    @Test
    fun companionsAreRankedBySizeThenByImageClass() {
        val banner = companion("banner", static = StaticResource("https://ads.example/b.png", null), width = 320, height = 50)
        val html = companion("html", html = "<div>ad</div>")
        val image = companion("image", static = StaticResource("https://ads.example/i.jpg", "image/jpeg"))
        val frame = companion("frame", iframe = "https://ads.example/frame.html")

        val ranked = listOf(banner, frame, html, image)
            .sortedWith(CompanionSizeComparator2<CompanionAd>(CompanionSizeComparator<CompanionAd>(1.2f, 300, 250)))

        assertEquals(listOf("image", "html", "frame", "banner"), ranked.map { it.id })
        assertEquals(2.0f, companion("x", width = 600, height = 500).aspectDistance(300, 250), 0.0001f)
    }

    @Test
    fun imageClassComesFromTheFirstNonEmptySourceAndItsType() {
        fun static(value: String, type: String?) = companion("s", static = StaticResource(value, type)).classifyImage()

        assertEquals(1, static("https://ads.example/a.PNG", null))      // type guessed from the extension
        assertEquals(1, static("https://ads.example/a.bin", "IMAGE/WEBP")) // declared type, any case
        assertEquals(2, static("https://ads.example/a.gif", "image/gif"))
        assertEquals(5, static("https://ads.example/a.gif", null))      // gif is not guessed
        assertEquals(5, static("https://ads.example/a.mp4", "video/mp4"))
        // An empty static value falls through to HTML, then to the iframe.
        assertEquals(3, companion("h", static = StaticResource("", "image/png"), html = "<b>ad</b>", iframe = "https://ads.example/f").classifyImage())
        assertEquals(4, companion("f", html = "", iframe = "https://ads.example/f").classifyImage())
        assertEquals(5, companion("f", iframe = "frame.html").classifyImage())
        assertEquals(5, companion("none").classifyImage())
    }

    private fun companion(
        id: String,
        static: StaticResource? = null,
        html: String? = null,
        iframe: String? = null,
        width: Int = 300,
        height: Int = 250,
    ) = CompanionAd(id = id, clickThrough = null, clickTracking = null, staticResource = static,
        iframeResource = iframe, htmlResource = html, width = width, height = height)
}
