package network

import android.app.NotificationManager
import android.content.Context
import app.context.EventLogger
import app.device2.NightModeChecker
import app.home.SyncedStateBuilder
import app.notification6.NotificationFactory
import app.notification6.NotificationFactoryProvider
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheSettings
import app.theme4.ThemeController
import app.theme4.ThemeControllerProvider
import app.theme4.ToolbarComponent
import concurrency.DispatcherProvider
import dagger.internal.Provider
import inject.BaseProvider
import kotlinx.coroutines.CoroutineDispatcher
import storage.CacheSettingsProvider

/**
 * Argument order must match the ToolbarComponent constructor; most dependencies are passed through
 * unchanged, and the module argument is unused.
 */
class ToolbarComponentProvider(
    module: ToolbarModule,
    val contextProvider: Provider<Context>,
    val loggerProvider: Provider<EventLogger>,
    val managerProvider: Provider<NotificationManager>,
    val repositoryProvider: BaseProvider<SyncedStateBuilder>,
    val notificationProvider: NotificationFactoryProvider,
    val controllerProvider:
    ThemeControllerProvider,
    val dataSourceProvider: BaseProvider<
        CacheSessionDataSource,
        >,
    val sessionCachePostProvider: CacheSettingsProvider,
    val nightModeProvider: BaseProvider<NightModeChecker>,
    val dispatcherProvider: DispatcherProvider,
) : Provider<ToolbarComponent> {
    /**
     * Four providers return broader types and are cast to the concrete classes the component
     * expects; a different implementation makes get throw.
     */
    override fun get(): ToolbarComponent =
        ToolbarComponent(
            contextProvider.get(),
            loggerProvider.get(),
            managerProvider.get(),
            repositoryProvider.get(),
            notificationProvider.get() as NotificationFactory,
            controllerProvider.get() as ThemeController,
            dataSourceProvider.get(),
            sessionCachePostProvider.get() as CacheSettings,
            nightModeProvider.get(),
            dispatcherProvider.get() as CoroutineDispatcher,
        )
}
