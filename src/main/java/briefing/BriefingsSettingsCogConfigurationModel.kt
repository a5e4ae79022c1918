/*
 * Configures the settings cog by an enabled flag and an image URL.
 */
package briefing

data class BriefingsSettingsCogConfigurationModel(
    val enabled: Boolean,
    val imageUrl: String
) {
    companion object {
        /**
         * DEFAULT turns the cog on and points it at a fixed hosted image.
         */
        val DEFAULT = BriefingsSettingsCogConfigurationModel(
            true,
            "https://i.ibb.co/8z1bvb4/settings.png"
        )
    }
}
