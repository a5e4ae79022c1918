/*
 * Fetches the onboarding screen configuration, then either records that onboarding is disabled or
 * stores its three screens through the dialog config DAO. The three screens are the main screen,
 * the offline screen and the tutorial video screen. runOnboardingCheck drives the fetch and
 * chooses the path. loadScreenInfo maps each protobuf section to its own entity and inserts it.
 */
package app.home

import app.clips.factory.putBooleanAndApply
import app.config.OnboardingConfigCheck
import app.consent3.NotificationScreenConfig
import app.entity.OnboardingScreenConfigurationEntity
import app.entity.OnboardingScreenOfflineConfigurationEntity
import app.entity.OnboardingTutorialScreenInfoEntity
import app.mapper.toCheckItems
import app.result2.Result
import app.state.holder.CacheSessionDataSource
import app.state.holder.CacheUserPreferencesDataSource
import app.state.holder.CacheOnboardingConfigDataSource
import app.consent3.NotificationScreenConfig.CheckItem
import com.google.protobuf.Internal
import app.sync.SyncException
import cache.network.CacheNetworkResultRepository
import toolbar.request.ToolbarRequestFetcher

/**
 * sessionSource is only handed to CacheNetworkResultRepository and is not kept as a property here.
 */
class OnboardingScreenLoader(
    private val screenRepository: ToolbarRequestFetcher,
    private val screenStore: CacheOnboardingConfigDataSource,
    private val onboardingPrefs: CacheUserPreferencesDataSource,
    private val screenConverter: OnboardingConfigCheck,
    sessionSource: CacheSessionDataSource,
) : CacheNetworkResultRepository(sessionSource) {

    /**
     * Inserts run in order: main, offline, tutorial. A throw from any cast or insert stops the
     * later ones, so earlier screens can be stored while later ones are not. Each entity takes the
     * id of its own proto section.
     */
    private suspend fun loadScreenInfo(response: NotificationScreenConfig) {
        response.screenInfo.apply {
            // Both casts depend on the runtime list types of the protobuf fields; a different list
            // type makes checkItems fail with ClassCastException.
            val screenEntity = OnboardingScreenConfigurationEntity(
                id = id,
                rotatingImageUrls = rotatingImageUrlsList as List<String>,
                headerLabel = headerLabel,
                checkItems = (checkItems as Internal.ProtobufList<CheckItem>).toCheckItems(),
                rightActionLabel = rightActionLabel,
                leftActionLabel = leftActionLabel
            )
            screenStore.database.dialogConfigDao()
                .insertScreenConfiguration(screenEntity)
        }
        response.offlineScreenInfo.apply {
            val entity = OnboardingScreenOfflineConfigurationEntity(
                id = id,
                headerLabel = this.headerLabel,
                description = this.description,
                actionLabel = this.actionLabel
            )
            screenStore.database.dialogConfigDao()
                .insertOfflineConfiguration(entity)
        }
        response.videoScreenInfo.apply {
            // The light and dark video URLs are stored as separate fields, both taken from
            // videoScreenInfo.
            val screenEntity = OnboardingTutorialScreenInfoEntity(
                id = id,
                headerLabel = headerLabel,
                videoUrl = videoUrl,
                videoUrlDark = videoDarkUrl,
                checkItems = (checkItems as Internal.ProtobufList<CheckItem>).toCheckItems(),
                rightActionLabel = rightActionLabel,
                leftActionLabel = leftActionLabel
            )
            screenStore.database.dialogConfigDao()
                .insertTutorialScreenInfo(screenEntity)
        }
    }

    /**
     * A disabled config only sets onboarding_disabled to true and stores no screens, and no path
     * here sets the flag back to false. Failure is rethrown as SyncException, so callers must
     * handle it. Loading returns without any change.
     */
    suspend fun runOnboardingCheck() {
        when (val result = fetchSessionWhen(screenRepository, screenConverter)) {
            is Result.Success -> {
                val imageInfo = result.value as NotificationScreenConfig
                if (imageInfo.isDisabled) {
                    onboardingPrefs.preferences.putBooleanAndApply("onboarding_disabled", true)
                } else {
                    loadScreenInfo(imageInfo)
                }
            }

            is Result.Failure -> throw SyncException(result.failureReason)
            is Result.Loading -> Unit
        }
    }
}
