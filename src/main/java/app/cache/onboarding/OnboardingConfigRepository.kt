package app.cache.onboarding

import app.auth2.FailureReason
import app.context.EventLogger
import app.entity.OnboardingCheckItemEntity
import app.model.CheckItems
import app.model.OnboardingBenefitsScreenModel
import app.model.OnboardingModel
import app.model.OnboardingOfflineScreenModel
import app.model.OnboardingTutorialScreenModel
import app.state.holder.ToolbarDataSource
import cache.network.CacheResult

/**
 * The onboarding screens' configuration as the onboarding sync stored it in the toolbar database
 * (its three screen rows). Until all three are stored the result is a failure, and the onboarding
 * screen shows its defaults.
 */
class OnboardingConfigRepository(
    private val dataSource: ToolbarDataSource,
    private val logger: EventLogger,
) : OnboardingConfigCache {

    override suspend fun loadConfiguration(): CacheResult<OnboardingModel> {
        val dao = dataSource.toolbarDatabase.dialogConfigDao()
        val screen = dao.loadScreenConfiguration()
        val offline = dao.loadOfflineConfiguration()
        val tutorial = dao.loadTutorialScreenInfo()
        if (screen == null || offline == null || tutorial == null) {
            logger.logError("Onboarding configuration not stored")
            return CacheResult.Failure(FailureReason.NETWORK_FAILURE)
        }
        return CacheResult.Success(
            OnboardingModel(
                benefitsScreenModel = OnboardingBenefitsScreenModel(
                    imageList = screen.rotatingImageUrls,
                    headerLabel = screen.headerLabel,
                    checkItems = screen.checkItems.toCheckItems(),
                    rightActionLabel = screen.rightActionLabel,
                    leftActionLabel = screen.leftActionLabel,
                ),
                tutorialScreenModel = OnboardingTutorialScreenModel(
                    videoUrl = tutorial.videoUrl,
                    videoUrlDark = tutorial.videoUrlDark,
                    headerLabel = tutorial.headerLabel,
                    checkItems = tutorial.checkItems.toCheckItems(),
                    rightActionLabel = tutorial.rightActionLabel,
                    leftActionLabel = tutorial.leftActionLabel,
                ),
                offlineScreenModel = OnboardingOfflineScreenModel(
                    headerLabel = offline.headerLabel,
                    description = offline.description,
                    actionLabel = offline.actionLabel,
                ),
            ),
        )
    }

    private fun List<OnboardingCheckItemEntity>.toCheckItems(): ArrayList<CheckItems> =
        mapTo(ArrayList(size)) { CheckItems(it.displayLabel, it.checkImageUrl, it.checkImageUrlDark) }
}
