/*
 * Maps each string key to a SpecificCategoryStatusResponse, and the map is null when absent.
 */
package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FollowCategoryStatusResponse(val categories: Map<String, SpecificCategoryStatusResponse>? = null)
