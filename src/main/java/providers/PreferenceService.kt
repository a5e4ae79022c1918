package providers

/**
 * A stored preference whose [current] value seeds a state flow (ToolbarFactoryProvider's kind 1).
 */
interface PreferenceService {
    fun current(): Any?
}
