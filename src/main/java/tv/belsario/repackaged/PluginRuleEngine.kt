/*
 * Matches each incoming event against the rules in order and, on the first rule whose trigger
 * equals the event and whose condition accepts the current plugin view-type map, replaces that map
 * with the rule's actions and passes the old map and a normalized new map to the layout engine.
 */
package tv.belsario.repackaged

import tv.belsario.api.plugin.player.LayoutAction
import tv.belsario.api.plugin.player.LayoutRule
import tv.belsario.api.plugin.player.PlayerCardPluginEvent
import tv.belsario.api.plugin.player.PlayerCardPluginViewType
import tv.belsario.utils.Logger

class PluginRuleEngine(private val layoutEngine: PluginLayoutEngine) {

    private var rules: List<LayoutRule> = emptyList()
    private var pluginViewTypes = mutableMapOf<String, PlayerCardPluginViewType>()

    private val viewTypeResolver = LayoutNormalizer()

    fun setRules(rules: List<LayoutRule>) {
        this.rules = rules
    }

    private fun applyActions(event: PlayerCardPluginEvent, actions: List<LayoutAction>) {
        // Copied before the clear, since the layout engine needs the state from before this rule
        // to compare against.
        val previousViewTypes = pluginViewTypes.toMap()
        pluginViewTypes.clear()

        for (action in actions) {
            Logger.d(TAG, "Applying action: $action")
            // Plugins not named in the actions lose their entry, and a repeated pluginId keeps the
            // last view type.
            pluginViewTypes[action.pluginId] = action.viewType
        }

        val normalizedViewTypes = viewTypeResolver.normalize(pluginViewTypes)

        layoutEngine.updateLayout(
                previousViewTypes,
                normalizedViewTypes,
                true
        )
    }

    fun handleEvent(event: PlayerCardPluginEvent) {
        Logger.d(TAG, "Handling event: $event")

        for (rule in rules) {
            if (event == rule.trigger && rule.condition(event, pluginViewTypes)) {
                Logger.d(TAG, "Rule matched: $rule")
                applyActions(event, rule.actions)
                break
            }
        }
    }

    companion object {
        private const val TAG = "PluginRuleEngine"
    }
}
