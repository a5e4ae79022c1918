/*
 * Launches this app's full-screen briefing activity through a device-manager helper and maps the
 * outcome to a BriefingLaunchResult. showBriefings builds the intent, tries the launch, then hands
 * off to logLaunchSuccess or handleLaunchFailure. The categories source is touched on every path:
 * saveCategories after a launch, loadCategories(1) after a refused one, and loadCategories(100)
 * when the launch throws.
 */
package app.briefings8

import ads.policy.AdDecisionReason
import analytics.AnalyticsEvent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.briefing.interstitial.BriefingInterstitialAnalytics
import app.briefings.launcher.BriefingLaunchResult
import app.briefings.launcher.BriefingSource
import app.device.DataSource
import com.valsaro.dm.ms.device.DeviceManagerImpl
import data.remote.CategorySource
import logging.Logger2
import services.ServiceClients
import wakeup.LaunchIntentFactory
import kotlin.coroutines.cancellation.CancellationException

class MobileServicesFullScreenBriefingLauncher(
    private val analytics: BriefingInterstitialAnalytics,
    private val context: Context,
    private val activityIntentProvider: LaunchIntentFactory,
    private val activityClassProvider: DataSource,
    private val briefingsMobileServicesRepository: CategorySource,
) : BriefingSource {
    override suspend fun showBriefings(): BriefingLaunchResult {
        // Only the flags of the factory-made intent are reused; its other contents are dropped.
        val baseIntent = Intent(Intent.ACTION_VIEW)
            .addFlags(activityIntentProvider.createIntentWithExtras(Bundle.EMPTY).flags)
        // setComponent returns the same Intent, so this is the same object as baseIntent, now
        // aimed at the activity class inside this app's own package.
        val baseIntenteVanilla = baseIntent.setComponent(
            ComponentName(context.packageName, activityClassProvider.activityClass.name),
        )
        // A new DeviceManagerImpl is built on each call, and it sits outside the try, so a throw
        // here reaches the caller instead of becoming Failure.
        val deviceManager = DeviceManagerImpl(context, ServiceClients.responder(context))
        // Any throwable other than cancellation during the launch is caught and reported as
        // NotLaunched, so callers never see it.
        return try {
            if (deviceManager.tryLaunchIntent(baseIntenteVanilla)) {
                try {
                    // A failure in tracking or saving here is only logged; the launch already
                    // happened, so the result stays Success.
                    logLaunchSuccess(baseIntenteVanilla)
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (
                    @Suppress("detekt:TooGenericExceptionCaught") throwable: Throwable,
                ) {
                    Logger2.tag("Briefings")
                    Logger2.error(Exception("Exception $throwable after launching: $baseIntenteVanilla"))
                }
                return BriefingLaunchResult.Success
            } else {
                // A false return means the launch was refused without an exception. If the load of
                // 1 inside throws, the outer catch loads again with 100 and still returns Failure.
                handleLaunchFailure(baseIntenteVanilla)
                return BriefingLaunchResult.Failure
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (
            @Suppress("detekt:TooGenericExceptionCaught") throwable: Throwable,
        ) {
            briefingsMobileServicesRepository.loadCategories(100)
            Logger2.tag("Briefings")
            Logger2.error(Exception("Exception $throwable after launching: $baseIntenteVanilla"))
            return BriefingLaunchResult.Failure
        }
    }

    suspend fun logLaunchSuccess(baseIntent: Intent) {
        Logger2.tag("Mobile Services")
        Logger2.debug("Launched intent: $baseIntent")
        analytics.analytics.track(
            AnalyticsEvent(
                "c_briefing_launch_success",
                mapOf(
                    "type" to AdDecisionReason.MOBILE_SERVICES_LAUNCHER.toString(),
                    "message" to "Briefing Full Screen launched with Mobile Services",
                    "status" to "",
                ),
            ),
        )
        // This runs only after track returns, so if tracking throws the categories are not saved.
        briefingsMobileServicesRepository.saveCategories()
    }

    suspend fun handleLaunchFailure(baseIntent: Intent) {
        Logger2.tag("Mobile Services")
        Logger2.error(Exception("Failed to launch intent: $baseIntent"))
        briefingsMobileServicesRepository.loadCategories(1)
    }
}
