/*
 * Serializable activity record whose type is written as activityItemType; id and trackingPixelUrl
 * are never serialized, so decoding gives a fresh random id and an empty URL.
 */
package com.torsano.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.settings.SettingsSource
import kotlin.random.Random

@Serializable
data class TrackingActivity(
    @SerialName("activityItemType")
    val type: UserActivity.EventType,
    val externalId: String? = "",
    @Transient
    val id: Long = Random.nextLong(),
    @Transient
    val trackingPixelUrl: String = ""
) : SettingsSource
