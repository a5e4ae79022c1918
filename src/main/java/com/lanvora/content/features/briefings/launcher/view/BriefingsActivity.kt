/*
 * Hosts the Compose briefings launcher and manages the ads, analytics and kill broadcast around
 * it. onCreate records the source and any push tracking data from the intent, then resets the
 * entry-point flag. It draws the content edge to edge and registers a receiver that finishes the
 * activity on "kill_briefings". onPause and onResume forward to the ad slot. onDestroy destroys
 * the slot unless the next screen is an entry point, logs close analytics, preloads ads,
 * unregisters the receiver and then clears the shared ad collections.
 */
package com.lanvora.content.features.briefings.launcher.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.activity.ComponentActivity as BaseActivity
import app.briefing.ads.BackgroundAdsScheduler as BriefingsBackgroundAdsPreloader
import adconfig.BriefingsAdConfigHolder
import launcher.BriefingsActivityViewModel
import receivers.KillBriefingsReceiver
import app.theme3.AppTheme
import tracking.TrackingModel
import ad.components.AdComponentProviderImpl as AdComponentProvider
import app.adslot.AdSlot
import briefings.ads.FailedAdItemsCollector
import briefings.launcher.BriefingsLauncherContent
import content.entrypoints.BriefingsNavigationManager
import app.uri.UriFactory as DestinationBuilder
import screendestination.BriefingsScreenDestinationHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import privacy.ConsentManager
import androidx.compose.ui.graphics.Color
import counters.LaunchCounter
import logging.Logger2 as Logger

/**
 * The argument names ComponentActivity as the base that the generated Hilt_BriefingsActivity
 * extends.
 */
@AndroidEntryPoint(BaseActivity::class)
class BriefingsActivity : Hilt_BriefingsActivity() {
    // Finishes this activity when the kill broadcast arrives
    private val broadcastReceiver = KillBriefingsReceiver {
        finish()
    }

    @Inject lateinit var briefingFailedAdItemsCollector: FailedAdItemsCollector

    @Inject lateinit var adViewProvider: AdSlot

    @Inject lateinit var briefingsNavigationManager: BriefingsNavigationManager

    @Inject lateinit var adComponentProvider: AdComponentProvider

    @Inject lateinit var briefingsAdConfigHolder: BriefingsAdConfigHolder

    @Inject lateinit var briefingsBackgroundAdsPreloader: BriefingsBackgroundAdsPreloader

    @Inject lateinit var destinationBuilder: DestinationBuilder

    @Inject lateinit var cmp: ConsentManager

    @Inject lateinit var briefingsCurrentScreenDestination: BriefingsScreenDestinationHolder

    private val viewModel: BriefingsActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // The value is null when the extra is absent and is passed through unchanged.
            val source = it.getStringExtra("source")
            viewModel.updateSource(source)

            // The push-open event is logged only when the intent carries a TrackingModel under
            // "notification_data".
            getNotificationData(it)?.let { trackingModel ->
                viewModel.logPushOpenEvent(trackingModel)
            }
        }

        // This is reset on every creation. onDestroy reads it and destroys the ad slot while it is
        // still false.
        briefingsCurrentScreenDestination.isNextScreenEntryPoint = false

        // Lets the content draw behind the system bars, which fits the transparent background
        // passed to AppTheme.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            AppTheme(backgroundColor = Color.Transparent) {
                BriefingsLauncherContent(
                    destinationBuilder = destinationBuilder,
                    navManager = briefingsNavigationManager,
                    cmp = cmp
                )
            }
        }

        // RECEIVER_NOT_EXPORTED restricts delivery to broadcasts from this app. The registration
        // is paired with unregisterReceiver in onDestroy.
        registerReceiver(
            broadcastReceiver,
            IntentFilter("kill_briefings"),
            Context.RECEIVER_NOT_EXPORTED
        )

        viewModel.createBriefingAnalyticsEvent()
        // This counter is incremented on every onCreate, including recreations after configuration
        // changes.
        LaunchCounter.count++
    }

    override fun onDestroy() {
        Logger.tag("Briefings")
        Logger.log("Briefings - onDestroy")

        // When the flag is true, the shared ad slot is left alive for the next screen.
        if (briefingsCurrentScreenDestination.isNextScreenEntryPoint.not()) {
            adViewProvider.destroy()
        }

        viewModel.apply {
            createClosedBriefingAnalyticsEvent()
            updateBriefingsCount()
            updateBriefingsClosedDate()
        }

        briefingsBackgroundAdsPreloader.preloadBriefingsInterstitialAd()

        unregisterReceiver(broadcastReceiver)

        // toSet builds a new set without duplicates before clear() empties the holder, so
        // preloadAds still receives every config.
        adComponentProvider.preloadAds(briefingsAdConfigHolder.adConfigs.toSet())
        briefingsAdConfigHolder.adConfigs.clear()
        briefingFailedAdItemsCollector.clear()

        super.onDestroy()
    }

    override fun onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume.
        adViewProvider.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adViewProvider.resume()
    }

    private fun getNotificationData(intent: Intent): TrackingModel? {
        // The untyped overload is deprecated since API 33. Here the extra's type is inferred from
        // the return type.
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra("notification_data")
    }

    companion object {
        const val initialValue = 0
    }
}
