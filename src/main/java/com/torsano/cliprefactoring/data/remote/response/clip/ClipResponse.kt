package com.torsano.cliprefactoring.data.remote.response.clip

import kotlinx.serialization.Serializable

@Serializable
class ClipResponse
