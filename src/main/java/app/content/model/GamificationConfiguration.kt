package app.content.model

/**
 * Badges stay present when disabled; the nullable sections may be absent even when enabled.
 */
data class GamificationConfiguration(
    val isEnabled: Boolean,
    val badges: kx.b_2<ContentDescriptor>,
    val welcome: GamificationWelcome?,
    val congratulations: GamificationCongratulations?,
    val allBadges: GamificationAllBadges?
) {
    companion object {
        /**
         * Shared fallback: disabled, no badges, and every optional section null.
         */
        val DISABLED = GamificationConfiguration(
            isEnabled = false,
            badges = lx.j_2.j,
            welcome = null,
            congratulations = null,
            allBadges = null
        )
    }
}
