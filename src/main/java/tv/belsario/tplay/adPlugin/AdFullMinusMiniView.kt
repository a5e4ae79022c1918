package tv.belsario.tplay.adPlugin

import android.content.Context
import android.util.AttributeSet

/**
 * Full view for the ad plugin
 */
class AdFullMinusMiniView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdFullView(context, attrs, defStyleAttr) {

}
