package tv.belsario.ui.presentations.views.playerV4

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import tv.belsario.R
import tv.belsario.repackaged.TitledImageViewV4
import tv.belsario.repackaged.VideoStatusView
import tv.belsario.ui.presentations.views.DeviceStatusView

/**
 * Player card layout for the unextended state
 */
class UnextendedPlayerCardV4Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.vzb_unextendedPlayerCardV4Style ) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Views
     */
    private var titledImageView: TitledImageViewV4? = null

    /**
     * Only this class assigns it; callers can read it but not replace it.
     */
    var deviceStatusView: DeviceStatusView? = null
        private set

    init {

        orientation = VERTICAL

        // Unlike the V4 card, no attributes are read first, so the children are built straight
        // away.
        buildChildViews(context, attrs, defStyleAttr)
    }

    // V4 does not show the extend button at all
    fun prepareLayout(): Unit? =
        this.titledImageView?.hideExtendButton()

    /**
     * Helper method to set the image in the child titled image
     */
    fun setImage(imageUrl: String?): Unit? =
        titledImageView?.loadImage(imageUrl)

    /**
     * Return the view inside the titled image that showcases the
     * video status
     */
    fun getVideoStatusView(): VideoStatusView? {
        return this.titledImageView?.videoStatusView
    }

    /**
     * Setter methods to allow API users to reset the title, subtitle or status
     * text that is displayed in the player card
     */
    fun setSubTitle(subtitleText: String?): Unit? =
        titledImageView?.setSubTitle(subtitleText)

    fun setTitle(titleText: String?): Unit? =
        titledImageView?.setTitle(titleText)

    /**
     * Listeners that hook up to this Card Layout
     * Directly funnels events from the children compound views
     */

    fun setOnExtendButtonClickListener(listener: OnClickListener?) {
        // Both listener setters only forward to the children and do nothing if a child is null.
        titledImageView?.setOnExtendButtonClickListener(listener)
    }

    fun setOnDisconnectButtonClickListener(listener: OnClickListener?) {
        deviceStatusView?.setOnDisconnectionButtonClickListener(listener)
    }

    /**
     * Defined customizations for the player card
     * 1. Unextended mode
     * 2. Disconnection mode
     */

    private fun buildChildViews(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // Add titled image view, set title, subtitle and status
        titledImageView = TitledImageViewV4(context!!, attrs)
        // The titled image gets this card's own attrs, so attributes set on the card in XML also
        // reach it.
        val titledImageLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titledImageView!!.layoutParams = titledImageLayoutParams

        addView(titledImageView)

        // Add disconnect view
        deviceStatusView =
            DeviceStatusView(context, null, R.attr.vzb_unextendedPlayerCardDeviceStatusViewStyle)
        // The status view gets no attrs of its own and takes its look from the
        // vzb_unextendedPlayerCardDeviceStatusViewStyle theme attribute.
        val disconnectContainerLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        deviceStatusView!!.layoutParams = disconnectContainerLayoutParams
        // Switches the status view to its unextended form before it is added.
        deviceStatusView!!.setUnextended(true)

        addView(deviceStatusView)
    }
}
