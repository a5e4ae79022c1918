package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Theme configuration options for the categories components ([ThemeBuilder.categories]).
 */
@Serializable
class CategoriesBuilder
