/*
 * Holds one immutable snapshot of the apps settings screen: texts with edit variants, sections,
 * action labels, toolbar preview slots and flags.
 */
package appssettings

import app.model2.Section
import app.model2.ToolbarItem

/**
 * Being a data class, updates go through copy, and equality compares every field.
 */
data class AppsSettingsState(
    val title: String?,
    val editTitle: String?,
    val description: String?,
    val editDescription: String?,
    val appsSettingsModelList: List<Section>,
    val leftActionLabel: String?,
    val rightActionLabel: String?,
    val toolbarPreviewSlots: List<ToolbarItem>,
    val previousToolbarPreviewSlots: List<ToolbarItem>?,
    val interactiveMode: InteractiveMode,
    val isToolbarPreviewExpanded: Boolean,
    val isRightActionEnabled: Boolean,
    val isSettingsFromHostApp: Boolean
)
