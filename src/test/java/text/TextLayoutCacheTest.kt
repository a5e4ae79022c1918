@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package text

import android.content.Context
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Minimum heights for a line count, derived from the two sample measurements the cache keeps. */
@RunWith(RobolectricTestRunner::class)
class TextLayoutCacheTest {

    private val resolver = createFontFamilyResolver(ApplicationProvider.getApplicationContext<Context>())
    private val style = TextStyle(fontSize = 16.sp)
    private val density = Density(2f)

    /** The cache takes and returns Constraints as the packed Long that Java sees. */
    private fun TextLayoutCache.constrain(lines: Int, constraints: Constraints) =
        Constraints(getConstrainedSize(lines, constraints.value))

    @Test
    fun minHeightCoversTheRequestedLinesWithinTheMaxHeight() {
        val cache = TextLayoutCache.CacheFactory.obtain(null, LayoutDirection.Ltr, style, density, resolver)
        val oneLine = paragraphHeight(LineSamples.singleLineSample, cache.resolvedStyle, density, resolver, 1)
        val twoLines = paragraphHeight(LineSamples.doubleLineSample, cache.resolvedStyle, density, resolver, 2)

        val threeLines = cache.constrain(3, Constraints(minWidth = 0, maxWidth = 500, minHeight = 7, maxHeight = 1000))
        assertEquals(Constraints(0, 500, (oneLine + 2 * (twoLines - oneLine)).roundToInt(), 1000), threeLines)
        assertEquals(50, cache.constrain(3, Constraints(maxWidth = 500, maxHeight = 50)).minHeight)
        assertEquals(7, cache.constrain(1, Constraints(maxWidth = 500, minHeight = 7, maxHeight = 1000)).minHeight)
        assertSame(cache, TextLayoutCache.CacheFactory.obtain(cache, LayoutDirection.Ltr, style, Density(2f), resolver))
    }
}
