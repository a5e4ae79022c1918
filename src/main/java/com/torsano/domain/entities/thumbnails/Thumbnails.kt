/*
 * Holds one string per thumbnail size and returns the one matching a requested ThumbnailSize. It
 * is Parcelable, so it can be passed between Android components.
 */
package com.torsano.domain.entities.thumbnails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import images.ThumbnailSize

@Parcelize
@Keep
data class Thumbnails(
    private val small: String,
    private val medium: String,
    private val large: String
) : Parcelable {

    companion object {
        val EMPTY = Thumbnails("", "", "")
    }

    /**
     * Any size other than SMALL or LARGE falls back to medium.
     */
    fun getThumbnail(thumbnailSize: ThumbnailSize) = when (thumbnailSize) {
        ThumbnailSize.SMALL -> small
        ThumbnailSize.LARGE -> large
        else -> medium
    }
}
