package app.factory

import app.entity.ActionItemEntity
import app.entity.AppsConfigurationEntity

/**
 * Builds the apps configuration that the user's apps settings produce.
 */
class ToolbarFactory {

    /**
     * The given configuration with [actionItemList] as its action items, stamped with the current
     * time in whole seconds (the updatedAt that the upload sends).
     */
    fun getOrCreateUpdatedAppsConfiguration(
        appsConfiguration: AppsConfigurationEntity,
        actionItemList: List<ActionItemEntity>,
    ): AppsConfigurationEntity =
        appsConfiguration.copy(
            actionItemList = actionItemList,
            updatedAt = System.currentTimeMillis() / 1000,
        )
}
