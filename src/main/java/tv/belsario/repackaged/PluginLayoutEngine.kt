/*
 * Places the views of named player-card plugins into a LinearLayout from a map of plugin name to
 * view type, and can animate between two such maps. setRootView and setPlugins must come first,
 * because updateLayout only logs and returns while no root is set. Each update either rebuilds the
 * children directly or, when animating and a known, enabled transition links the two maps, begins
 * a delayed transition on the plugin whose view changes type. currentViews holds the views added
 * last, which is how an animation pairs a plugin's old view with its new one. FULL fills the
 * parent, MINI takes the cast bar height, and FULL_MINUS_MINI takes the rest of fullHeight.
 */
package tv.belsario.repackaged

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.transition.TransitionManager
import java.util.Collections
import tv.belsario.R
import tv.belsario.api.plugin.player.IPlayerCardPlugin
import tv.belsario.api.plugin.player.PlayerCardPluginViewType
import tv.belsario.utils.Logger

class PluginLayoutEngine {

    /**
     * True only when at least one value is MINI and at least one is FULL_MINUS_MINI; keys are
     * ignored.
     */
    object MiniAndFullMinusMiniPredicate : (Map<String, PlayerCardPluginViewType>) -> Boolean {
        override fun invoke(layout: Map<String, PlayerCardPluginViewType>): Boolean {
            val hasMini = layout.values.contains(PlayerCardPluginViewType.MINI)
            val hasFullMinusMini = layout.values.contains(PlayerCardPluginViewType.FULL_MINUS_MINI)
            return hasMini && hasFullMinusMini
        }

    }

    companion object {
        private const val TAG = "PluginLayoutEngine"
    }

    /**
     * Stays null until setRootView and is reset by clear; the render and animate paths do nothing
     * while it is null.
     */
    private var rootView: LinearLayout? = null
    private var plugins: Map<String, IPlayerCardPlugin> = emptyMap()
    private var fullHeight = 0

    // track views for transitions
    private val currentViews: MutableMap<String, View> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Every transition type starts enabled; setTransitionEnabled adds or removes types.
     */
    private val enabledTransitions: MutableSet<TransitionType> = TransitionType.values().toMutableSet()

    /**
     * Checks three patterns in order and returns the first that matches. If both maps hold MINI
     * and FULL_MINUS_MINI and any plugin moves between those two types in either direction, the
     * result is MINI_TO_FULL_MINUS_MINI. Otherwise, {player: FULL} → {player: MINI, info:
     * FULL_MINUS_MINI} gives FULL_TO_MINI, and the reverse gives MINI_TO_FULL.
     */
    private fun findTransition(
        previousLayout: Map<String, PlayerCardPluginViewType>,
        newLayout: Map<String, PlayerCardPluginViewType>
    ): TransitionType? {
        // mini <-> full minus mini
        if (bothHaveMiniAndFullMinus(previousLayout, newLayout)) {
            if (previousLayout.isNotEmpty()) {
                previousLayout.forEach { entry ->
                    val key = entry.key
                    val previousValue = entry.value
                    val newValue = newLayout[key]

                    val viewTypesSwapped = (previousValue == PlayerCardPluginViewType.MINI && newValue == PlayerCardPluginViewType.FULL_MINUS_MINI) ||
                            (previousValue == PlayerCardPluginViewType.FULL_MINUS_MINI && newValue == PlayerCardPluginViewType.MINI)
                    if (viewTypesSwapped) {
                        return TransitionType.MINI_TO_FULL_MINUS_MINI
                    }
                }
            }
        }

        // from full to mini
        if (previousLayout.size == 1 &&
            previousLayout.values.contains(PlayerCardPluginViewType.FULL) &&
            newLayout.size == 2 &&
            newLayout.values.contains(PlayerCardPluginViewType.FULL_MINUS_MINI) &&
            newLayout.values.contains(PlayerCardPluginViewType.MINI)
        ) {
            // first cannot throw here, since the condition above proved a FULL value exists.
            val fullPluginName = previousLayout.entries.first { it.value == PlayerCardPluginViewType.FULL }.key
            if (newLayout[fullPluginName] == PlayerCardPluginViewType.MINI) {
                return TransitionType.FULL_TO_MINI
            }
        }

        // from mini to full
        if (previousLayout.size == 2 &&
            previousLayout.values.contains(PlayerCardPluginViewType.FULL_MINUS_MINI) &&
            previousLayout.values.contains(PlayerCardPluginViewType.MINI) &&
            newLayout.size == 1 &&
            newLayout.values.contains(PlayerCardPluginViewType.FULL)
        ) {
            val miniPluginName = previousLayout.entries.first { it.value == PlayerCardPluginViewType.MINI }.key
            if (newLayout[miniPluginName] == PlayerCardPluginViewType.FULL) {
                return TransitionType.MINI_TO_FULL
            }
        }

        // A null result makes updateLayout render without animation.
        return null
    }

