package app.theme3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

/** The theme's Java defaults (typography, borders, shapes), whose Compose values are built through ThemeBridge. */
class ThemeBridgeTest {

    @Test
    fun themeDefaultsCarryTheirSizesSpacingsColoursAndCorners() {
        val type = ThemeDefaults.typography
        assertEquals(listOf(40.sp, 49.sp, FontWeight.Bold), type.displayLarge.let { listOf(it.fontSize, it.lineHeight, it.fontWeight) })
        assertEquals(listOf(16.sp, 22.sp, TextUnit.Unspecified), type.bodyLarge.let { listOf(it.fontSize, it.lineHeight, it.letterSpacing) })
        assertEquals(listOf(12.sp, 0.01f.em), type.bodySmall.let { listOf(it.fontSize, it.letterSpacing) })
        assertEquals(10.sp, type.labelSmall.fontSize)
        assertEquals(Typography().titleLarge, type.titleLarge) // a slot the theme leaves alone

        val border = Color(BordersDefaults.defaultBorders.value.color.toULong())
        assertEquals(listOf(1f, 1f, 1f), listOf(border.red, border.green, border.blue))
        assertEquals(0.1f, border.alpha, 0.005f)

        assertEquals(RoundedCornerShape(10.dp), ShapesDefaults.defaultShapes.medium)
        assertEquals(RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp), roundedCornerShape(0f, 8f, 0f, 8f))
    }
}
