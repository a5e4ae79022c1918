package tv.belsario.repackaged

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import org.json.JSONObject
import tv.belsario.ui.presentations.views.BelsarioTextView

/**
 * Vertical list of numbered instruction steps: one line per entry of the instructions object, in
 * the object's key order, numbered from 1, with the screen tokens filled in for the device.
 */
class NumberedInstructionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun renderInstructions(instructionsObject: JSONObject, deviceInstance: Device?) {
        removeAllViews()
        val enricher = UiTextEnricher(context)
        var number = 1
        for (key in instructionsObject.keys()) {
            val step = instructionsObject.optString(key)
            addView(BelsarioTextView(context).apply {
                text = "$number. " + enricher.replaceScreenTokens(step, deviceInstance)
            })
            number++
        }
    }
}
