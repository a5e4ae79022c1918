package com.torsano.cliprefactoring.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class SpecificCategoryStatusResponse(val name: String? = null, val isFollowable: Boolean? = null)
