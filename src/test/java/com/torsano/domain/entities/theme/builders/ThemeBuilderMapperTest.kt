package com.torsano.domain.entities.theme.builders

import android.graphics.Color
import android.view.Gravity
import app.theme2.ThemeMode
import com.torsano.R
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerFont.FontResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chained fallbacks of the theme mapping: a value left unset takes another resolved value, not a fixed one. */
@RunWith(RobolectricTestRunner::class)
class ThemeBuilderMapperTest {

    @Test
    fun unsetValuesFollowTheResolvedValuesTheyFallBackTo() {
        val font = FontResource(7)
        val builder = UiThemeBuilder().apply {
            darkBuilder.font = font
            darkBuilder.primitives.cornerRadius = 20
            darkBuilder.tiles.chip.textSize = 15
            darkBuilder.tiles.title.alignment = Gravity.START
            darkBuilder.colors.success = Color.GREEN
            darkBuilder.colors.primary = Color.MAGENTA
            darkBuilder.lists.title.textSize = 30
        }

        val dark = builder.build(ThemeMode.LIGHT_AND_DARK).dark

        assertEquals(20, dark.buttons.cornerRadius)
        assertEquals(15, dark.storyTiles.rectangularTile.unreadIndicator.textSize)
        assertEquals(Gravity.TOP or Gravity.START, dark.storyTiles.title.gravity)
        assertEquals(Color.GREEN, dark.engagementUnits.triviaQuiz.correctColor)
        assertEquals(Color.MAGENTA, dark.storyTiles.circularTile.unreadIndicatorColor)
        assertEquals(listOf(30, 30, 16), listOf(dark.home.circularTitle.textSize, dark.home.rectangularTitle.small.textSize, dark.home.rectangularTitle.medium.textSize))
        assertEquals(listOf(font, font, null), listOf(dark.search.searchTextTheme.font, dark.instructions.headingFont, dark.lists.title.font))
        assertEquals(DrawableResource(R.drawable.forward_tap_icon_dark), dark.instructions.iconsTheme.forwardIcon)
        assertEquals(Color.parseColor("#C1C1C1"), dark.storyTiles.circularTile.readIndicatorColor)
    }
}
