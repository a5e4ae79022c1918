/*
 * Collects a one-time snapshot of the briefing feature's state from many repositories and device
 * checks into a single BriefingResult, turns it into JSON with Gson and broadcasts it.
 * runHealthCheck fills the result in a fixed order: app details, launch conditions, an optional
 * screen-off section, an optional time-window section, then history. Each flow is read with
 * first(), so every value is whatever the flow emits first, not a live subscription. The
 * screen-off and time-window sections are set only when their configuration exists, so a result
 * may come without them.
 */
package app.briefings2

import app.briefings.launcher.ScreenStateChecker
import app.briefings5.AppPreferenceStore
import app.briefing.validator.BriefingPendingStateHolder
import app.build.AppVersion
import app.device.AppSession
import app.device.DeviceInfo2
import app.device.ActionManager
import app.notification9.TypedItem
import briefing.config.AppDetails
import briefing.config.BriefingConditions
import briefing.config.BriefingHistory
import briefing.config.BriefingResult
import briefing.config.ScreenOffConditions
import briefing.config.TimeWindowConditions
import data.remote.ErrorSource
import data.remote.FavoriteSource
import data.remote.FeedActions
import data.remote.ModelRepository
import data.remote.PreferencesSource
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

class BriefingsHealthCheck(
    private val context: Context,
    private val appInfoUtil: AppSession,
    private val cacheSessionRepository: FeedActions,
    private val briefingLauncherStrategy: TypedItem,
    private val briefingStateRepository: ActionManager,
    private val briefingsDataSource: AppPreferenceStore,
    private val validationRepository: PreferencesSource,
    private val briefingPendingStateHolder: BriefingPendingStateHolder,
    private val screenStateChecker: ScreenStateChecker,
    private val deviceInfoUtil: DeviceInfo2,
    private val briefingsConfigurationRepository: ModelRepository,
    private val briefingsScreenOffCounterRepository: FavoriteSource,
    private val briefingsSessionRepository: ErrorSource,
    private val gson: Gson
) {
    /**
     * Suspends until each flow read with first() emits. If one of them never emits, the call never
     * finishes and nothing is broadcast. If one completes without emitting, first() throws and the
     * broadcast is skipped as well.
     */
    suspend fun runHealthCheck() {
        val result = BriefingResult()
        val buildId = appInfoUtil.getBuildId()
        val lastUpdateTime = appInfoUtil.getLastUpdateTime()

        val userCacheInfo = cacheSessionRepository.fetchConfig()
        // The state is stored by its enum constant name, so the JSON holds a readable string
        // rather than an ordinal.
        val state = briefingStateRepository.getState().name
        result.setAppDetails(AppDetails(buildId, lastUpdateTime, userCacheInfo, state))

        val config = briefingsConfigurationRepository.modelConfig()
        val deviceNetworkType = briefingLauncherStrategy.getType().name
        val currentScreenIdFlow = briefingsDataSource.observeValue(
            AppPreferenceStore.currentScreenIdKey,
            ""
        )
        val launcherConfig = config.launcherConfig
        // The stored default is already an empty string, but first() can still yield null, which
        // the elvis operator also turns into an empty string.
        val currentScreenId = currentScreenIdFlow.first() ?: ""

        val userEligible = validationRepository.isUserEligible()
        val pending = briefingPendingStateHolder.isPending()
        val permissionGranted = validationRepository.isPermissionGranted()
        val featureEnabled = validationRepository.isFeatureEnabled()
        val deviceSupported = validationRepository.isDeviceSupported()
        val screenOn = screenStateChecker.isScreenOn()
        val powerSaveMode = deviceInfoUtil.isPowerSaveMode()
        result.setBriefingsConditions(
            BriefingConditions(
                deviceNetworkType,
                currentScreenId,
                userEligible,
                pending,
                permissionGranted,
                featureEnabled,
                deviceSupported,
                screenOn,
                powerSaveMode,
                launcherConfig.fullScreenValidator.toString()
            )
        )

        // Screen Off
        val screenOffConfig = launcherConfig.screenOffConfig
        // Without a screen-off config none of these checks run and the screen-off section stays
        // unset, rather than being filled with placeholder values.
        if (screenOffConfig != null) {
            val countReached = validationRepository.isScreenOffCountReached(screenOffConfig.threshold)
            val threshold = screenOffConfig.threshold
            val intervalPassed = validationRepository.isScreenOffIntervalPassed(screenOffConfig.interval, false)
            val interval = screenOffConfig.interval
            // Only the counters' current first emission is captured, so changes after this read
            // are not in the snapshot.
            val counters = briefingsScreenOffCounterRepository.favoritesFlow().first()
            val screenOffCount = validationRepository.getScreenOffCount(0L)
            result.setScreenOff(
                ScreenOffConditions(countReached, threshold, intervalPassed, interval, counters, screenOffCount)
            )
        }

        // Time Window
        val timeWindow = validationRepository.getTimeWindow()
        val timeRange = timeWindow.timeRange
        // The time window itself is always fetched, but the enabled, in-range and valid checks run
        // only when it has a time range.
        if (timeRange != null) {
            val timeWindowEnabled = validationRepository.isTimeWindowEnabled(timeWindow)
            val inTimeRange = validationRepository.isInTimeRange(timeRange)
            val timeWindowValid = validationRepository.isTimeWindowValid(timeWindow)
            result.setTimeWindow(TimeWindowConditions(timeWindowEnabled, inTimeRange, timeWindowValid))
        }

        val versionCode = AppVersion.CODE
        val sessionTime = briefingsSessionRepository.sessionTimeFlow().first()
        // errorFlow is collected once, so name and value come from the same emission; a null pair
        // leaves both null.
        val sessionPair = briefingsSessionRepository.errorFlow().first()
        val sessionName = sessionPair?.first
        val sessionValue = sessionPair?.second
        result.setHistory(BriefingHistory(versionCode, sessionTime, sessionName, sessionValue))

        // The custom action together with an explicit package means only receivers in that one
        // package get the intent. The whole result travels as a single JSON string under the
        // "result" extra.
        val broadcastIntent = Intent("briefings_healthcheck_result").apply {
            setPackage("com.example.briefingshealthcheck")
            putExtra("result", gson.toJson(result))
        }
        // The broadcast is fire-and-forget: the method returns nothing, and whether any receiver
        // handled it is not checked.
        context.sendBroadcast(broadcastIntent)
    }
}
