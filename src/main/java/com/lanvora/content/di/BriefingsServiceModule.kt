package com.lanvora.content.di

import android.app.NotificationManager
import android.content.Context
import app.device.StringResolver
import app.misc.placeholder.IntentFactory
import app.misc.placeholder.PlaceholderSource
import app.notification7.NotificationPendingIntentFactory
import app.notifications5.NotificationChannelSetup
import app.notifications5.ServiceLauncher
import app.runtime.NotificationIntentFactory
import app.uri.UriFactory
import app.webbridge.AppInfo
import content.entrypoints.BriefingsNavigationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import wakeup.LaunchIntentFactory

/**
 * What the briefings' alarm receiver (ServiceLauncher) and foreground service (NotificationChannelSetup)
 * take from the application's graph through their entry points.
 */
@Module
@InstallIn(SingletonComponent::class)
object BriefingsServiceModule {

    @Provides
    fun serviceLauncher(@ApplicationContext context: Context): ServiceLauncher = ServiceLauncher(context)

    /** The app's name, package and version name, from the package manager. */
    @Provides
    fun appInfo(@ApplicationContext context: Context): AppInfo = AppInfo(
        context.applicationInfo.loadLabel(context.packageManager).toString(),
        context.packageName,
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
    )

    /** The app's launch intents: MainActivity's, and BriefingsActivity's for a briefing with its extras. */
    @Provides
    fun launchIntentFactory(@ApplicationContext context: Context): LaunchIntentFactory = IntentFactory(context, PlaceholderSource())

    /** The notifications' intents (the briefings' and the in-app update's), opened through the launch intents. */
    @Provides
    fun notificationIntentFactory(
        @ApplicationContext context: Context,
        uriFactory: UriFactory,
        appInfo: AppInfo,
        launchIntents: LaunchIntentFactory,
    ): NotificationIntentFactory = NotificationIntentFactory(
        context,
        appInfo,
        NotificationPendingIntentFactory(context, uriFactory, launchIntents),
    )

    @Provides
    fun notificationChannelSetup(
        @ApplicationContext context: Context,
        uriFactory: UriFactory,
        intentFactory: NotificationIntentFactory,
        stringResolver: StringResolver,
    ): NotificationChannelSetup = NotificationChannelSetup(
        context,
        context.getSystemService(NotificationManager::class.java)!!,
        BriefingsNavigationManager(context, uriFactory, intentFactory),
        stringResolver,
    )
}
