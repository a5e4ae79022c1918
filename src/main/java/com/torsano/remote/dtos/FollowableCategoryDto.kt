/*
 * Decodes a followable category from serialized data and turns it into the domain category,
 * copying its fields and converting only the action.
 */
package com.torsano.remote.dtos

import com.torsano.domain.entities.StorytellerCategory
import kotlinx.serialization.Serializable

/**
 * Only name, externalId and type must be present when decoding; availableForNavigation is the one
 * flag defaulting to true.
 */
@Serializable
data class FollowableCategoryDto(
    val name: String,
    val externalId: String,
    val type: String,
    val displayTitle: String? = null,
    val placement: PlacementDto? = null,
    val showInClips: Boolean = false,
    val isFollowable: Boolean = false,
    val availableForNavigation: Boolean = true,
    val action: ActionDto? = null,
    val thumbnailUrl: String? = null
) {

    /**
     * Each call builds a new category with no clips yet, so it starts with an empty list and
     * loading false.
     */
    fun toStorytellerCategory(): StorytellerCategory {
        // The action is mapped with false passed to toAction; a missing action stays null.
        val action = action?.toAction(false)
        // Placement is passed on as the same DTO object, not converted.
        return StorytellerCategory(
            name = name,
            externalId = externalId,
            type = type,
            displayTitle = displayTitle,
            clips = emptyList(),
            loading = false,
            placement = placement,
            availableForNavigation = availableForNavigation,
            showInClips = showInClips,
            isFollowable = isFollowable,
            action = action,
            thumbnailUrl = thumbnailUrl
        )
    }

}
