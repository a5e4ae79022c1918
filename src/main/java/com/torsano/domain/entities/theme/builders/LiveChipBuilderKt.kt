/*
 * Copies every live chip colour, gradient and image setting from one builder into the receiver,
 * overwriting the receiver's earlier values.
 */
package com.torsano.domain.entities.theme.builders

internal fun ThemeBuilder.TilesBuilder.LiveChipBuilder.copyFrom(other: ThemeBuilder.TilesBuilder.LiveChipBuilder) {
    unreadBackgroundColor = other.unreadBackgroundColor
    unreadBackgroundGradient = other.unreadBackgroundGradient
    readBackgroundColor = other.readBackgroundColor
    readTextColor = other.readTextColor
    unreadTextColor = other.unreadTextColor
    readImage = other.readImage
    unreadImage = other.unreadImage
}
