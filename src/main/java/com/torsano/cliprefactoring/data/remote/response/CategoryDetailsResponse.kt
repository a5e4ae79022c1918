/*
 * Holds one category's id and type, each left null when absent from the payload.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CategoryDetailsResponse(val id: String? = null, val type: String? = null)
