package com.torsano.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class UserActivity
