package app.verticalvideo2

import app.storyteller5.StorytellerVerticalVideoInitializerData

/**
 * Root class holding initialization parameters relevant for vertical video integrations.
 *
 * @property userId User unique identifier.
 * @property storytellerVerticalVideoInitializerData Storyteller vertical video initialization parameters.
 */
data class VerticalVideoInitializerData(
    val userId: String? = null,
    val storytellerVerticalVideoInitializerData: StorytellerVerticalVideoInitializerData? = null,
)
