/*
 * Fades a transparent ImageView that already has a drawable to full opacity over 250 ms.
 */
package ad.taboola.view

import android.widget.ImageView

class ImageFadeInAction : Function1<ImageView, Unit> {
    override fun invoke(view: ImageView) {
        if (view.drawable != null && view.alpha == 0f) {
            view.animate().alpha(1f).setDuration(250L).start()
        }
    }
}
