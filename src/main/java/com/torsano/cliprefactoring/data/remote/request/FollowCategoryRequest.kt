/*
 * Request body for following a category, carrying its type and id as two strings for
 * kotlinx.serialization.
 */
package com.torsano.cliprefactoring.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FollowCategoryRequest(
    // Sent under the "entity" field names
    @SerialName("entityType") val categoryType: String,
    @SerialName("entityId") val categoryId: String
)
