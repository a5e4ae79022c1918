package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Theme configuration options for the story page ([ThemeBuilder.stories]).
 */
@Serializable
class StoriesBuilder
