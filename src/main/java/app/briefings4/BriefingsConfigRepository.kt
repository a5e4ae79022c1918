/*
 * Builds briefing models from three sources: stored briefing settings with their time windows,
 * remote UI strings and flags, and remote launcher settings that are partly stored as JSON. Each
 * method reads its source again on every call, and nothing is kept between calls. Malformed
 * launcher or validator settings are logged and replaced with their DEFAULT values. A negative
 * initial delay throws instead. updateModel chooses either the time-window model or the launcher
 * configuration, depending on the timing type, to report a daily briefing limit.
 */
package app.briefings4

import app.briefing.typetokens.FullScreenValidatorTypeToken
import app.briefing.typetokens.RemoteFileStore
import app.briefing.typetokens.RemoteStorageComposite
import app.briefing.typetokens.UserAreaBriefingLauncherTypeToken
import app.briefings.data.BriefingsConfigurationLoader
import app.launcher.config.LauncherConfigParser
import app.notification9.TimedItem
import briefing.BriefingsConfiguration
import briefing.BriefingsConfigurationModel
import briefing.BriefingsPopupConfigurationModel
import briefing.BriefingsSettingsCogConfigurationModel
import briefing.BriefingsUIConfigurationModel
import briefing.FullScreenValidator
import briefing.ScreenOffCounterStrategy
import briefing.TimeWindowModel
import briefing.UserAreaBriefingLauncher
import briefing2.BriefingConfigurationWithTimeWindows
import com.lanvora.lib.remoteconfig.model.briefings.FullScreenValidatorResponse
import com.lanvora.lib.remoteconfig.model.briefings.UserAreaBriefingLauncherResponse
import data.remote.ModelRepository
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import logging.Logger2
import app.gamification5.ConfigParseException

