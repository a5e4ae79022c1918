package com.lanvora.content.di

import ads.admanager.ApsAdLoader
import ads.compose.AdmobInspector
import ads.compose.GoogleAdViewProviderImpl
import ads.core.AdCriteria
import ads.holder.VeAdsHolderCache
import ads.core.ReleaseAllCriteria
import ads.nimbus.NimbusAdViewProviderImpl
import android.content.Context
import app.adslot.BannerAdSlot
import app.adslot.NativeAdSlot
import app.ads.google.AdHolderRegistry
import app.ads.google.AdSlotRegistry
import app.coroutines.CoroutineDispatchers
import app.googleads.GoogleAdSizes
import privacy.ConsentManager
import java.util.Optional
import app.adslot.RewardedAdSlot
import app.ads.veads.VeAdViewProviderImpl
import app.device.AppSession
import app.device.DeviceInfo2
import app.sdk.config.NimbusSdkConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The ad slots that NavigationModule declares optional and AdViewProviderImpl routes to: the
 * native slot is Nimbus's provider, the rewarded slot (the AdPlacement configs) the valuation
 * engine's, the banner slot (the AdDetails configs) Google's, which asks Amazon's APS for a bid before
 * it loads an Ad Manager ad with an APS slot (GAM_APS).
 */
@Module
@InstallIn(SingletonComponent::class)
object AdSlotsModule {

    @Provides
    fun adCriteria(): AdCriteria = ReleaseAllCriteria

    @Provides
    @Singleton
    fun nativeAdSlot(
        @ApplicationContext context: Context,
        appSession: AppSession,
        deviceInfo: DeviceInfo2,
        criteria: AdCriteria,
    ): NativeAdSlot = NimbusAdViewProviderImpl(context, NimbusSdkConfiguration(), appSession, deviceInfo, criteria)

    @Provides
    @Singleton
    fun rewardedAdSlot(
        @ApplicationContext context: Context,
        appSession: AppSession,
        criteria: AdCriteria,
    ): RewardedAdSlot = VeAdViewProviderImpl(context, appSession, VeAdsHolderCache, criteria)

    @Provides
    @Singleton
    fun bannerAdSlot(
        @ApplicationContext context: Context,
        criteria: AdCriteria,
        adSizes: GoogleAdSizes,
        consentManager: ConsentManager,
    ): BannerAdSlot = GoogleAdViewProviderImpl(
        context, AdSlotRegistry.instance, AdHolderRegistry, AdmobInspector(), criteria, adSizes,
        CoroutineDispatchers(), consentManager, Optional.of(ApsAdLoader()),
    )
}
