package com.lanvora.content.di

import analytics.model.AnalyticsTracker
import android.content.Context
import app.context.ContextHolder
import app.device.StringResolver
import app.device.VersionUtils
import app.launch.MainActivityLauncher
import app.minusone2.MaxDelayUseCase
import app.minusone3.MinusOneCardsBuilder
import app.uri.UriFactory
import app.widget2.PublisherIconsRemoteViews
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import intents.MinusOneActivityPendingIntentBuilder
import kotlinx.coroutines.CoroutineScope
import minusone.MinusOneArticleMapper
import minusone.data.MinusOneFeedRepository

/**
 * What the minus-one page takes: the cards that MinusOneService (app.minusone.ServiceInjection)
 * hands to the Google app, and the launcher, tracker and mapper that MinusOneActivity
 * (app.minusone.ActivityInjection), which the cards' clicks open, takes.
 */
@Module
@InstallIn(SingletonComponent::class)
object MinusOneModule {

    @Provides
    internal fun minusOneCardsBuilder(
        @ApplicationContext context: Context,
        repository: MinusOneFeedRepository,
        stringResolver: StringResolver,
        tracker: AnalyticsTracker,
        maxDelayUseCase: MaxDelayUseCase,
        scope: CoroutineScope,
        articleMapper: MinusOneArticleMapper,
    ): MinusOneCardsBuilder = MinusOneCardsBuilder(
        repository,
        ContextHolder(context),
        MinusOneActivityPendingIntentBuilder(context),
        articleMapper,
        PublisherIconsRemoteViews(stringResolver),
        tracker,
        maxDelayUseCase,
        scope,
    )

    @Provides
    fun versionUtils(): VersionUtils = VersionUtils()

    @Provides
    fun minusOneArticleMapper(): MinusOneArticleMapper = MinusOneArticleMapper()

    @Provides
    fun mainActivityLauncher(@ApplicationContext context: Context, uriFactory: UriFactory, versionUtils: VersionUtils): MainActivityLauncher =
        MainActivityLauncher(context, uriFactory, versionUtils)
}
