package com.lanvora.content.di

import ad.components.AdInitializerDependencies
import ad.components.AppAdInitializer
import ad.components.initializeAds
import android.content.Context
import app.adsdk.AdSdkInitializers
import app.ads.privacy.AdPrivacyInitializer
import app.mraid.MraidInitializer
import app.device.AppSession
import app.device.DeviceInfo2
import app.privacy.PrivacySettingsUpdater
import app.sdk.config.AmazonSdkConfiguration
import app.sdk.config.NimbusSdkConfiguration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Optional
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import prefs.AppPreferences as AdsPreferences
import privacy.ConsentManager
import privacy.consent.CcpaConsentUpdater

/**
 * The start's ad step: ContentApplication's ad initializer runs the app's initializeAds over the
 * networks' initializers that the build holds (AppLovin, Meta, Liftoff, Amazon, Google, Nimbus, and VE's
 * MRAID renderer); the others are not in the build, so their Optionals are empty and the start passes them over.
 */
@Module
@InstallIn(SingletonComponent::class)
object AdStartModule {

    @Provides
    @Singleton
    fun adSdkInitializers(@ApplicationContext context: Context, scope: CoroutineScope): AdSdkInitializers =
        AdSdkInitializers(
            applovinAdSdkInitializer = Optional.of(PrivacySettingsUpdater(context)),
            googleAdSdkInitializer = Optional.of(app.ads2.AdSdkInitializer(context, scope)),
            metaAdSdkInitializer = Optional.of(AdPrivacyInitializer()),
            liftoffAdSdkInitializer = Optional.of(CcpaConsentUpdater()),
            dtAdSdkInitializer = Optional.empty(),
            mintegralAdSdkInitializer = Optional.empty(),
            molocoAdSdkInitializer = Optional.empty(),
            pubmaticAdSdkInitializer = Optional.empty(),
            amazonAdSdkInitializer = Optional.of(app.ads.init.AdSdkInitializer(context)),
            nimbusAdSdkInitializer = Optional.of(ads.init.AdSdkInitializer(context)),
            veAdSdkInitializer = Optional.of(MraidInitializer(context)),
        )

    @Provides
    @Singleton
    fun appAdInitializer(
        scope: CoroutineScope,
        preferences: AdsPreferences,
        deviceInfo: DeviceInfo2,
        appSession: AppSession,
        adNetworks: AdSdkInitializers,
        consentManager: ConsentManager,
    ): AppAdInitializer = AppAdInitializer(
        scope, preferences, deviceInfo, appSession, adNetworks, consentManager,
        NimbusSdkConfiguration(), AmazonSdkConfiguration(),
    )

    @Provides
    @Singleton
    fun adInitializer(scope: CoroutineScope, appAdInitializer: AppAdInitializer): AdInitializerDependencies =
        AdInitializerDependencies(scope) { appAdInitializer.initializeAds() }
}
