/*
 * Converts a fetched shortcut panel into the settings configuration entity, saves it to the
 * settings store, and returns it mapped to the UI model. The model also carries whether the info
 * banner was dismissed. Sponsored shortcuts keep their rating and are kept only when their type is
 * in supportedTypes. Category shortcuts go through filterSupported, and every category is kept
 * even when none of its items remain.
 */
package app.config.repository

import app.consent3.ShortcutInfo
import app.consent3.ShortcutPanel
import app.mapping2.toStory
import app.model2.AppsSettingsModel
import app.settings7.AppsCategory
import app.settings7.AppsSettingsConfigurationEntity
import app.settings7.AppsSettingsInfoPanelEntity
import app.settings7.RatedActionItemEntity
import app.settings7.SponsoredCategoryEntity
import app.shortcut.filterSupported
import app.shortcut.supportedTypes
import app.shortcut.toShortcutEntity
import com.google.protobuf.Internal

/* DomainResult Flow: Data Mapper */
private suspend fun AppsSettingsRepository2.domainResultFlowMapper(
    input: ShortcutPanel,
) =
    input.run {
        // Unsupported types are dropped before mapping. For example, three rated shortcuts of
        // which one has an unsupported type yield two rated entities, each with its original
        // rating.
        val sponsoredAccounts =
            (sponsoredCategory.shortcutsList as List<ShortcutPanel.RatedShortcut>)
                .filter { supportedTypes.contains(it.shortcut.shortcutType) }
                .map { supportedShortcut ->
                    RatedActionItemEntity(
                        rating = supportedShortcut.rating,
                        actionItemEntity =
                            supportedShortcut.shortcut.run(ShortcutInfo::toShortcutEntity),
                    )
                }
        // The entity is saved inside apply before the conversion, so the store holds the full
        // entity while the caller gets only the UI model. The banner flag is read fresh from the
        // preferences on every mapping, defaulting to false.
        AppsSettingsConfigurationEntity(
            /**
             * The ID is always 1, so a single row is stored
             */
            id = 1,
            title = title,
            editTitle = editTitle,
            description = description,
            editDescription = editDescription,
            infoPanel =
                AppsSettingsInfoPanelEntity(
                    iconUrl = input.infoPanel.iconUrl,
                    message = infoPanel.message,
                ),
            sponsoredCategory =
                SponsoredCategoryEntity(
                    name = sponsoredCategory.name,
                    items = sponsoredAccounts,
                ),
            appsCategories =
                categoriesList.map { category ->
                    AppsCategory(
                        name = category.name,
                        items = (category.shortcutsList as Internal.ProtobufList<ShortcutInfo>).filterSupported(),
                    )
                },
            leftActionLabel = leftActionLabel,
            rightActionLabel = rightActionLabel,
            isSettingsFromHostApp = isSettingsOnHostApp,
        ).apply { cacheSettingsStore.save(this) }
            .toStory(
                hasDismissedBanner =
                    preferenceRepository.cacheUserPreferencesDataSource.preferences.getBoolean("apps_settings_info_banner_dismissed", false),
            )
    }

/** The mapper of the apps settings flow (BaseNetworkRepository.buildFlow): stores the fetched panel and maps it. */
class DomainResultFlowMapper(
    private val repository: AppsSettingsRepository2,
) : suspend (ShortcutPanel) -> AppsSettingsModel {
    /**
     * Delegates to the file-private extension, which reads the repository's settings store and
     * preference repository.
     */
    override suspend fun invoke(input: ShortcutPanel) = repository.domainResultFlowMapper(input)
}
