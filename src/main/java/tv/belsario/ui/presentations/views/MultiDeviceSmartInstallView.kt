/*
 * Stacks a header stack view above a device list view in a vertical layout, with spacing handled
 * by the base class. Each child gets its style by resolving a styleable attribute to a style
 * resource and wrapping the context in a ContextThemeWrapper with it. The child is then built with
 * null attrs and a zero default style, so its look comes only from that themed context. The order
 * of the two setup calls in init sets the order of the children, because each setup method adds
 * its own view.
 */
package tv.belsario.ui.presentations.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import androidx.appcompat.view.ContextThemeWrapper

import tv.belsario.R
import tv.belsario.repackaged.AttributeResolver

/**
 * This view is an extension of the [SpacedLinearLayout] that arranges [HeaderStackView] instance,
 * and [DeviceListView] instance in a linear layout, with fixed spaces provided by the base class.
 */
class MultiDeviceSmartInstallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.vzb_multiDeviceSmartInstallViewStyle
)
    : SpacedLinearLayout(context, attrs, defStyleAttr) {

    var headerStackView: HeaderStackView? = null
    var deviceListView: DeviceListView? = null

    init {
        orientation = VERTICAL
        // The header goes first so that it sits above the list.
        setupHeaderStackView(attrs, defStyleAttr)
        setupDeviceListView(attrs, defStyleAttr)
    }

    private fun setupDeviceListView(attrs: AttributeSet?, defStyleAttr: Int) {
        val styleId = AttributeResolver.resolveResourceId(
            R.styleable.VZBMultiDeviceSmartInstallView_vzb_deviceListViewStyle,
            context,
            attrs,
            R.styleable.VZBMultiDeviceSmartInstallView,
            defStyleAttr)
        // The phone is hidden as a choice, so the list shows only the devices it is given.
        deviceListView =
            ContextThemeWrapper(context, styleId)
                .let { context -> DeviceListView(context, null, 0) }.apply {
                    setShowPhoneAsOption(false)
                }
        deviceListView?.setMaxNumberOfVisibleRow(6.5f)
        deviceListView?.setShowHeader(true)
        // Full width and height that wraps the list's content.
        addView(deviceListView,
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT))
    }

    private fun setupHeaderStackView(attrs: AttributeSet?, defStyleAttr: Int) {
        val styleId = AttributeResolver.resolveResourceId(
                R.styleable.VZBMultiDeviceSmartInstallView_vzb_headerStackViewStyle,
                context,
                attrs,
                R.styleable.VZBMultiDeviceSmartInstallView,
                defStyleAttr)
         headerStackView = ContextThemeWrapper(context, styleId)
            .let { context -> HeaderStackView(context, null, 0) }.apply {
                setLayoutOption(1)
            }
        // Added with the same full width and wrapped height as the list.
        addView(headerStackView, LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT))

    }
}
