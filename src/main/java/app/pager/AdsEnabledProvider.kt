/*
 * Returns the global settings' enableSearch flag, or false when the repository has no settings.
 */
package app.pager

class AdsEnabledProvider(private val fragment:StoryFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return common.ContentHelper.getGlobalComponent().settingsRepositoryProvider.get().getSettings()?.enableSearch ?: false
    }
}
