/*
 * Converts a configuration entity into the settings model. Each topic becomes a NewsCategoryModel
 * whose selection follows its subscription flag, and the text, icon, label and host-app fields are
 * copied across unchanged.
 */
package app.settings.mapper

import app.entity.ZalmeBexConfigurationEntity
import app.zalmebex.model.NewsCategoryModel
import app.zalmebex.ZalmeBexEntity

fun ZalmeBexConfigurationEntity.toSettingsModel(): ZalmeBexEntity {
    // Topic order is kept, and an empty topic list gives an empty category list.
    val categories = topics.map { topic ->
        NewsCategoryModel(
            id = topic.id,
            title = topic.name,
            imageUrl = topic.iconUrl,
            isSelected = topic.isSubscribed
        )
    }

    return ZalmeBexEntity(
        iconUrl = iconUrl,
        description = description,
        categories = categories,
        warningIconUrl = warningIconUrl,
        warningMessage = warningMessage,
        selectAllOptionText = selectAllOptionText,
        deselectAllOptionText = deselectAllOptionText,
        leftActionLabel = leftActionLabel,
        rightActionLabel = rightActionLabel,
        isSettingsFromHostApp = isSettingsFromHostApp
    )
}
