package app.adview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Kind 0: the ad AndroidView factory, which builds (or reuses) the ad frame and lets the caller fill it. */
@RunWith(RobolectricTestRunner::class)
class AdViewLifecycleHandlerTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val filled = mutableListOf<FrameLayout>()
    private val fill: (Context, FrameLayout) -> Unit = { _, frame -> filled += frame; frame.addView(View(context)) }

    @Test
    fun factory_buildsAFullWidthFrameOrDetachesTheReusedOne_thenFillsIt() {
        val created = AdViewLifecycleHandler(0, null, fill)(context) as FrameLayout

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, created.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, created.layoutParams.height)
        assertEquals(1, created.childCount)

        val oldParent = FrameLayout(context).apply { addView(created) }
        val reused = AdViewLifecycleHandler(0, created, fill)(context)

        assertSame(created, reused)
        assertNull(created.parent)
        assertEquals(0, oldParent.childCount)
        assertEquals(listOf(created, created), filled)
    }
}
