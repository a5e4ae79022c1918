/*
 * Builds an AppsSettingsModel from a configuration entity, with sections in a fixed order: an
 * optional info banner, an optional editors' choice section, then each app category header
 * followed by its apps. toPage maps action item entities field by field for both the editors'
 * choice items and the suggested apps.
 */
package app.mapping2

import app.model2.ActionItemModel
import app.model2.AppsSettingsModel
import app.model2.EditorChoiceAppModel
import app.model2.Section
import app.entity.ActionItemEntity
import app.settings7.AppsSettingsConfigurationEntity

fun AppsSettingsConfigurationEntity.toStory(hasDismissedBanner: Boolean): AppsSettingsModel {
  val appConfigurationList = buildList {
    // The banner is left out when hasDismissedBanner is set, or when the panel is null or has an empty
    // message.
    if (!hasDismissedBanner) {
      infoPanel?.let {
        if (!it.message.isNullOrEmpty()) {
          // A non-empty message requires iconUrl to be non-null here, and the banner is added as
          // visible.
          add(Section.InfoBanner(it.message, it.iconUrl!!, true))
        }
      }
    }

    // This is skipped when the sponsored category is null or has no items; otherwise its name must
    // be non-null.
    sponsoredCategory
      ?.takeIf { it.items.isNotEmpty() }
      ?.let {
        add(
          Section.EditorsChoiceSection(
            items =
              it.items.map { item ->
                EditorChoiceAppModel(item.actionItemEntity.toPage(), item.rating)
              },
            name = it.name!!,
            isVisible = true,
          ),
        )
      }

    addAll(
      appsCategories.flatMap {
        // For example, category A with two apps and category B with none give A's header, A's two
        // apps, then B's header alone; every app starts unselected.
        listOf(Section.AppCategory(it.name)) +
          it.items.map { item ->
            Section.SuggestedApp(
              id = item.id,
              actionItem = item.toPage(),
              isSelected = false,
              selectedItemID = null,
            )
          }
      },
    )
  }

  val iconsActionItem = rightActionLabel!!
  val isSettingsFromHostApp = isSettingsFromHostApp

  // Every text field read here must be non-null, and the built list is copied into a new
  // ArrayList.
  return AppsSettingsModel(
    title = title!!,
    editTitle = editTitle!!,
    description = description!!,
    editDescription = editDescription!!,
    appsSettingsModelList = ArrayList(appConfigurationList),
    leftActionLabel = leftActionLabel!!,
    rightActionLabel = iconsActionItem,
    isSettingsFromHostApp = isSettingsFromHostApp,
  )
}

fun ActionItemEntity.toPage(): ActionItemModel {
  return ActionItemModel(
    id = id,
    iconUrl = iconUrl,
    iconOverlayUrl = iconOverlayUrl,
    label = label,
    param = param,
    showOnLockScreen = showOnLockScreen,
    actionTarget = actionTarget,
    isFixed = isFixed,
    appPackageName = appPackageName,
    index = index,
  )
}
