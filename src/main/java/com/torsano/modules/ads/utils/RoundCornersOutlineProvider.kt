/*
 * Gives a view a rounded-rectangle outline over its full current width and height. The radius is
 * the one passed in or, when none is given, the corner-radius dimension from resources.
 */
package com.torsano.modules.ads.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import androidx.annotation.Keep

@Keep
class RoundCornersOutlineProvider @JvmOverloads constructor(private val corners: Float? = null) :
    ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        val radius = corners ?: view.resources.getDimension(
            R.dimen
                .storyteller_native_ad_corner_radius
        )
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
