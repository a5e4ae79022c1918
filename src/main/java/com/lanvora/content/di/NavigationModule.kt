package com.lanvora.content.di

import ad.components.AdViewProviderImpl
import android.content.Context
import app.adslot.AdSlot
import app.adslot.BannerAdSlot
import app.adslot.NativeAdSlot
import app.adslot.RewardedAdSlot
import app.analytics2.FirebaseEventLogger
import app.analytics9.FirebaseAnalyticsStrategy
import app.bridge3.AppBridge
import app.bridge3.AppNavigator
import app.content.mainactivity.AnalyticsTracker
import app.device.StringResolver
import app.feed.text.UriDecoder
import app.navigation6.NavControllerFactory
import app.navigation6.NavControllerFactoryImpl
import app.uri.UriFactory
import com.lanvora.content.R
import dagger.BindsOptionalOf
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Optional
import javax.inject.Singleton

/**
 * Bindings for MainActivity's injected fields and MainActivityViewModel's constructor, for those
 * whose classes are in the build.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationModule {

    /** The ad view providers that AdViewProviderImpl picks from; each one is absent until bound. */
    @BindsOptionalOf
    abstract fun rewardedAdSlot(): RewardedAdSlot

    @BindsOptionalOf
    abstract fun bannerAdSlot(): BannerAdSlot

    @BindsOptionalOf
    abstract fun nativeAdSlot(): NativeAdSlot

    companion object {

        /** One navigator for the app: MainActivity's nav controller is handed to it (setEventListener). */
        @Provides
        @Singleton
        fun appBridge(): AppBridge = AppNavigator()

        @Provides
        fun navControllerFactory(appBridge: AppBridge): NavControllerFactory = NavControllerFactoryImpl(appBridge)

        /** Decodes the screens' navigation arguments. */
        @Provides
        fun uriDecoder(): UriDecoder = UriDecoder()

        /** Routes and deep-link patterns under the app's deep link scheme. */
        @Provides
        @Singleton
        fun uriFactory(@ApplicationContext context: Context): UriFactory =
            UriFactory(UriDecoder(), context.getString(R.string.deep_link_scheme))

        @Provides
        @Singleton
        fun adSlot(
            rewardedAdSlot: Optional<RewardedAdSlot>,
            bannerAdSlot: Optional<BannerAdSlot>,
            nativeAdSlot: Optional<NativeAdSlot>,
        ): AdSlot = AdViewProviderImpl(rewardedAdSlot, bannerAdSlot, nativeAdSlot)

        @Provides
        fun stringResolver(@ApplicationContext context: Context): StringResolver = StringResolver(context.resources)

        @Provides
        @Singleton
        fun mainActivityAnalyticsTracker(
            analytics: FirebaseAnalyticsStrategy,
            eventLogger: FirebaseEventLogger,
        ): AnalyticsTracker = AnalyticsTracker(analytics, eventLogger)
    }
}
