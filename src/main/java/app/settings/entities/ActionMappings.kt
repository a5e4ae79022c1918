/*
 * Turns action strings into the settings ActionType enum and maps each entry one-to-one onto the
 * domain ShareComponentTapAction.ActionType.
 */
package app.settings.entities

/**
 * Compares value with each entry's key ignoring case. A null or unmatched value falls back to
 * NONE, and if two keys match, the first entry in declaration order wins.
 */
fun parseAction(value: String?): ActionType {
    return ActionType.values().find { it.key.equals(value, ignoreCase = true) }
        ?: ActionType.NONE
}

/**
 * The when has no else branch, so a new ActionType entry will not compile until it is mapped here.
 */
internal fun ActionType.toUiAction() =
    when (this) {
        ActionType.WEB -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.WEB
        ActionType.EXTERNAL_APP -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.EXTERNAL_APP
        ActionType.IN_APP -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.IN_APP
        ActionType.STORE -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.STORE
        ActionType.SHARE -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.SHARE
        ActionType.SHEET -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.SHEET
        ActionType.STORY -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.STORY
        ActionType.STORY_CATEGORY -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.STORY_CATEGORY
        ActionType.CLIP -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.CLIP
        ActionType.CLIP_COLLECTION -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.CLIP_COLLECTION
        ActionType.NONE -> com.torsano.domain.entities.ShareComponentTapAction.ActionType.NONE
    }
