/*
 * Builds a new StickyNotificationManager on every get call from ten injected providers. Four of
 * them are typed only as Provider<*>, so their values are cast at get time to NotificationFactory,
 * NotificationWorkScheduler, PreferencesStore and CoroutineDispatcher. A mismatch surfaces then as
 * a ClassCastException, not at wiring. Some parameters use dagger's Provider and others
 * javax.inject's, which is why both types are imported.
 */
package network

import android.app.NotificationManager
import android.content.Context
import app.context.EventLogger
import app.device2.NightModeChecker
import app.home.SyncedStateBuilder
import app.notification6.NotificationFactory
import app.state.holder.CacheSessionDataSource
import app.state.holder.PreferencesStore
import app.theme4.NotificationWorkScheduler
import app.theme4.StickyNotificationManager
import dagger.internal.Provider
import javax.inject.Provider as BaseProvider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Argument order must match the StickyNotificationManager constructor; most dependencies are passed through
 * unchanged, and the module argument is unused.
 */
class ToolbarComponentProvider(
    module: ToolbarModule,
    val contextProvider: Provider<Context>,
    val loggerProvider: Provider<EventLogger>,
    val managerProvider: Provider<NotificationManager>,
    val repositoryProvider: BaseProvider<SyncedStateBuilder>,
    val notificationProvider: Provider<*>,
    val controllerProvider:
    Provider<*>,
    val dataSourceProvider: BaseProvider<
        CacheSessionDataSource,
        >,
    val sessionCachePostProvider: Provider<*>,
    val nightModeProvider: BaseProvider<NightModeChecker>,
    val dispatcherProvider: Provider<*>,
) : Provider<StickyNotificationManager> {
    /**
     * Each call pulls from every provider again, so whether dependencies are shared between
     * managers depends on how those providers scope them.
     */
    override fun get(): StickyNotificationManager =
        StickyNotificationManager(
            contextProvider.get(),
            loggerProvider.get(),
            managerProvider.get(),
            repositoryProvider.get(),
            notificationProvider.get() as NotificationFactory,
            controllerProvider.get() as NotificationWorkScheduler,
            dataSourceProvider.get(),
            sessionCachePostProvider.get() as PreferencesStore,
            nightModeProvider.get(),
            dispatcherProvider.get() as CoroutineDispatcher,
        )
}
