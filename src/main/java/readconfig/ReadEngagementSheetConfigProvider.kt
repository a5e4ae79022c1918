/*
 * Supplies two read-section configurations through the ads session contract. adsSession builds a
 * cached fetcher around the remote read configuration, storing it through readConfigurationDao.
 * adsConsent reads Remote Config keys on each call and builds an engagement sheet model, or null
 * when required values are missing. The two methods share only the injected sources.
 */
package readconfig

import app.appconfiguration.AppConfigurationDaos
import app.cache.DefaultCacheHandler
import app.feed.routing.ConfigMapper
import app.gamification5.ConfigParseException
import app.models.ReadConfigurationModel
import app.network.AppConfigFetcher
import app.notifications4.NotificationsOptInOption
import app.notifications4.TelvaRixScreenModel
import app.remoteconfig3.NotificationsSheetOptionListType
import app.remoteconfig3.RemoteConfigSource
import app.result.Failure
import app.result.Success
import com.lanvora.lib.remoteconfig.model.engagement.NotificationsSheetOptionConfigResponse
import data.remote.AdsSessionProvider
import timber.log.Timber

class ReadEngagementSheetConfigProvider(
    private val appConfigSource: AppConfigurationDaos,
    private val featureStore: AppConfigFetcher,
    private val remoteConfig: RemoteConfigSource,
    private val scope: DefaultCacheHandler,
) : AdsSessionProvider {

    /**
     * Passes createFetcher five lambdas: fetcher gets the remote data, inserter saves into
     * readConfigurationDao, mapper uses ConfigMapper.toReadConfig, converter copies seven
     * persisted fields in order into ReadConfigurationModel, and flowReference observes the same
     * DAO.
     */
    override fun adsSession() =
        scope.createFetcher(
            fetcher =
            suspend {
                // Calls featureStore with Unit and narrows Success to its read section, rebuilding
                // Failure with the same reason; any other result type throws
                // NoWhenBranchMatchedException.
                when (val result = featureStore(Unit)) {
                    is Failure -> Failure(result.failureReason)
                    is Success -> Success(result.value.read)
                    else -> throw NoWhenBranchMatchedException()
                }
            },
            inserter = { config -> appConfigSource.readConfigurationDao.saveReadConfiguration(config) },
            mapper = { ConfigMapper.toReadConfig(it) },
            converter = { persistentData ->
                ReadConfigurationModel(
                    persistentData.cachingFrequencyHours,
                    persistentData.noFeedErrorText,
                    persistentData.noFeedErrorImageUrl,
                    persistentData.noFeedDataText,
                    persistentData.noFeedDataImageUrl,
                    persistentData.privacyPolicyDisclaimerText,
                    persistentData.privacyPolicyCCPADisclaimerText,
                )
            },
            flowReference = {
                appConfigSource.readConfigurationDao
                    .observeReadConfiguration()
            },
        )

    /**
     * Reads every key again on each call, so the result follows the current Remote Config values.
     */
    override fun adsConsent(): TelvaRixScreenModel? {
        val configValueReader = remoteConfig.config
        val enabled = configValueReader.getBoolean("read_engagement_sheet_enabled")
        val title = configValueReader.getString("read_engagement_sheet_title")
        val subtitle = configValueReader.getString("read_engagement_sheet_subtitle")
        val actionLabel = configValueReader.getString("read_engagement_sheet_action_label")
        // Both session counts pass through as Long with no range checks.
        val initialDisplaySessions = configValueReader.getLong("read_engagement_sheet_initial_display_sessions")
        val repeatedDisplaySessions = configValueReader.getLong("read_engagement_sheet_repeated_display_sessions")
        val optInOptionsJson = configValueReader.getString("read_engagement_sheet_opt_in_options")

        Timber.d("JSON=$optInOptionsJson")

        // Options that fail to parse are logged and treated as an empty list, which hides the sheet.
        val listNotNullOrEmpty = runCatching {
            // Uses an explicit list type token so elements deserialize as
            // NotificationsSheetOptionConfigResponse; a null parse result also becomes an empty
            // list through orEmpty.
            configValueReader.getDataStore().fromJson<List<NotificationsSheetOptionConfigResponse>>(
                optInOptionsJson,
                NotificationsSheetOptionListType().type,
            )
        }
            .onFailure { exception ->
                Timber.e(
                    ConfigParseException(
                        "Error parsing JSON from " +
                            "Remote Config with key=read_engagement_sheet_opt_in_options and value $optInOptionsJson",
                    ),
                )
            }
            .getOrNull().orEmpty()

        return when {
            // Title, action label and at least one option are required; subtitle may be empty, and
            // enabled does not gate the result, so a disabled sheet still yields a model. Example:
            // a set title with an empty label returns null.
            title.isNotEmpty() && actionLabel.isNotEmpty() && listNotNullOrEmpty.isNotEmpty() -> {
                TelvaRixScreenModel(
                    enabled,
                    title,
                    subtitle,
                    actionLabel,
                    initialDisplaySessions,
                    repeatedDisplaySessions,
                    listNotNullOrEmpty.map { NotificationsOptInOption(it.key, it.label) },
                )
            }

            else -> null
        }
    }
}