    private fun bothHaveMiniAndFullMinus(
        previousLayout: Map<String, PlayerCardPluginViewType>,
        newLayout: Map<String, PlayerCardPluginViewType>
    ): Boolean {
        val hasPreviousMini = MiniAndFullMinusMiniPredicate(previousLayout)
        val hasNewMini = MiniAndFullMinusMiniPredicate(newLayout)

        return hasPreviousMini && hasNewMini
    }

    /**
     * Returns the first plugin, in previousLayout iteration order, that moved in the given
     * direction, or null. For MINI_TO_FULL_MINUS_MINI only a MINI → FULL_MINUS_MINI move counts,
     * so a swap whose MINI plugin is absent from the new map gives null.
     */
    private fun findTransitionKey(
        previousLayout: Map<String, PlayerCardPluginViewType>,
        newLayout: Map<String, PlayerCardPluginViewType>,
        transition: TransitionType
    ): String? {
        return when (transition) {
            TransitionType.MINI_TO_FULL -> previousLayout.entries.firstOrNull { (key, value) ->
                value == PlayerCardPluginViewType.MINI && newLayout[key] == PlayerCardPluginViewType.FULL
            }?.key
            TransitionType.FULL_TO_MINI -> previousLayout.entries.firstOrNull { (key, value) ->
                value == PlayerCardPluginViewType.FULL && newLayout[key] == PlayerCardPluginViewType.MINI
            }?.key
            TransitionType.MINI_TO_FULL_MINUS_MINI -> previousLayout.entries.firstOrNull { (key, value) ->
                value == PlayerCardPluginViewType.MINI && newLayout[key] == PlayerCardPluginViewType.FULL_MINUS_MINI
            }?.key
        }
    }

    /**
     * Removes the views, drops the root and forgets currentViews, but keeps the plugins,
     * fullHeight and enabled transitions; updateLayout logs an error until setRootView is called
     * again.
     */
    fun clear() {
        rootView?.removeAllViews()
        rootView = null
        currentViews.clear()
    }

    /**
     * fullHeight is reduced by a getDimension pixel value and used as a LayoutParams height, so it
     * is taken as pixels.
     */
    fun setRootView(rootView: LinearLayout, fullHeight: Int) {
        this.rootView = rootView
        this.fullHeight = fullHeight
    }

    /**
     * Plugins with no view are skipped. Each view is detached from any old parent first, because
     * addView throws IllegalStateException for a view that already has a parent. Children are
     * added in the map's iteration order.
     */
    private fun renderLayout(layout: Map<String, PlayerCardPluginViewType>) {
        val rootLayout = rootView ?: return
        rootLayout.removeAllViews()

        val viewsToAdd = createViews(layout)
        layout.forEach { (pluginName, viewType) ->
            viewsToAdd[pluginName]?.let { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                rootLayout.addView(view, layoutParamsFor(view, viewType))
            }
        }

        currentViews.clear()
        currentViews.putAll(viewsToAdd)
    }

