package app.webview

import androidx.lifecycle.SavedStateHandle
import app.feed.text.UriDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web view screen's arguments, read from the navigation saved state as WebViewViewModel does. */
@RunWith(RobolectricTestRunner::class)
class WebViewArgsTest {

    @Test
    fun argumentsAreDecodedAndMissingOnesReadAsFalseOrEmpty() {
        val state = SavedStateHandle(mapOf(
            "title" to "Terms+%26+Privacy",
            "url" to "https%3A%2F%2Fexample.com%2Fterms%3Fa%3D1",
            "isDarkTheme" to "TRUE",
        ))

        val args = WebViewArgs(state, UriDecoder())

        assertEquals("Terms & Privacy", args.title)
        assertEquals("https://example.com/terms?a=1", args.url)
        assertEquals(true, args.isDarkTheme)
        assertEquals(false, args.isBackArrowButton)
        assertEquals("", args.predefinedContentId)
    }
}
