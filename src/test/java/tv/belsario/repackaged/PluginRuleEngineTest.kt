@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package tv.belsario.repackaged

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.belsario.api.plugin.player.LayoutAction
import tv.belsario.api.plugin.player.LayoutRule
import tv.belsario.api.plugin.player.PlayerCardPluginEvent
import tv.belsario.api.plugin.player.PlayerCardPluginEvent.OnInitialRendering
import tv.belsario.api.plugin.player.PlayerCardPluginEvent.OnNotReadyToShow
import tv.belsario.api.plugin.player.PlayerCardPluginEvent.OnReadyToShow
import tv.belsario.api.plugin.player.PlayerCardPluginViewType
import tv.belsario.api.plugin.player.PlayerCardPluginViewType.FULL
import tv.belsario.api.plugin.player.PlayerCardPluginViewType.FULL_MINUS_MINI
import tv.belsario.api.plugin.player.PlayerCardPluginViewType.MINI

/** Player card plugin events turned, by the configured rules, into the card's layout. */
@RunWith(RobolectricTestRunner::class)
class PluginRuleEngineTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val core = FakePlugin("core_player", context, *PlayerCardPluginViewType.values())
    private val ad = FakePlugin("ad", context, *PlayerCardPluginViewType.values())
    private val root = LinearLayout(context)
    private val engine = PluginRuleEngine(
        PluginLayoutEngine().apply { setRootView(root, 800); setPlugins(mapOf("core_player" to core, "ad" to ad)) }
    )

    private fun rule(trigger: PlayerCardPluginEvent, vararg actions: Pair<String, PlayerCardPluginViewType>,
                     condition: (PlayerCardPluginEvent, Map<String, PlayerCardPluginViewType>) -> Boolean = { _, _ -> true }) =
        LayoutRule("rule", trigger, condition, actions.map { LayoutAction(it.first, it.second) })

    private fun shown() = (0 until root.childCount).map { root.getChildAt(it) }

    @Test
    fun initialRenderingAndAReadyAdSplitTheCard() {
        engine.setRules(listOf(
            rule(OnInitialRendering, "core_player" to FULL),
            rule(OnReadyToShow("ad"), "core_player" to MINI, "ad" to FULL_MINUS_MINI),
        ))

        engine.handleEvent(OnInitialRendering)
        val initial = shown()
        engine.handleEvent(OnReadyToShow("ad"))

        assertEquals(listOf(core.views[FULL]), initial)
        assertEquals(listOf(core.views[MINI], ad.views[FULL_MINUS_MINI]), shown())
    }

    @Test
    fun firstRuleWithMatchingEventAndConditionWinsAndIncompleteLayoutsFallBackToThePlayer() {
        engine.setRules(listOf(
            rule(OnReadyToShow("ad"), "ad" to FULL, condition = { _, state -> state["core_player"] == MINI }),
            rule(OnReadyToShow("ad"), "core_player" to MINI, "ad" to FULL_MINUS_MINI),
            rule(OnReadyToShow("ad"), "core_player" to FULL),
            rule(OnNotReadyToShow("ad"), "ad" to MINI),
        ))

        engine.handleEvent(OnReadyToShow("other"))
        val afterOtherPlugin = shown()
        engine.handleEvent(OnReadyToShow("ad"))
        val afterFirstReady = shown()
        engine.handleEvent(OnReadyToShow("ad"))
        val afterSecondReady = shown()
        engine.handleEvent(OnNotReadyToShow("ad"))

        assertEquals(emptyList<View>(), afterOtherPlugin)
        assertEquals(listOf(core.views[MINI], ad.views[FULL_MINUS_MINI]), afterFirstReady)
        assertEquals(listOf(ad.views[FULL]), afterSecondReady)
        assertEquals(listOf(core.views[FULL]), shown())
    }
}
