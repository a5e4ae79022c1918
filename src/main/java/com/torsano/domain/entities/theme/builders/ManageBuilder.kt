package com.torsano.domain.entities.theme.builders

import kotlinx.serialization.Serializable

/**
 * Theme configuration options for the manage screen ([ThemeBuilder.manage]).
 */
@Serializable
class ManageBuilder
