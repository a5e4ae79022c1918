/*
 * Lays out guided install instructions vertically: a styled title text view above a numbered
 * instructions view, both created once in init. The space between them comes from a style
 * attribute and is applied as the title's bottom margin. setInstructions fills the title with the
 * configured guided install title after screen tokens are replaced for the given device, then
 * passes the JSON instructions and the device to the numbered view. It can be called again to
 * replace the content.
 */
package tv.belsario.ui.presentations.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import org.json.JSONObject

import tv.belsario.R
import tv.belsario.repackaged.ConfigFacade
import tv.belsario.repackaged.Device
import tv.belsario.repackaged.NumberedInstructionsView
import tv.belsario.repackaged.UiTextEnricher

/**
 * Represents guided install instructions. The instructions are composed with title and steps.
 * 
 * The view is laid out vertically with title and numbered instruction messages.
 */
class GuidedInstructionsView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.vzb_overlayGuidedInstructionsViewStyle
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var titleView: BelsarioTextView
    private var instructionsList: NumberedInstructionsView

    init {
        orientation = VERTICAL

        val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.VZBOverlayGuidedInstructionsView,
                defStyleAttr, 0)
        // Uses the styled attribute when set, otherwise the default dimension resource.
        val titleToInstructionsSpace = ta.getDimensionPixelOffset(
                R.styleable.VZBOverlayGuidedInstructionsView_vzb_titleToNumberedInstructionSpace,
                resources.getDimensionPixelOffset(R.dimen.vzb_title_to_numbered_instructions_space)
        )
        ta.recycle()

        // The title must be added before its layout params are read below, because addView is what
        // assigns the LinearLayoutCompat params that get cast.
        titleView = BelsarioTextView(
                context,
                attrs,
                R.attr.vzb_overlayTitleLabelStyle).also {
            addView(it)
        }
        // Add margin between title and instructions list
        val lp = titleView.layoutParams as LinearLayoutCompat.LayoutParams
        lp.bottomMargin = titleToInstructionsSpace

        instructionsList = NumberedInstructionsView(context, attrs).also {
            addView(it)
        }
    }

    /**
     * The device may be null and is passed through unchanged to the token replacement.
     */
    private fun buildTitle(deviceInstance: Device?): String {
        val configFacade = ConfigFacade.getInstance()
        val title = UiTextEnricher(context).replaceScreenTokens(configFacade.guidedAppInstallTitle, deviceInstance)
        return title
    }

    fun setInstructions(deviceInstance: Device?, instructionsObject: JSONObject) {
        titleView.text = buildTitle(deviceInstance)
        instructionsList.renderInstructions(
                instructionsObject = instructionsObject,
                deviceInstance = deviceInstance)
    }
}
