@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package tv.belsario.repackaged

import android.content.Context
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.R
import tv.belsario.api.plugin.player.PlayerCardPluginViewType.FULL
import tv.belsario.api.plugin.player.PlayerCardPluginViewType.FULL_MINUS_MINI
import tv.belsario.api.plugin.player.PlayerCardPluginViewType.MINI

/** Placing the player card plugins' views into the card's root layout. */
@RunWith(RobolectricTestRunner::class)
class PluginLayoutEngineTest {

    private fun LinearLayout.shown() = (0 until childCount).map { getChildAt(it) to getChildAt(it).layoutParams.height }

    @Test
    fun splitCardGivesTheMiniViewTheCastBarAndAnimatedSwapsEndInTheNewLayout() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val bar = context.resources.getDimension(R.dimen.belsario_castbar_height).toInt()
        val core = FakePlugin("core_player", context, FULL, MINI, FULL_MINUS_MINI)
        val ad = FakePlugin("ad", context, MINI, FULL_MINUS_MINI)
        val root = LinearLayout(context)
        val engine = PluginLayoutEngine().apply { setRootView(root, 800); setPlugins(mapOf("core_player" to core, "ad" to ad)) }
        val split = mapOf("core_player" to MINI, "ad" to FULL_MINUS_MINI)

        engine.updateLayout(emptyMap(), split, false)
        assertEquals(listOf(core.views[MINI] to bar, ad.views[FULL_MINUS_MINI] to 800 - bar), root.shown())

        engine.updateLayout(split, mapOf("core_player" to FULL_MINUS_MINI, "ad" to MINI), true)
        assertEquals(listOf(core.views[FULL_MINUS_MINI] to 800 - bar, ad.views[MINI] to bar), root.shown())

        // The ad has no full view, so it is left out.
        engine.updateLayout(emptyMap(), mapOf("core_player" to FULL, "ad" to FULL), false)
        assertEquals(listOf(core.views[FULL] to LinearLayout.LayoutParams.MATCH_PARENT), root.shown())
    }
}
