/*
 * Bundles an on/off flag, a badge list and three optional sections, where null means the section
 * is absent; badges is held as an immutable list.
 */
package app.content.model

import kotlinx.collections.immutable.persistentListOf

data class GamificationConfiguration(
    val isEnabled: Boolean,
    val badges: kotlinx.collections.immutable.ImmutableList<ContentDescriptor>,
    val welcome: GamificationWelcome?,
    val congratulations: GamificationCongratulations?,
    val allBadges: GamificationAllBadges?
) {
    companion object {
        /**
         * Shared off state with the flag false, an empty badge list and every section null;
         * data-class copy can build variants from it.
         */
        val DISABLED = GamificationConfiguration(
            isEnabled = false,
            badges = persistentListOf(),
            welcome = null,
            congratulations = null,
            allBadges = null
        )
    }
}
