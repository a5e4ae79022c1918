/*
 * Clips a view to a rounded rectangle covering its full bounds, using the given radius or, when
 * that is null, the default corner-radius dimension resource.
 */
package storyteller.player

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.torsano.R

internal class CornerRadiusOutline(private val radius: Float?) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) =
        outline.setRoundRect(
            0,
            0,
            view.width,
            view.height,
            radius ?: view.resources.getDimension(R.dimen.default_video_view_corner_radius)
        )
}
