/*
 * Carries a serializable card collection: its cards, category names and category details, ordering
 * and theme.
 */
package com.torsano.remote.dtos.card

import com.torsano.remote.dtos.FollowableCategoryDto
import kotlinx.serialization.Serializable
import ordering.CardOrdering

/**
 * Every property defaults to null, so input that lacks any of these keys still decodes, leaving
 * that property null.
 */
@Serializable
internal data class CardCollectionDto(
    val id: String? = null,
    val name: String? = null,
    val categories: List<String>? = null,
    val categoryDetails: List<FollowableCategoryDto>? = null,
    val cards: List<CardDto>? = null,
    val ordering: CardOrdering? = null,
    val theme: CardThemeDto? = null,
)
