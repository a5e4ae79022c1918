/*
 * Selects how the user-area briefing is launched, via content provider, notification or mobile
 * services, with an optional fallback threshold.
 */
package briefing

data class UserAreaBriefingLauncher (
    val strategy: LauncherStrategy,
    val fallbackThreshold: Int?
) {
    /**
     * value holds each strategy's lowercase string.
     */
    enum class LauncherStrategy(val value: String) {
        CONTENT_PROVIDER("content_provider"),
        NOTIFICATION("notification"),
        MOBILE_SERVICES("mobile_services");
    }

    companion object {
        /**
         * DEFAULT uses NOTIFICATION with no fallback threshold.
         */
        val DEFAULT = UserAreaBriefingLauncher(
            LauncherStrategy.NOTIFICATION,
            null
        )
    }
}
