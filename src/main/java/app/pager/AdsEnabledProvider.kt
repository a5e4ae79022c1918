package app.pager

class AdsEnabledProvider(private val fragment:StoryFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        // Missing settings count as disabled.
        return fragment.appComponent.parentComponent.settingsProvider.get().getSettings()?.enableSearch ?: false
    }
}
