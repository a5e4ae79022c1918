/*
 * Turns an AppPreferenceStore into a BriefingsOnboardingReminderStore through CacheModule. get()
 * first resolves the store from its provider, while the static method takes a store that is
 * already resolved.
 */
package briefings.di

import dagger.internal.Provider
import app.logging2.CacheModule
import app.briefings4.BriefingsOnboardingReminderStore
import app.briefings5.AppPreferenceStore

class BriefingsDataSourceFactory(
    private val module: CacheModule,
    private val briefingsDataSourceProvider: Provider<AppPreferenceStore>
) : Provider<BriefingsOnboardingReminderStore> {
    override fun get(): BriefingsOnboardingReminderStore =
        provideBriefingsDataSource(module, briefingsDataSourceProvider.get())

    companion object {
        @JvmStatic
        fun provideBriefingsDataSource(
            module: CacheModule,
            briefingsDataSource: AppPreferenceStore
        ): BriefingsOnboardingReminderStore{
            return module.provideBriefingsUiDataSource(briefingsDataSource)
        }
    }

}
