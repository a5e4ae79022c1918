package tiles

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontFile
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontResource
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.StorytellerFontWeight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The Storyteller theme fonts: a configured font that cannot be loaded falls back to the weighted system default. */
@RunWith(RobolectricTestRunner::class)
class FontLoaderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun unloadableFontsFallBackToTheSystemDefaultAtTheWeightAndNoFontGivesNull() {
        val bold = StorytellerFontWeight.BOLD
        val fallbacks = listOf(
            createTypeface(FontResource(0), context, bold),
            createTypeface(FontFile("fonts", mapOf(StorytellerFontWeight.REGULAR to "regular.ttf")), context, bold),
            createTypeface(FontFile("fonts", mapOf(bold to "missing.ttf")), context, bold),
        )

        // Robolectric's legacy typefaces record the requested weight as their style.
        assertEquals(listOf(700, 700, 700), fallbacks.map { shadowOf(it!!).fontDescription.style })
        assertNull(createTypeface(null, context, bold))
        assertEquals(listOf("Error loading font: fonts/missing.ttf"),
            ShadowLog.getLogsForTag("StorytellerFontLoader").map { it.msg })
    }
}
