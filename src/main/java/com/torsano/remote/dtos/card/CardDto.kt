/*
 * Describes one card as decoded by kotlinx.serialization; every property is nullable and defaults
 * to null, so a payload missing any key still decodes.
 */
package com.torsano.remote.dtos.card

import com.torsano.remote.dtos.ActionDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ui.card.AspectRatio

/**
 * Only interactionStatus is given a serial name, "interaction_status"; the other properties use
 * their Kotlin names as keys.
 */
@Serializable()
internal data class CardDto (
    val id: String? = null,
    val displayTitle: String? = null,
    val subtitle: String? = null,
    val background: CardBackgroundDto? = null,
    val aspectRatio: AspectRatio? = null,
    val textOverContent: Boolean? = null,
    val action: ActionDto? = null,
    val buttonText: String? = null,
    @SerialName("interaction_status")
    val interactionStatus: CardInteractionStatusDto? = null,
    val isPinned: Boolean? = null,
    val isLive: Boolean? = null,
)
