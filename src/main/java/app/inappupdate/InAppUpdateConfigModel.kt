/*
 * Carries the in-app update settings: whether updates are on and forced, a frequency,
 * reload-banner wording, and notification limits, wording and install source.
 */
package app.inappupdate

data class InAppUpdateConfigModel(
    val enabled: Boolean,
    val forced: Boolean,
    val frequency: Long,
    val reloadBannerText: String,
    val reloadBannerCta: String,
    val notificationEnabled: Boolean,
    val notificationShownMaximumTimes: Int,
    val notificationTitle: String,
    val notificationSubtitle: String,
    val notificationActionType: InstallSource,
) {
    companion object {
        /**
         * Fallback with updates and notifications both off, frequency zero and all texts empty,
         * while the notification cap stays at one and the action type at APP.
         */
        val default =
            InAppUpdateConfigModel(
                enabled = false,
                forced = false,
                frequency = 0L,
                reloadBannerText = "",
                reloadBannerCta = "",
                notificationEnabled = false,
                notificationShownMaximumTimes = 1,
                notificationTitle = "",
                notificationSubtitle = "",
                notificationActionType = InstallSource.APP,
            )
    }
}
