package tv.belsario.api.plugin.player

/**
 * LayoutRule pairs a trigger with a condition and the actions to apply.
 */
data class LayoutRule(
    val name: String,
    val trigger: PlayerCardPluginEvent,
    val condition: (PlayerCardPluginEvent, Map<String, PlayerCardPluginViewType>) -> Boolean,
    val actions: List<LayoutAction>
) {
    /**
     * Shows only the trigger's class name, so the plugin id is left out; the condition lambda is
     * never printed.
     */
    override fun toString(): String =
        "LayoutRule(name='" + name + "', trigger=" + trigger.javaClass.simpleName + ", actions=" + actions + ")"
}
