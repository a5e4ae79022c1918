package app.search2

import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.theme2.ThemeMode
import com.torsano.domain.entities.theme.builders.TextCaseTheme
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Text case and backdrop colour that the search and following screens take from the stories theme. */
@RunWith(RobolectricTestRunner::class)
class SearchThemeUtilsTest {

    @Test
    fun buttonAndSearchTextFollowTheirOwnCaseAndDarkThemesGetTheLightBackdrop() {
        val theme = UiThemeBuilder().apply {
            darkBuilder.buttons.textCase = TextCaseTheme.UPPER
            darkBuilder.search.heading.textCase = TextCaseTheme.LOWER
        }.build(ThemeMode.LIGHT_AND_DARK)

        assertEquals("ADD TO FAVORITES", applyButtonTextCase("Add to favorites", theme.dark.buttons))
        assertEquals("Add to favorites", applyButtonTextCase("Add to favorites", null))
        assertEquals("breaking news", applyThemeTextCase("Breaking News", theme.dark))
        assertEquals("Breaking News", applyThemeTextCase("Breaking News", theme.light))

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals(Color.parseColor("#FFFFFF"), resolveThemeColor(theme.dark, context))
        assertEquals(Color.parseColor("#121212"), resolveThemeColor(theme.light, context))
    }
}
