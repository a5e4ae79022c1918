package com.lanvora.content.di

import android.content.Context
import app.analytics9.FirebaseAnalyticsStrategy
import app.lambda.StorytellerDelegateImpl
import app.storyteller3.VerticalVideoInitializer
import app.storyteller4.VideoEventHolder
import app.time.Clock
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import eventlog.EventLogger
import kotlinx.coroutines.CoroutineScope
import storage.EventStore
import storyteller.analytics.StorytellerActivityParams
import storyteller.analytics.StorytellerAnalyticsTracker
import storyteller.analytics.TaboolaPixelTracker
import storyteller.analytics.TrackerDependencies
import storyteller.analytics.ViewTimer
import javax.inject.Singleton

/**
 * The Storyteller SDK's start: the VerticalVideoInitializer that the set-up's dispatcher hands the
 * configuration to (API key, theme, delegate, ads module), and the delegate that gets the SDK's user
 * activities (analytics through StorytellerAnalyticsTracker, engagement events through VideoEventHolder).
 */
@Module
@InstallIn(SingletonComponent::class)
object StorytellerStartModule {

    @Provides
    @Singleton
    fun verticalVideoInitializer(
        @ApplicationContext context: Context,
        scope: CoroutineScope,
        delegate: StorytellerDelegateImpl,
    ): VerticalVideoInitializer = VerticalVideoInitializer(context, scope, delegate)

    @Provides
    @Singleton
    fun storytellerDelegate(tracker: StorytellerAnalyticsTracker, scope: CoroutineScope): StorytellerDelegateImpl =
        StorytellerDelegateImpl(tracker, VideoEventHolder(scope))

    /** The impression sending's dependencies: its logger hands the application context to the sender. */
    @Provides
    fun storytellerAnalyticsTracker(
        analytics: FirebaseAnalyticsStrategy,
        scope: CoroutineScope,
        store: EventStore,
        @ApplicationContext context: Context,
    ): StorytellerAnalyticsTracker = StorytellerAnalyticsTracker(
        analytics,
        scope,
        StorytellerActivityParams(),
        TrackerDependencies(scope, store, TaboolaPixelTracker(ViewTimer(Clock())), EventLogger { context }),
    )
}
