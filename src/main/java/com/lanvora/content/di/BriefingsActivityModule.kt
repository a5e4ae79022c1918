package com.lanvora.content.di

import ads.policy.IdentifiedItem
import ads.policy.SessionIdProvider
import android.content.Context
import app.analytics9.FirebaseAnalyticsStrategy
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.device.ClockProvider
import app.notification9.TimedItem
import app.runtime.NotificationIntentFactory
import app.uri.UriFactory
import briefings.ads.FailedAdItemsCollector
import content.entrypoints.BriefingsNavigationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import data.remote.ModelRepository
import data.remote.PreferencesSource
import javax.inject.Singleton

/**
 * What the briefings screen (BriefingsActivity) and its view model (launcher.BriefingsActivityViewModel) take.
 */
@Module
@InstallIn(SingletonComponent::class)
object BriefingsActivityModule {

    /** One campaign id for the app: the view model starts a new one, the briefing's analytics read it. */
    @Provides
    @Singleton
    fun briefingsCampaignIdProvider(): IdentifiedItem = SessionIdProvider()

    @Provides
    internal fun briefingInterstitialAnalytics(
        campaignIdProvider: IdentifiedItem,
        analytics: FirebaseAnalyticsStrategy,
        settings: ModelRepository,
        validatorStrategy: TimedItem,
        validationRepository: PreferencesSource,
        clock: ClockProvider,
    ): BriefingInterstitialAnalytics =
        BriefingInterstitialAnalytics(campaignIdProvider, analytics, settings, validatorStrategy, validationRepository, clock)

    /** One for the app: the background preloader fills it, the briefings screen clears it when it closes. */
    @Provides
    @Singleton
    fun failedAdItemsCollector(): FailedAdItemsCollector = FailedAdItemsCollector()

    @Provides
    fun briefingsNavigationManager(
        @ApplicationContext context: Context,
        uriFactory: UriFactory,
        intentFactory: NotificationIntentFactory,
    ): BriefingsNavigationManager = BriefingsNavigationManager(context, uriFactory, intentFactory)
}