    /**
     * A plugin that is not registered, or whose getView returns null, is left out of the result.
     */
    private fun createViews(layout: Map<String, PlayerCardPluginViewType>): Map<String, View> {
        return layout.mapNotNull { (pluginName, viewType) ->
            plugins[pluginName]?.getView(viewType)?.let { view ->
                pluginName to view
            }
        }.toMap()
    }

    fun updateLayout(
        previousLayout: Map<String, PlayerCardPluginViewType>,
        newLayout: Map<String, PlayerCardPluginViewType>,
        animate: Boolean
    ) {

        if (rootView == null) {
            Logger.e(TAG, "Root view is not set")
            return
        }

        if (!animate) {
            renderLayout(newLayout)
            return
        }

        val transition = findTransition(previousLayout, newLayout)
        // Both an unrecognized change and a disabled transition fall back to an instant rebuild.
        if (transition == null || !transition.let { enabledTransitions.contains(it) }) {
            renderLayout(newLayout)
            return
        }

        animateTransition(previousLayout, newLayout, transition)
    }

    fun setTransitionEnabled(transitionType: TransitionType, enabled: Boolean) {
        if (enabled) {
            enabledTransitions.add(transitionType)
        } else {
            enabledTransitions.remove(transitionType)
        }
    }

    /**
     * With fullHeight 1920 and a cast bar of 160 px, MINI gets 160 and FULL_MINUS_MINI gets 1760.
     * Returns null only when no root is set.
     */
    private fun layoutParamsFor(view: View, viewType: PlayerCardPluginViewType): LinearLayout.LayoutParams? {
        val rootLayout = rootView ?: return null
        val castBarHeight = rootLayout.resources.getDimension(R.dimen.belsario_castbar_height).toInt()
        val fullMinusMiniHeight = fullHeight - castBarHeight

        Logger.d(TAG, "Applying layout params for viewType: $viewType miniHeight: $castBarHeight fullMiniHeight: $fullMinusMiniHeight")

        return when (viewType) {
            PlayerCardPluginViewType.FULL -> {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            }
            PlayerCardPluginViewType.MINI -> {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    castBarHeight
                )
            }
            PlayerCardPluginViewType.FULL_MINUS_MINI -> {
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    fullMinusMiniHeight
                )
            }
        }
    }

    /**
     * The new views are created and the delayed transition begins before any child is removed, so
     * TransitionManager records the start state from the old hierarchy. When no key or no matching
     * pair of views is found, the end layout is still applied, just without animation.
     */
    private fun animateTransition(
        previousLayout: Map<String, PlayerCardPluginViewType>,
        layout: Map<String, PlayerCardPluginViewType>,
        transition: TransitionType
    ) {
        val rootLayout = rootView ?: return

        // Determine which plugin is animating
        val key = findTransitionKey(previousLayout, layout, transition)
        val newViews = createViews(layout)

        if (key != null) {
            val startView = currentViews[key]
            val endView = newViews[key]

            if (startView != null && endView != null) {
                val defaultTransitionFactory = DefaultStyleFactory.create()
                // apply returns the same factory object, which is passed to beginDelayedTransition
                // as the transition, and addTarget limits it to endView.
                val transitionCreatorParams = defaultTransitionFactory.apply {
                    this.startView = startView
                    this.endView = endView
                    addTarget(endView)
                }

                TransitionManager.beginDelayedTransition(rootLayout, transitionCreatorParams)
            }
        }

        // set up the end layout
        rootLayout.removeAllViews()
        // The end layout is built the same way as in renderLayout, detaching each view from any
        // old parent before adding it.
        layout.forEach { (pluginName, viewType) ->
            val view = newViews[pluginName]
            if (view != null) {
                (view.parent as? ViewGroup)?.removeView(view)
                rootLayout.addView(view, layoutParamsFor(view, viewType))
            }
        }


        // Replaced so that the next animation starts from the views now shown.
        currentViews.clear()
        currentViews.putAll(newViews)
    }

    /**
     * Replaces the whole map; views already shown stay until the next updateLayout rebuilds them.
     */
    fun setPlugins(plugins: Map<String, IPlayerCardPlugin>) {
        this.plugins = plugins
    }
}
