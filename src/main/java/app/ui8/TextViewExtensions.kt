/*
 * Applies icon, padding and description settings from a VeldaToViewParams to a TextView. One icon
 * size is worked out and shared by all four sides. Each side's drawable comes from a direct
 * drawable or else a resource id, is rasterized to that size, then tinted. All four are then set
 * at once, with start and end mirrored for right-to-left layouts.
 */
package app.ui8

import android.widget.TextView
import app.veldato.VeldaToViewParams

internal fun applyVectorParams(view: TextView, veldaToViewParams: VeldaToViewParams) {
    val squareSizeRes = veldaToViewParams.squareSizeRes
    // An explicit pixel size wins, then the height resource, then the square size resource. With
    // only squareSizeRes set, width and height come out equal. If only one of them resolves,
    // rasterizing is skipped and the drawables keep their intrinsic size.
    val iconHeight =
        veldaToViewParams.iconHeight
            ?: veldaToViewParams.heightRes?.let(view.context::dimenPixelSize)
            ?: squareSizeRes?.let(view.context::dimenPixelSize)
    val iconWidth =
        veldaToViewParams.iconWidth
            ?: veldaToViewParams.widthRes?.let(view.context::dimenPixelSize)
            ?: squareSizeRes?.let(view.context::dimenPixelSize)

    // A directly supplied drawable takes priority over its resource id, and a null result leaves
    // that side empty. Tinting runs after rasterizing, so when a size was given the tint is set on
    // the resulting BitmapDrawable.
    val startDrawable =
        (veldaToViewParams.drawableStart
                ?: veldaToViewParams.drawableStartRes?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, it) })
            ?.let { rasterizeDrawable(it, view.context, iconWidth, iconHeight) }
            ?.also { tintDrawable(it, veldaToViewParams.tintColor) }

    val endDrawable =
        (veldaToViewParams.drawableEnd
                ?: veldaToViewParams.drawableEndRes?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, it) })
            ?.let { rasterizeDrawable(it, view.context, iconWidth, iconHeight) }
            ?.also { tintDrawable(it, veldaToViewParams.tintColor) }

    val bottomDrawable =
        (veldaToViewParams.drawableBottom
                ?: veldaToViewParams.drawableBottomRes?.let {
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, it)
                })
            ?.let { rasterizeDrawable(it, view.context, iconWidth, iconHeight) }
            ?.also { tintDrawable(it, veldaToViewParams.tintColor) }

    val topDrawable =
        (veldaToViewParams.drawableTop
                ?: veldaToViewParams.drawableTopRes?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(view.context, it) })
            ?.let { rasterizeDrawable(it, view.context, iconWidth, iconHeight) }
            ?.also { tintDrawable(it, veldaToViewParams.tintColor) }

    // Right-to-left layouts swap the start and end drawables.
    if (veldaToViewParams.isRtlLayout) {
        // This setter takes left, top, right and bottom. With RTL, the end drawable therefore goes
        // in the left slot and the start drawable in the right slot.
        view.setCompoundDrawablesWithIntrinsicBounds(
            endDrawable,
            topDrawable,
            startDrawable,
            bottomDrawable,
        )
    } else {
        view.setCompoundDrawablesWithIntrinsicBounds(
            startDrawable,
            topDrawable,
            endDrawable,
            bottomDrawable,
        )
    }

    when {
        // A pixel padding wins over a padding resource. When neither is set, the view's current
        // padding is left as it was.
        veldaToViewParams.compoundDrawablePadding != null ->
            view.compoundDrawablePadding = veldaToViewParams.compoundDrawablePadding
        veldaToViewParams.compoundDrawablePaddingRes != null ->
            view.compoundDrawablePadding =
                view.context.dimenPixelSize(veldaToViewParams.compoundDrawablePaddingRes)
    }

    // This is assigned every time, so a null description clears any earlier one.
    view.contentDescription = veldaToViewParams.contentDescription
}
