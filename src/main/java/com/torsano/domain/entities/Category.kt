package com.torsano.domain.entities

import kotlinx.serialization.Serializable

/**
 * A category that a user activity refers to.
 */
@Serializable
class Category
