/*
 * Supplies one of two objects, chosen by which constructor built the provider. Either it wraps a
 * ContractMarker in a ClipsSchedulerUseCase, or it returns the system AlarmManager found through a
 * Context. The primary constructor is private, so index can only be 0 or 1. Each get() call asks
 * the wrapped provider again and builds a new result.
 */
package app.clips.factory

import android.app.AlarmManager
import android.content.Context
import app.contract.ContractMarker

/** Index 0 builds [ClipsSchedulerUseCase]; index 1 looks up the [AlarmManager]. */
class AlarmManagerProvider private constructor(
    private val index: Int,
    private val appModuleProvider: dagger.internal.Provider<*>
) : dagger.internal.Provider<Any> {
    constructor(
        appModuleProvider: dagger.internal.Provider<*>
    ) : this(0, appModuleProvider)

    /**
     * The ConstantN argument is never read. It only picks this overload, which fixes index at 1.
     */
    constructor(
        clipsViewModelFactory: ConstantN,
        qualifier: dagger.internal.Provider<*>
    ) : this(1, qualifier)

    override fun get(): Any {

        return when (index) {
            0 -> {
                val s = appModuleProvider.get() as ContractMarker

                ClipsSchedulerUseCase(s)
            }
            else -> {
                val context = appModuleProvider.get() as Context
                // The lookup goes through applicationContext rather than the Context the provider
                // returned.
                return context.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            }
        }
    }
}
