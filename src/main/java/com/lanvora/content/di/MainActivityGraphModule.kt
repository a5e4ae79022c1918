package com.lanvora.content.di

import ad.components.AdComponentProviderImpl
import ad.components.AdEventTracker
import ad.tracker.AdTrackerFactory
import ads.core.TorroZaPixelTrackerImpl
import ads.feed.modular.AdItemBuilder
import app.adslot.AdSlot
import app.googleads.GoogleAdSizes
import app.taboola.TaboolaRecommendationSource
import app.ui.compose.ObstructionStoreImpl
import app.ui.compose.StringSetStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import storage.EventStore

/**
 * Bindings that close the graph of MainActivity's view model (app.content.mainactivity): the ad
 * component provider behind the content repository's ads loader.
 */
@Module
@InstallIn(SingletonComponent::class)
object MainActivityGraphModule {

    @Provides
    internal fun adComponentProvider(
        adViewProvider: AdSlot,
        adEventTracker: AdEventTracker,
        adTrackerFactory: AdTrackerFactory,
        stringSetStore: StringSetStore,
        obstructionStore: ObstructionStoreImpl,
        eventStore: EventStore,
        adItemBuilder: AdItemBuilder,
        googleAdSizes: GoogleAdSizes,
        taboolaRecommendationSource: TaboolaRecommendationSource,
        torroZaPixelTracker: TorroZaPixelTrackerImpl,
    ): AdComponentProviderImpl = AdComponentProviderImpl(
        adViewProvider, adEventTracker, adTrackerFactory, stringSetStore, obstructionStore, eventStore,
        adItemBuilder, googleAdSizes, taboolaRecommendationSource, torroZaPixelTracker,
    )
}
