/*
 * Builds a selectable list row from an icon view followed by a title view, each built on a context
 * wrapped with a style resolved from this view's attributes. Selected and unselected text colors
 * start from color resources and may be overridden by styled attributes while the title is built.
 * Callers then use updateTitle to set the text, pick the matching color and show the icon only for
 * the selected row.
 */
package tv.belsario.repackaged

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import tv.belsario.R
import tv.belsario.ui.presentations.views.SpacedLinearLayout
import tv.belsario.ui.presentations.views.BelsarioImageView
import tv.belsario.ui.presentations.views.BelsarioTextView

class TrackSelectionListItemView @JvmOverloads
        constructor(
                context: Context,
                attrs: AttributeSet? = null,
                defStyle: Int = R.attr.vzb_trackSelectionListItemViewStyle
        ) : SpacedLinearLayout(context, attrs, defStyle) {

    // Assigned during construction by initViews, and updateTitle checks that they are initialized
    // before touching them.
    private lateinit var iconView: BelsarioImageView
    private lateinit var trackTitleView: BelsarioTextView

    @ColorInt private var selectedColor: Int = ContextCompat.getColor(context, R.color.vzb_track_selected)
    @ColorInt private var unselectedColor: Int = ContextCompat.getColor(context, R.color.vzb_track_unselected)

    // Runs after the property initializers above, so the resource colors already exist when
    // initTitleView uses them as fallbacks.
    init {
        gravity = Gravity.CENTER_VERTICAL
        initViews(attrs, defStyle)
    }

    private fun initIconView(attrs: AttributeSet?, defStyle: Int) {
        val styleAttr = R.styleable.VZBTrackSelectionListItemView_vzb_selectionIconViewStyle
        val styleRuntimeId = AttributeResolver.resolveResourceId(styleAttr, context, attrs, R.styleable.VZBTrackSelectionListItemView, defStyle)

        iconView = BelsarioImageView(ContextThemeWrapper(context, styleRuntimeId), attrs, 0)
        addView(iconView)
    }

    fun updateTitle(title: String, isSelected: Boolean) {
        if (::trackTitleView.isInitialized) {
            trackTitleView.text = title
            trackTitleView.setTextColor(if (isSelected) selectedColor else unselectedColor)
        }
        if (::iconView.isInitialized) {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
            // the selection changes.
            iconView.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }


    private fun initTitleView(attrs: AttributeSet?, defStyle: Int) {
        val styleAttr = R.styleable.VZBTrackSelectionListItemView_vzb_optionsTextViewStyle
        val styleRuntimeId = AttributeResolver.resolveResourceId(styleAttr, context, attrs, R.styleable.VZBTrackSelectionListItemView, defStyle)
        trackTitleView = BelsarioTextView(ContextThemeWrapper(context, styleRuntimeId), attrs, 0)

        // Reads the colors with defStyle as the default style attribute, and an attribute that is
        // not set anywhere keeps the current resource color.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.VZBTrackSelectionListItemView, defStyle, 0)

        // Get selected and unselected color attributes
        selectedColor = typedArray.getColor(R.styleable.VZBTrackSelectionListItemView_vzb_optionsSelectedTextColor, selectedColor)
        unselectedColor = typedArray.getColor(R.styleable.VZBTrackSelectionListItemView_vzb_optionsUnselectedTextColor, unselectedColor)

        // The TypedArray must be recycled and must not be read afterward.
        typedArray.recycle()

        val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL

        addView(trackTitleView, layoutParams)
    }

    private fun initViews(attrs: AttributeSet?, defStyle: Int) {
        // The icon is added first, so it comes before the title in child order.
        initIconView(attrs, defStyle)
        initTitleView(attrs, defStyle)
    }
}