internal class BriefingsConfigRepository(
    private val configurationSource: BriefingsConfigurationLoader,
    private val uiConfigSource: RemoteStorageComposite,
    private val mapper: LauncherConfigParser,
    private val launcherConfigSource: RemoteFileStore,
) : ModelRepository {

    /**
     * Reads the stored configuration and the current wall-clock time in the device time zone. It
     * pairs the configured limits with the time window that is active now, or with null when no
     * window is active. For duplicate ids, only the first window is kept before disabled windows
     * are dropped.
     */
    override suspend fun loadModels(): BriefingsConfigurationModel {
        val configurationEntity: BriefingConfigurationWithTimeWindows = configurationSource.load()
        val timeProvider = mapper.deviceInfoUtil
        val now = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(System.currentTimeMillis()),
            timeProvider.timeZoneId
        ).toLocalTime()

        // The active window is the last enabled one whose range contains the current time;
        // the start counts as reached within the same second.
        val activeTimeWindow = configurationEntity.timeWindows
            .distinctBy { it.id }
            .filter { it.enabled }
            .lastOrNull { timeWindow ->
                val start = LauncherConfigParser.parseLocalTime(timeWindow.startTime) ?: return@lastOrNull false
                // Matching hour, minute and second also accepts a start equal to now, which
                // isBefore alone rejects. Fractions of a second are ignored in that check.
                val startReached = start.isBefore(now) ||
                    (start.hour == now.hour && start.minute == now.minute && start.second == now.second)
                var end = LauncherConfigParser.parseLocalTime(timeWindow.endTime) ?: return@lastOrNull false
                // An end of 00:00 counts as the end of the day, so a window from 22:00 to 00:00 is
                // active at 23:30. A window such as 22:00 to 02:00 is not active at 23:00, because
                // now must be before its end.
                if (end == LocalTime.MIDNIGHT) {
                    end = LocalTime.MAX
                }
                startReached && now.isBefore(end)
            }

        val configuration = configurationEntity.briefingConfigurationEntity
        val briefingsIntervalMinutes = configuration.minIntervalBetweenBriefingsSeconds
        val sessionTimeoutMinutes = configuration.refreshIntervalSeconds
        val maxBriefingsPerDay = configuration.maxBriefingsPerDay

        // The chosen window's times are parsed again, and its counts are narrowed to Int for the
        // model.
        val timeWindowModel = activeTimeWindow?.let { timeWindow ->
            val id = timeWindow.id
            val name = timeWindow.title
            val start = LauncherConfigParser.parseLocalTime(timeWindow.startTime) ?: return@let null
            var end = LauncherConfigParser.parseLocalTime(timeWindow.endTime) ?: return@let null
            if (end == LocalTime.MIDNIGHT) {
                end = LocalTime.MAX
            }
            TimeWindowModel(
                id,
                name,
                start,
                end,
                timeWindow.itemsCount.toInt(),
                timeWindow.maxNumberOfOccurrence.toInt(),
                timeWindow.enabled
            )
        }

        return BriefingsConfigurationModel(briefingsIntervalMinutes, sessionTimeoutMinutes, maxBriefingsPerDay, timeWindowModel)
    }

    /**
     * Assembles the UI model from values read once per call from two storages. Titles, the
     * settings cog and notification texts come from the outer storage, and popup settings come
     * from the inner one. The result is a plain model, not a stream.
     */
    override fun modelFlow(): BriefingsUIConfigurationModel {
        val remoteStorage = uiConfigSource.remoteStorage
        val title = remoteStorage.getString("briefings_title")
        val moreItemsButtonLabel = remoteStorage.getString("briefings_more_items_button_label")

        val popupStorage = uiConfigSource.innerStorage.remoteStorage
        val popupEnabled = popupStorage.getBoolean("briefings_settings_popup_enabled")
        val popupMaxDisplayCount = popupStorage.getLong("briefings_settings_popup_max_display_count")
        // The popup is active only when it is enabled and allows at least one display. Its count
        // is the configured maximum when enabled, and 0 otherwise. For example: enabled with a
        // maximum of 0 gives inactive and 0; disabled with a maximum of 3 gives inactive and 0;
        // enabled with a maximum of 3 gives active and 3.
        val popupActive = if (popupMaxDisplayCount <= 0L) false else popupEnabled
        val popupDisplayCount = if (popupEnabled) popupMaxDisplayCount.toInt() else 0
        val popupTitle = popupStorage.getString("briefings_settings_popup_title")
        val popupSubtitle = popupStorage.getString("briefings_settings_popup_subtitle")
        val popupCtaLabel = popupStorage.getString("briefings_settings_popup_cta_label")

        val cogEnabled = remoteStorage.getBoolean("briefings_settings_cog_enabled")
        val cogImageUrl = remoteStorage.getString("briefings_settings_cog_image_url")
        val otaNotificationTitle = remoteStorage.getString("briefings_ota_notification_title")
        val otaNotificationSubtitle = remoteStorage.getString("briefings_ota_notification_subtitle")

        return BriefingsUIConfigurationModel(
            title,
            moreItemsButtonLabel,
            BriefingsPopupConfigurationModel(popupActive, popupDisplayCount, popupTitle, popupSubtitle, popupCtaLabel),
            BriefingsSettingsCogConfigurationModel(cogEnabled, cogImageUrl),
            otaNotificationTitle,
            otaNotificationSubtitle
        )
    }

    /**
     * Builds the launcher configuration from remote values by parsing and checking two JSON
     * entries. When either entry fails, the failure is logged and that entry's DEFAULT is used
     * instead of throwing.
     */
    override fun modelConfig(): BriefingsConfiguration {
        val remoteStorage = launcherConfigSource.remoteStorage
        val initialDelay = remoteStorage.getLong("briefings_configuration_initial_delay_minutes")
        // A negative delay throws IllegalArgumentException out of this method, unlike the JSON
        // entries below, which fall back to defaults.
        require(initialDelay >= 0L) { "Time cannot be negative" }

        val launcherJson = remoteStorage.getString("briefings_configuration_user_area_launcher")
        Logger2.tree.debug("JSON=$launcherJson")
        // Any Throwable from parsing is logged and yields null. The null is then turned into the
        // DEFAULT launcher further down.
        val launcherResponse: UserAreaBriefingLauncherResponse? = try {
            remoteStorage.dataStore.fromJson(launcherJson, UserAreaBriefingLauncherTypeToken().type)
        } catch (e: Throwable) {
            Logger2.tree.error(
                ConfigParseException(
                    "Error parsing JSON from Remote Config with key=briefings_configuration_user_area_launcher and value $launcherJson"
                )
            )
            null
        }

        val validatorJson = remoteStorage.getString("briefings_full_screen_validator")
        Logger2.tree.debug("JSON=$validatorJson")
        val validatorResponse: FullScreenValidatorResponse? = try {
            remoteStorage.dataStore.fromJson(validatorJson, FullScreenValidatorTypeToken().type)
        } catch (e: Throwable) {
            Logger2.tree.error(
                ConfigParseException(
                    "Error parsing JSON from Remote Config with key=briefings_full_screen_validator and value $validatorJson"
                )
            )
            null
        }

        val touchNotifyAlwaysState = remoteStorage.getString("briefings_headlines_package_notify_move_to_front")

        // Each error inside runCatching becomes a failure, which is logged under the mapper tag
        // and replaced by UserAreaBriefingLauncher.DEFAULT. Any exception thrown by the strategy
        // parser ends the same way.
        val launcherResult = runCatching {
            val strategy = launcherResponse?.strategy
            if (launcherResponse == null || strategy == null) {
                error("Briefings Launcher Strategy Config is null or misconfigured")
            }
            val launcherStrategy = LauncherConfigParser.parseBriefingsLauncherStrategy(strategy)
            val flavourSupport = mapper.fullScreenLauncherAvailability
            // The content-provider and mobile-services strategies both need the full-screen
            // launcher to be available in this build. Other strategies pass this check.
            if (launcherStrategy == UserAreaBriefingLauncher.LauncherStrategy.CONTENT_PROVIDER && !flavourSupport.isEnabled ||
                launcherStrategy == UserAreaBriefingLauncher.LauncherStrategy.MOBILE_SERVICES && !flavourSupport.isEnabled
            ) {
                error("$strategy not supported by current flavour. Will default to ${UserAreaBriefingLauncher.DEFAULT.strategy.value}")
            }
            // A fallback threshold of zero or less is stored as null, which
            // AboveFailuresThresholdFlow turns into a constant false. For example, 5 stays 5 and 0
            // becomes null.
            UserAreaBriefingLauncher(launcherStrategy, launcherResponse.fallbackThreshold?.takeIf { it > 0 })
        }
        launcherResult.exceptionOrNull()?.let {
            Logger2.tree.tag("BriefingsConfigurationMapper")
            Logger2.tree.error(it)
        }
        val userAreaBriefingLauncher = launcherResult.getOrDefault(UserAreaBriefingLauncher.DEFAULT)

        val validatorResult = runCatching {
            // A missing expiration time falls back to its default, but a missing response or
            // strategy name fails the whole validator.
            requireNotNull(validatorResponse) { "Briefings FS Validator Config is null" }
            val strategyName = requireNotNull(validatorResponse.strategy) { "Briefings FS Validator Config is misconfigured" }
            val pendingStateExpirationTimeMinutes = validatorResponse.pendingStateExpirationTimeMinutes
                ?: FullScreenValidator.DEFAULT_EXPIRATION_MINUTES
            val strategy = LauncherConfigParser.parseFullScreenValidatorStrategy(strategyName)
            when (strategy) {
                FullScreenValidator.ValidatorStrategy.TIME_WINDOW ->
                    FullScreenValidator(strategy, null, pendingStateExpirationTimeMinutes)

                FullScreenValidator.ValidatorStrategy.SCREEN_OFF_COUNTER -> {
                    val screenOffCounterStrategy = requireNotNull(validatorResponse.screenOffCounterStrategy) {
                        "Screen Off Counter Strategy is null"
                    }
                    // A countBetweenBriefings of 0 or -1 fails the block, so
                    // FullScreenValidator.DEFAULT is used instead.
                    val countBetweenBriefings = screenOffCounterStrategy.countBetweenBriefings?.takeIf { it > 0L }
                        ?: error("Screen Off Counter countBetweenBriefings is null, zero or negative")
                    FullScreenValidator(
                        strategy,
                        ScreenOffCounterStrategy(countBetweenBriefings, screenOffCounterStrategy.maxBriefingsPerDay),
                        pendingStateExpirationTimeMinutes
                    )
                }
            }
        }
        validatorResult.exceptionOrNull()?.let {
            Logger2.tree.tag("BriefingsConfigurationMapper")
            Logger2.tree.error(it)
        }
        val fullScreenValidator = validatorResult.getOrDefault(FullScreenValidator.DEFAULT)

        return BriefingsConfiguration(
            initialDelay = initialDelay,
            userAreaBriefingLauncher = userAreaBriefingLauncher,
            fullScreenValidator = fullScreenValidator,
            headlinesPackageNotifyMoveToFront = touchNotifyAlwaysState
        )
    }

    /**
     * Returns the daily briefing limit for the timing type. TIME_WINDOW reloads the stored
     * time-window configuration, and SCREEN_OFF_COUNTER rebuilds the remote launcher
     * configuration.
     */
    override suspend fun updateModel(
        timingType: TimedItem.TimingType,
    ): Int {
        val maxBriefingsPerDay = when (timingType) {
            TimedItem.TimingType.TIME_WINDOW -> {
                loadModels().maxBriefingsPerDay
            }

            TimedItem.TimingType.SCREEN_OFF_COUNTER -> {
                modelConfig().fullScreenValidator.screenOffCounterStrategy?.maxBriefingsPerDay
            }
        }
        // A validator without screen-off counter settings, such as one using TIME_WINDOW, gives a
        // null limit, which is reported as 0.
        return maxBriefingsPerDay?.toInt() ?: 0
    }
}
