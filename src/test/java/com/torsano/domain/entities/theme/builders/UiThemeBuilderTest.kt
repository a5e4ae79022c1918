package com.torsano.domain.entities.theme.builders

import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import app.theme2.ThemeMode
import com.torsano.domain.entities.StorytellerListViewStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stories theme: its light and dark palettes, and the one a list shows for its style and the night mode. */
@RunWith(RobolectricTestRunner::class)
class UiThemeBuilderTest {

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    @Config(qualifiers = "night")
    fun defaultThemeInvertsListColoursInDarkAndAutoListsFollowNightMode() {
        val theme = UiThemeBuilder().apply { name = "default" }.build(ThemeMode.LIGHT_AND_DARK)

        assertEquals(Color.parseColor("#1A1A1A"), theme.light.lists.title.textColor)
        assertEquals(Color.parseColor("#ffffff"), theme.light.lists.backgroundColor)
        assertEquals(Color.parseColor("#ffffff"), theme.dark.lists.title.textColor)
        assertEquals(Color.parseColor("#1A1A1A"), theme.dark.lists.backgroundColor)

        assertSame(theme.dark, theme.resolve(context, StorytellerListViewStyle.AUTO))
        assertSame(theme.light, theme.resolve(context, StorytellerListViewStyle.LIGHT))
    }

    @Test
    fun singleModeThemeShowsOnePaletteAndOverridesWin() {
        val builder = UiThemeBuilder().apply {
            lightBuilder.lists.title.textColor = Color.RED
            lightBuilder.colors.black.primary = Color.BLUE
        }

        val theme = builder.build(ThemeMode.LIGHT_ONLY)

        assertSame(theme.light, theme.resolve(context, StorytellerListViewStyle.DARK))
        assertEquals(false, theme.dark.isDark)
        assertEquals(Color.RED, theme.light.lists.title.textColor)
        assertEquals(Color.BLUE, theme.light.colors.black.primary)
        assertEquals(Color.argb(217, 0, 0, 255), theme.light.colors.black.secondary)
    }
}
