/*
 * Builds in code a vertical layout of title, subtitle and an image container that holds a rounded
 * image, a full-size video status overlay and, after a successful load, an extend button pinned
 * bottom-right. Styled attributes are read before the child views are built, because width, corner
 * radius and margins are copied into their layout params. loadImage fetches a bitmap
 * asynchronously, then keeps the image at a fixed width with a height that follows the bitmap's
 * aspect ratio. onMeasure records the image size, and onLayout copies it into the container, using
 * layoutPending so the container relayout is requested once until the next resize clears the flag.
 */
package tv.belsario.repackaged

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import tv.belsario.R
import tv.belsario.ui.presentations.views.BelsarioImageButton
import tv.belsario.ui.presentations.views.BelsarioTextView
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

/**
 * Custom view that displays a title and image.
 */
class TitledImageViewV4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.vzb_titledImageV4Style,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * All sizes here are in dp and go through dpToPx where they are used.
     */
    companion object {
        private const val TAG = "TitledImageViewV4"

        private const val DEFAULT_IMAGE_WIDTH_DP = 240

        private const val TITLE_SUBTITLE_MARGIN_DP = 8

        private const val DEFAULT_IMAGE_TOP_MARGIN_DP = 20

        private const val DEFAULT_CORNER_RADIUS_DP = 12

        private const val EXTEND_BUTTON_SIZE_DP = 56
    }

    // Components
    private var titleView: BelsarioTextView? = null
    private var subtitleView: BelsarioTextView? = null
    private var imageContainer: RelativeLayout? = null
    private var image: RoundedImageView? = null
    /**
     * Also returned by getVideoStatusView; it stays hidden by its own default until an image
     * loads.
     */
    internal var videoStatusView: VideoStatusView? = null
    private var extendButton: BelsarioImageButton? = null

    // Properties for dynamic layout
    private var measuredImageHeight: Int = 0
    private var measuredImageWidth: Int = 0
    /**
     * Set by onLayout after it asks the container to relayout, and cleared by updateImageSize and
     * by a successful load, so each resize allows one more container request.
     */
    private var layoutPending: Boolean = false

    // Default image properties
    private var defaultImageResId: Int? = null
    private var defaultImageTint: Int = 0
    private var defaultImageAlpha: Float = 1.0f

    // Layout properties from styles
    private var imageWidth: Int = dpToPx(DEFAULT_IMAGE_WIDTH_DP)
    private var cornerRadius: Float = dpToPx(DEFAULT_CORNER_RADIUS_DP).toFloat()
    /**
     * Both margins are replaced in readStyledAttributes by the attribute value or a dp default.
     */
    private var titleToSubtitleMargin: Int = 0
    private var imageTopMargin: Int = 0

    /**
     * Kept as a flag because the button is recreated on every successful load, and the new one
     * must honor an earlier hideExtendButton call.
     */
    private var extendButtonVisible: Boolean = true
    private var extendButtonClickListener: OnClickListener? = null

    /**
     * Order matters: attributes first, then views that copy those values, then the default image,
     * which needs image to exist.
     */
    init {
        orientation = VERTICAL
        readStyledAttributes(context, attrs, defStyleAttr)
        initViews(context, attrs, defStyleAttr)
        applyDefaultImage()
    }

    /**
     * Converts DP to pixels.
     */
    private fun dpToPx(dp: Int): Int {
        // The result is truncated, e.g. 12 dp at density 2.625 gives 31.5, which becomes 31 px.
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun readStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleRes is 0, so values come only from the XML attributes, the defStyleAttr theme
        // style and the defaults below; recycle in finally releases the array even if a read
        // throws.
        val attrArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VZBTitledImageViewV4,
            defStyleAttr,
            0
        )

        try {
            defaultImageResId = attrArray.getResourceId(
                R.styleable.VZBTitledImageViewV4_vzb_defaultImageDrawable,
                -1
            )

            // A tint of 0 is treated by applyDefaultImage as no tint.
            defaultImageTint = attrArray.getColor(
                R.styleable.VZBTitledImageViewV4_vzb_defaultImageDrawableTint,
                0
            )

            defaultImageAlpha = attrArray.getFloat(
                R.styleable.VZBTitledImageViewV4_vzb_defaultImageDrawableAlpha,
                1.0f
            )

            imageWidth = attrArray.getDimensionPixelSize(
                R.styleable.VZBTitledImageViewV4_vzb_imageWidth,
                imageWidth
            )

            cornerRadius = attrArray.getDimensionPixelSize(
                R.styleable.VZBTitledImageViewV4_vzb_cornerRadius,
                dpToPx(DEFAULT_CORNER_RADIUS_DP)
            ).toFloat()

            titleToSubtitleMargin = attrArray.getDimensionPixelSize(
                R.styleable.VZBTitledImageViewV4_vzb_titleToSubtitleMargin,
                dpToPx(TITLE_SUBTITLE_MARGIN_DP)
            )

            imageTopMargin = attrArray.getDimensionPixelSize(
                R.styleable.VZBTitledImageViewV4_vzb_imageTopMargin,
                dpToPx(DEFAULT_IMAGE_TOP_MARGIN_DP)
            )

            Logger.d(
                TAG,
                "Image width: $imageWidth, corner radius: $cornerRadius backup image: $defaultImageResId"
            )
        } finally {
            attrArray.recycle()
        }
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Title view using BelsarioTextView
        val defaultTitleStyleId = AttributeResolver.resolveResourceId(
            R.styleable.VZBTitledImageViewV4_vzb_titleViewStyle,
            context,
            attrs,
            R.styleable.VZBTitledImageViewV4,
            defStyleAttr
        )
        val titleContext = ContextThemeWrapper(context, defaultTitleStyleId)
        // Wrapping the context with the resolved style makes that style the text view's theme.
        titleView = BelsarioTextView(titleContext).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        addView(titleView)

        // Subtitle view using BelsarioTextView
        val defaultSubTitleStyleId = AttributeResolver.resolveResourceId(
            R.styleable.VZBTitledImageViewV4_vzb_subtitleViewStyle,
            context,
            attrs,
            R.styleable.VZBTitledImageViewV4,
            defStyleAttr
        )
        val subtitleContext = ContextThemeWrapper(context, defaultSubTitleStyleId)
        subtitleView = BelsarioTextView(subtitleContext).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, titleToSubtitleMargin, 0, 0)
            }
        }
        addView(subtitleView)

        // The container width is fixed to imageWidth, and children are not clipped to its bounds
        // or padding.
        imageContainer = RelativeLayout(context).apply {
            layoutParams = LayoutParams(
                imageWidth,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, imageTopMargin, 0, 0)
            }
            clipChildren = false
            clipToPadding = false
        }

        image = RoundedImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                imageWidth,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            // This sets the gravity of the outer layout, not of the image, so children are
            // centered horizontally.
            this@TitledImageViewV4.gravity = Gravity.CENTER_HORIZONTAL
            adjustViewBounds = true
            setCornerRadius(this@TitledImageViewV4.cornerRadius)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageContainer?.addView(image)

        // It is added after the image, so it fills the container and draws above it.
        videoStatusView = VideoStatusView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        }
        imageContainer?.addView(videoStatusView)

        addView(imageContainer)
    }

    private fun addExtendButton() {
        // Any earlier button is removed first, so repeated successful loads leave exactly one.
        extendButton?.let { imageContainer?.removeView(it) }
        extendButton = BelsarioImageButton(
            context,
            null,
            R.attr.vzb_playerExtendButtonStyle
        ).apply {
            visibility = if (extendButtonVisible) View.VISIBLE else View.GONE
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.vzb_ic_extend
                )
            )
            // Uses the listener stored by setOnExtendButtonClickListener, which may have been set
            // before the button existed.
            setOnClickListener(extendButtonClickListener)
            layoutParams = RelativeLayout.LayoutParams(
                dpToPx(EXTEND_BUTTON_SIZE_DP),
                dpToPx(EXTEND_BUTTON_SIZE_DP)).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
        // Added last, so it draws above both the image and the status view.
        imageContainer?.addView(extendButton)
    }

    /**
     * Applies the default image if provided.
     */
    private fun applyDefaultImage() {
        defaultImageResId?.let { resId ->
            if (resId != -1) {
                // mutate keeps the tint and alpha below from altering other drawables loaded from
                // the same resource.
                val drawable = resources.getDrawable(resId).mutate()

                // Apply tint if specified
                if (defaultImageTint != 0) {
                    drawable.setTint(defaultImageTint)
                }

                // Apply alpha
                drawable.alpha = (255 * defaultImageAlpha).toInt()

                // Set the drawable
                image?.setImageDrawable(drawable)

                image?.tag = resources.getString(resId)
                // With no bitmap, the size is taken from the drawable's intrinsic dimensions.
                updateImageSize()
            }
        }
    }

    fun hideExtendButton() {
        // The flag is stored as well, so a button created by a later load starts out gone.
        extendButtonVisible = false
        extendButton?.visibility = View.GONE
    }

    private fun updateImageSize(bitmap: Bitmap? = null) {
        // Calculate height based on image aspect ratio
        var height = imageWidth

        if (bitmap != null) {
            // Integer math keeps the width fixed, e.g. width 630 px and a 1920x1080 bitmap give
            // 630*1080/1920 = 354.
            height = (imageWidth * bitmap.height) / bitmap.width
        } else {
            // We need to handle the RoundedImageView drawable
            image?.drawable?.let { drawable ->
                height = (imageWidth * drawable.intrinsicHeight) / drawable.intrinsicWidth
            }
        }
        // Update LayoutParams with the computed size
        image?.layoutParams = image?.layoutParams?.apply {
            width = imageWidth
            this.height = height
        }
        // Clearing the flag lets the next onLayout request the container relayout again.
        layoutPending = false
        requestLayout()
    }

    fun loadImage(url: String?) {
        // A null url does nothing and keeps the current image, default or loaded.
        if (url != null) {
            image?.loadBitmap(url, object : ICommandCallback<Bitmap?> {
                override fun onSuccess(data: Bitmap?) {
                    Logger.d(TAG, "Image loaded successfully - bitmap: $data")
                    // A null bitmap leaves the image, its size, the status view and the button
                    // unchanged.
                    if (data == null) {
                        return
                    }
                    layoutPending = false
                    // Update the image in the image view and resize it
                    image?.setImageBitmap(data)
                    updateImageSize(data)
                    // The status view and the extend button appear only after a real bitmap has
                    // been shown.
                    videoStatusView?.visibility = View.VISIBLE
                    addExtendButton()
                }

                // On failure the error is only logged, and any default image stays in place.
                override fun onFailure(error: BelsarioError) {
                    Logger.e(TAG, "Failed to load image: ${error.message}")
                }
            })
        }
    }

    fun setSubTitle(subTitle: String?) {
        subtitleView?.apply {
            text = subTitle
            // Null and empty text both hide the subtitle, so it takes no space in the layout.
            visibility =
                if (subTitle != null && subTitle.isNotEmpty()) VISIBLE else GONE
        }
    }

    fun setTitle(title: String?) {
        Logger.d(TAG, "Setting title: $title on title view: $titleView")
        titleView?.apply {
            text = title
            visibility =
                if (title != null && title.isNotEmpty()) VISIBLE else GONE
            Logger.d(TAG, "Title view visibility: ${visibility}")
        }
    }

    fun getVideoStatusView(): VideoStatusView? {
        return videoStatusView
    }

    /**
     * After the normal measure, it derives the image width from the measured height and the
     * drawable's aspect ratio, e.g. height 354 with a 1920x1080 drawable gives 354*1920/1080 =
     * 629.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        image?.let { imageView ->
            if (imageView.drawable != null && imageView.measuredHeight > 0) {
                measuredImageHeight = imageView.measuredHeight
                measuredImageWidth =
                    (imageView.measuredHeight * imageView.drawable.intrinsicWidth) /
                            imageView.drawable.intrinsicHeight
            }
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        imageContainer?.let { container ->
            val imageContainerLayoutParams = container.layoutParams
            // The new container size is written into its params during layout and only takes
            // effect on the container's next layout.
            if (imageContainerLayoutParams != null && measuredImageHeight > 0 && measuredImageWidth > 0) {
                // Before the first useful measure, both values are 0, so the container keeps its
                // initial size until a drawable is measured.
                imageContainerLayoutParams.height =
                    measuredImageHeight
                imageContainerLayoutParams.width = measuredImageWidth
            }
        }

        // Without the flag, every layout pass would request another container layout and keep
        // triggering new passes.
        if (!layoutPending) {
            layoutPending = true
            imageContainer?.requestLayout()
        }
    }

    // Sets the click listener for the extend button
    fun setOnExtendButtonClickListener(listener: OnClickListener?) {
        // Stored so that a button recreated on a later load gets the listener, and also applied to
        // the current button if it exists.
        this.extendButtonClickListener = listener
        extendButton?.setOnClickListener(listener)
    }
}
