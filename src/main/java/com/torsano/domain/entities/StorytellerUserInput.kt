/*
 * Serializable holder for a user's external id, kept from code shrinking.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class StorytellerUserInput(val externalId: String)
