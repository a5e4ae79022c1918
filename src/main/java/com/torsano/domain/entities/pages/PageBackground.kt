/*
 * Parcelable page background: a media URL, a play-card URL and a video flag.
 */
package com.torsano.domain.entities.pages

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PageBackground(
    val url: String,
    val playCardUrl: String,
    val isVideo: Boolean
) : Parcelable
