/*
 * Like ImageLoaderProvider, this dispatches on a kind code that the constructor sets. The module
 * constructor (kind 0) turns a CacheUserPreferencesDataSource into an AppThemeProvider. The
 * single-argument constructor (kind 1) turns a WorkManager into a WorkScheduler.
 */
package network

import app.state.holder.CacheUserPreferencesDataSource
import app.theme4.AppThemeProvider
import app.work.schedule.WorkScheduler
import androidx.work.WorkManager
import dagger.internal.Provider
import javax.inject.Provider as BaseProvider

class PreferenceDataProvider private constructor(val kind: Int, val source: BaseProvider<*>) : Provider<Any> {
    constructor(source: Provider<*>) : this(1, source)

    constructor(module: ToolbarModule, source: BaseProvider<*>) : this(0, source)

    override fun get(): Any {
        return when (kind) {
            0 -> {
                applySharedPreferenceController(source.get() as CacheUserPreferencesDataSource)
            }
            else -> {
                // Kind 1 only comes from the constructor that takes the dagger Provider, so this
                // cast back to that type holds.
                applyWorkManager((source as Provider<*>).get() as WorkManager)
            }
        }
    }

    private fun applySharedPreferenceController(controller: CacheUserPreferencesDataSource): AppThemeProvider =
        AppThemeProvider(controller)

    private fun applyWorkManager(scheduler: WorkManager): WorkScheduler =
        WorkScheduler(scheduler)
}
