package tv.belsario.ui.presentations.views.playerV4

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import tv.belsario.R
import tv.belsario.repackaged.AttributeResolver
import tv.belsario.repackaged.TitledImageViewV4
import tv.belsario.repackaged.VideoStatusView
import tv.belsario.ui.presentations.views.AudioControlSeekBar
import tv.belsario.ui.presentations.views.DeviceInfoView
import tv.belsario.ui.presentations.views.PlayerControlsStackView
import tv.belsario.ui.presentations.views.PlayerControlsView
import tv.belsario.ui.presentations.views.VideoControlSeekBar

/**
 * Player card: view that holds all the different components
 * that show up in the player card
 */
class PlayerCardV4Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.vzb_playerCardV4Style) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built in init, so it is non-null after construction; the getters below stay null-safe
     * anyway.
     */
    private var titledImageView: TitledImageViewV4? = null

    private var controlsStackView: PlayerControlsStackView? = null

    //
    // Resources loaded from styles
    //
    private var internalMargin: Int = 0


    /**
     * readStyledAttributes must run before initChildViews. The controls stack's top margin comes
     * from internalMargin, which stays 0 until the attributes are read.
     */
    init {
        
        orientation = VERTICAL
        readStyledAttributes(context, attrs, defStyleAttr)
        initChildViews(context, attrs, defStyleAttr)
    }

    /**
     * Truncates toward zero. For example, the default 20 dp gives 55 px at density 2.75 and 30 px
     * at density 1.5.
     */
    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /** Helper method to set the image in the child titled image */
    fun setImage(imageUrl: String?): Unit? =
        titledImageView?.loadImage(imageUrl)

    val videoStatusView: VideoStatusView?
        /**
         * Return the view inside the titled image that showcases the
         * video status
         */
        get() {
            return titledImageView?.videoStatusView
        }

    /**
     * Setter methods to allow API users to reset the title, subtitle or status
     * text that is displayed in the player card
     */
    fun setSubTitle(subtitleText: String?): Unit? =
        titledImageView?.setSubTitle(subtitleText)

    fun setTitle(titleText: String?): Unit? =
        titledImageView?.setTitle(titleText)

    fun getDeviceInfoView(): DeviceInfoView? {
        return controlsStackView?.deviceInfoView
    }

    fun getPlaybackControlsView(): PlayerControlsView? {
        return controlsStackView?.playbackControlsView
    }

    fun getAudioControlSeekBar(): AudioControlSeekBar? {
        return controlsStackView?.audioControlSeekBar
    }

    fun getVideoControlSeekBar(): VideoControlSeekBar? {
        return controlsStackView?.videoControlSeekBar
    }

    /**
     * Method to build all the child views
     */
    private fun initChildViews(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // Titled image view (renders status + title etc.)
        val titledImageV4StyleResId = AttributeResolver.resolveResourceId(
            R.styleable.VZBPlayerCardV4Layout_vzb_titledImageV4Style,
            context,
            attrs,
            R.styleable.VZBPlayerCardV4Layout,
            defStyleAttr
        )
        // The resolved style is applied as the child's theme through ContextThemeWrapper, so the
        // child is built with null attrs and no default style attribute.
        titledImageView =
            TitledImageViewV4(ContextThemeWrapper(context, titledImageV4StyleResId), null, 0)
        titledImageView!!.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Do not show the extend button in the V4 layout
        titledImageView!!.hideExtendButton()
        addView(titledImageView)

        // Control stack view
        // Renders all the controls in one compound view
        val controlsStackViewV4StyleResId = AttributeResolver.resolveResourceId(
            R.styleable.VZBPlayerCardV4Layout_vzb_playerControlsStackV4Style,
            context,
            attrs,
            R.styleable.VZBPlayerCardV4Layout,
            defStyleAttr
        )
        controlsStackView = PlayerControlsStackView(ContextThemeWrapper(context, controlsStackViewV4StyleResId), null, 0)
        val controlsStackLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // internalMargin spaces the controls stack below the titled image; only the top margin is
        // set.
        controlsStackLayoutParams.setMargins(0, internalMargin, 0, 0)
        controlsStackView!!.layoutParams = controlsStackLayoutParams
        addView(controlsStackView)
    }

    /**
     * Method to read all the styled attributes and set the corresponding member values
     */
    private fun readStyledAttributes(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) {
        // Extract attributes
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VZBPlayerCardV4Layout,
            defStyleAttr, 0
        )
        try {
            // Falls back to DEFAULT_MARGIN_DP, converted to pixels, when the style does not set
            // vzb_internalMargin.
            internalMargin = a.getDimensionPixelSize(
                R.styleable.VZBPlayerCardV4Layout_vzb_internalMargin,
                dpToPx(DEFAULT_MARGIN_DP)
            )

        } finally {
            // Recycled in finally so the TypedArray is released even if reading the dimension
            // throws.
            a.recycle()
        }
    }

    companion object {
        /**
         * Default values
         */
        private const val DEFAULT_MARGIN_DP: Int = 20
    }
}
