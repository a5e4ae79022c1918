package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Background options of the lists ([ThemeBuilder.ListsBuilder.background]).
 */
@Serializable
class BackgroundBuilder
