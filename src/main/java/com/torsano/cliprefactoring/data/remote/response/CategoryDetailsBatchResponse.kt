/*
 * Wraps a batch of category details, where a missing categories field decodes as null.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDetailsBatchResponse(val categories: List<CategoryDetailsResponse>? = null)
