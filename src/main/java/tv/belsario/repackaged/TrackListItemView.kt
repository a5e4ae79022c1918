/*
 * Declares a view with no members of its own that passes context, attributes and style straight to
 * CoreFullPlayerView.
 */
package tv.belsario.repackaged

import android.content.Context
import android.util.AttributeSet

class TrackListItemView @JvmOverloads
        constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyle: Int = 0
        ) : CoreFullPlayerView(context, attrs, defStyle)
