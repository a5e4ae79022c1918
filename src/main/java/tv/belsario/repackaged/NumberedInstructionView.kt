/*
 * Builds a horizontal, vertically centred row with a number label followed by an instruction
 * label, each styled through its own theme attribute. The init block adds the number view first,
 * so it sits on the left. It then reads the spacing attribute and applies it as that view's right
 * margin. setNumberAndInstruction fills both labels afterward.
 */
package tv.belsario.repackaged

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import tv.belsario.R as ResourceIds
import tv.belsario.ui.presentations.views.BelsarioTextView

class NumberedInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ResourceIds.attr.vzb_overlayNumberedInstructionViewStyle
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    companion object {
        const val TAG: String = "NumberedInstructionView"
    }

    private lateinit var numberTextView: BelsarioTextView
    private lateinit var instructionTextView: BelsarioTextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Must run before addInstructionView, because child order in the horizontal layout decides
        // which label comes first.
        initNumberView(attrs, defStyleAttr)
        addInstructionView(attrs)
    }

    private fun addInstructionView(attrs: AttributeSet?) {
        instructionTextView = BelsarioTextView(context, attrs, ResourceIds.attr.vzb_instructionTextViewStyle)
        addView(instructionTextView)
    }

    private fun initNumberView(attrs: AttributeSet?, defStyleAttr: Int) {
        numberTextView = BelsarioTextView(context, attrs, ResourceIds.attr.vzb_numberedTextViewStyle)
        addView(numberTextView)

        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            ResourceIds.styleable.VZBOverlayNumberedInstructionView,
            defStyleAttr,
            0
        )

        val defaultNumberToInstructionSpace: Int
            = resources.getDimensionPixelOffset(ResourceIds.dimen.vzb_number_to_instruction_space)
        // A spacing given in XML or the style wins; the dimen resource is used only when the
        // attribute is absent.
        val numberToInstructionSpace: Int = a.getDimensionPixelOffset(
            ResourceIds.styleable.VZBOverlayNumberedInstructionView_vzb_numberToInstructionSpace,
            defaultNumberToInstructionSpace
        )
        a.recycle()

        // addView without params gave the child this layout's default LayoutParams, so the cast
        // holds only after the addView above.
        val lp: LayoutParams = numberTextView.layoutParams as LayoutParams
        lp.rightMargin = numberToInstructionSpace
    }

    fun setNumberAndInstruction(number: String, instruction: String) {
        numberTextView.text = number
        instructionTextView.text = instruction
    }
}
