/*
 * Serializable navigation destination naming the collection and clip to open, with an optional
 * category.
 */
package com.torsano.cliprefactoring.presentation.clip.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ClipListRoute(
    val collectionId: String,
    val clipId: String,
    val categoryId: String? = null
)
