/*
 * Holds a named category identifier, whose value may be null, that can be read from JSON and
 * passed in Android parcels.
 */
package com.torsano.remote.dtos

import androidx.annotation.Keep
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class StoryCategoryExternalId(
    val name: String = "",
    val value: String?,
) : Parcelable
