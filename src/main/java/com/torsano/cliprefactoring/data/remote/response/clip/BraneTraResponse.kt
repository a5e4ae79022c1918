package com.torsano.cliprefactoring.data.remote.response.clip

import kotlinx.serialization.Serializable

@Serializable
data class BraneTraResponse(val updateToken: String? = null)
