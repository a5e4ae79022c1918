/*
 * A compact player bar that inflates its layout, styles itself from a default style and mirrors
 * the VideoStatus held by MiniPlayerViewModel. Construction runs initViews, which binds the child
 * views, applies the style, connects the view model to the session, starts observing its status
 * and renders the status passed in. Each later status goes through updateView for the poster,
 * labels and progress, and through updateButtonState for the button's enabled state and icon,
 * while clicks on the button drive the VideoClient. Posters load on a worker thread tracked in
 * imageLoadThread, so a newer load or detaching from the window interrupts the older one. The
 * context must be a FragmentActivity that is also a LifecycleOwner.
 */
package tv.belsario.repackaged

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection
import tv.belsario.R
import tv.belsario.api.session.VideoClient
import tv.belsario.api.session.VideoStatus
import tv.belsario.utils.ICommandCallback
import tv.belsario.utils.Logger
import tv.belsario.utils.BelsarioError

class MiniPlayerLayout(activity: Context,videoStatus: VideoStatus) : RelativeLayout(activity) {
    private var activity: Context

    private lateinit var videoStatus: VideoStatus
    /**
     * Scoped to the activity, so views built on the same activity share one view model; the cast
     * fails if the context is not a FragmentActivity.
     */
    private val viewModel: MiniPlayerViewModel by lazy {
        ViewModelProvider(activity as FragmentActivity)[MiniPlayerViewModel::class]
    }

    private lateinit var rootLayout: RelativeLayout
    private lateinit var thumbnailView: ImageView
    private lateinit var titleLabelView: TextView
    private lateinit var subtitleLabelView: TextView
    private lateinit var playbackButton: ImageView

    private lateinit var progressBar: ProgressBar

    /**
     * Poster URL of the last load started; updateView uses it to skip reloading an unchanged,
     * non-empty URL.
     */
    private var lastThumbnailUrl = ""
    /**
     * Together with lastAdPlaying, lets updateButtonState drop repeated statuses. A first status
     * with state 0 and no ad matches these starting values and returns early.
     */
    private var lastPlayerState = 0
    private var lastAdPlaying = false
    /**
     * Local guess at playback, set from status updates and flipped at once by togglePlayPause
     * until the next status arrives.
     */
    private var isPlaying = false
    private var isStreamLive = false
    private var isDvrSupported = false

    private var fallbackThumbnail: Drawable? = null
    private var posterScaleType = -1
    private var progressBarVerticalPosition = 0
    private var progressBarHorizontalPosition = 0
    private var imageLoadThread: Thread? = null

    init {
        this.activity = activity
        this.videoStatus = videoStatus
        lastThumbnailUrl = ""
        posterScaleType = -1
        initViews()
    }

    /**
     * Draws an opaque rounded rectangle, then draws the source with SRC_IN so that its pixels stay
     * only inside that shape and the corners come out transparent. For a 200×100 source and radius
     * 60, the result is 200×100 with 60 px corner arcs. The source is not changed.
     */
    private fun createRoundedBitmap(src: Bitmap, cornerRadius: Float): Bitmap {
        val output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = RectF(0f, 0f, src.getWidth().toFloat(), src.getHeight().toFloat())
        paint.setAntiAlias(true)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(src, 0f, 0f, paint)
        return output
    }

    /**
     * The order matters: the views must be bound before applyAttributeSet styles them and before
     * updateView and updateButtonState write to them.
     */
    private fun initViews() {
        Logger.d(TAG, "init")
        val inflater = LayoutInflater.from(activity)
        inflater.inflate(R.layout.vzb_mini_player, this)
        rootLayout = findViewById<RelativeLayout>(R.id.mini_player_root)!!
        thumbnailView = findViewById<ImageView>(R.id.thumbnail_view)!!
        lastThumbnailUrl = ""
        titleLabelView = findViewById<TextView>(R.id.title_view)!!
        subtitleLabelView = findViewById<TextView>(R.id.subtitle_view)!!
        playbackButton = findViewById<ImageView>(R.id.button)!!
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)!!

        applyAttributeSet()

        viewModel.connectToSession()
        observeViewModel()
        isStreamLive = videoStatus.isStreamLive
        isDvrSupported = videoStatus.isDVRSupported
        updateView(videoStatus)

        updateButtonState(videoStatus.playerState, videoStatus.isAdPlaying)
        playbackButton.setOnClickListener(createPlaybackClickListener())
    }

    private fun observeViewModel() {
        // Updates arrive on the main thread and stop with the owner's lifecycle.
        val lifecycleOwner = context as LifecycleOwner

        viewModel.status.observe(lifecycleOwner) { status ->
            isStreamLive = status.isStreamLive
            isDvrSupported = status.isDVRSupported

            updateView(status)

            updateButtonState(status.playerState, status.isAdPlaying)
        }
    }

    /**
     * Interrupting only sets the thread's flag; the worker checks it once, after decoding and
     * before posting the bitmap.
     */
    fun cancelThumbnailLoad() {
        if (imageLoadThread != null) {
            imageLoadThread!!.interrupt()
            imageLoadThread = null
        }
    }

    private fun updatePlaybackButtonState(playerState: Int, adPlaying: Boolean) {
        Logger.d(TAG, "setPlaybackButtonState")

        // The button stays disabled while an ad plays, even in a playing state.
        playbackButton.setEnabled(!adPlaying)
        // Player state 2 is treated as playing
        isPlaying = (2 == playerState)

        updatePlaybackButtonImage()
    }

    private fun createPlaybackClickListener(): View.OnClickListener {
        Logger.d(TAG, "createPlaybackButtonClickListener")

        // Without a VideoClient the click does nothing. For a live stream without DVR, the
        // configured primary action decides: "stop" stops playback, "playpause" toggles unless
        // playback control is locked, and any other value ignores the click.
        return View.OnClickListener { v ->
            val configFacade = ConfigFacade.getInstance()
            val videoClient: VideoClient? = viewModel.getVideoClient()

            if (videoClient != null) {
                if (isStreamLive && !isDvrSupported) {
                    when (configFacade.primaryButtonAction) {
                        "playpause" -> if (configFacade.isPlaybackControlLocked) return@OnClickListener

                        "stop" -> {
                            videoClient.stop()
                            return@OnClickListener
                        }

                        else -> return@OnClickListener
                    }
                }
                togglePlayPause(videoClient)
            }
        }
    }

    private fun updateButtonState(playerState: Int, adPlaying: Boolean) {
        Logger.d(TAG, "updateButtonState adPlaying = " + adPlaying + " playerState = " + playerState)

        // Skips unchanged statuses.
        if (lastPlayerState == playerState && lastAdPlaying == adPlaying) return

        // Only player states 2 and 3 keep the playback button usable
        when (playerState) {
            // State 2 shows pause and state 3 shows play, both enabled unless an ad plays; every
            // other state disables the button and shows play.
            2, 3 -> {
                updatePlaybackButtonState(playerState, adPlaying)
            }

            else -> {
                playbackButton.setEnabled(false)
                isPlaying = false
                updatePlaybackButtonImage()
            }
        }

        lastAdPlaying = adPlaying
        lastPlayerState = playerState
    }

    /**
     * Loads through UiUtils with a callback that falls back to the themed thumbnail on failure; an
     * empty URL starts nothing.
     */
    private fun loadImageUrl(url: String, imageView: ImageView) {
        Logger.d(TAG, "loadImageURL with url = " + url)

        if (!TextUtils.isEmpty(url)) {
            UiUtils.fetchBitmap(url, ImageLoadCallback(imageView, this))
        }
    }

    private fun loadThumbnailAsync(imageUrl: String, imageView: ImageView) {
        // Only the most recent load may deliver an image.
        if (imageLoadThread != null) imageLoadThread!!.interrupt()

        // The local val shadows the field so that the thread can be started before the field
        // points to it.
        val imageLoadThread = Thread {
            var input: InputStream? = null
            var bitmap: Bitmap? = null
            var roundedBitmap: Bitmap? = null
            try {
                val st = URL(imageUrl)
                val connection = FirebasePerfUrlConnection.instrument(st.openConnection()) as URLConnection
                input = connection.getInputStream()
                bitmap = BitmapFactory.decodeStream(input) ?: throw IOException("Image could not be decoded")
                // Rounding works on the decoded bitmap's own pixel size, with a radius of 30 dp
                // converted to pixels (density 2.0 gives 60 px). An unreadable stream is reported
                // as an IOException and logged.
                roundedBitmap = createRoundedBitmap(bitmap, 30f * resources.displayMetrics.density)

                // Thread.interrupted also clears the flag. An interrupt that arrives after this
                // check still lets the bitmap be posted, but the post only applies it while the
                // view is attached.
                if (!Thread.interrupted()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (imageView.isAttachedToWindow) {
                            imageView.setImageBitmap(roundedBitmap)
                        }
                    }
                }
            } catch (e: IOException) {
                Logger.e(TAG, "Error loading image", e)
            } finally {
                if (input != null) {
                    try {
                        input.close()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }

                // createRoundedBitmap returns a new bitmap, so the decoded original is recycled
                // once rounding is done; it stays null if decoding failed.
                if (bitmap != roundedBitmap && bitmap != null) {
                    bitmap.recycle()
                }

                // The field is cleared on the main thread, and only while it still refers to this
                // load, so a newer thread stays cancellable.
                val current = Thread.currentThread()
                Handler(Looper.getMainLooper()).post {
                    if (this@MiniPlayerLayout.imageLoadThread === current) {
                        this@MiniPlayerLayout.imageLoadThread = null
                    }
                }
            }
        }
        imageLoadThread.start()
        this.imageLoadThread = imageLoadThread
    }

    private fun togglePlayPause(videoClient: VideoClient) {
        // The view model is not waited on; a later status reconciles isPlaying through
        // updateButtonState.
        isPlaying = if (isPlaying) {
            videoClient.pause()
            false
        } else {
            videoClient.play()
            true
        }

        updatePlaybackButtonImage()
    }

    private fun updateView(videoStatus: VideoStatus) {
        Logger.d(TAG, "updateView")

        // An empty URL resets the fallback and scale type on every update without starting a load
        // or changing lastThumbnailUrl. A new URL shows the fallback until the worker posts the
        // rounded poster.
        val posterUrl = viewModel.getPosterUrl(videoStatus)

        if (posterUrl.isEmpty() || posterUrl != lastThumbnailUrl) {
            thumbnailView.setImageDrawable(fallbackThumbnail)
            thumbnailView.scaleType = viewModel.toScaleType(posterScaleType)

            if (!TextUtils.isEmpty(posterUrl)) {
                loadThumbnailAsync(posterUrl, thumbnailView)

                thumbnailView.scaleType = viewModel.toScaleType(posterScaleType)

                lastThumbnailUrl = posterUrl
            }
        }

        titleLabelView.text = viewModel.getCastingSubtitle(activity)
        subtitleLabelView.text = viewModel.getCastingTitle(activity)

        // Max and progress are both in seconds, so the bar's fill is position over duration.
        progressBar.max = viewModel.getStreamDurationSeconds(videoStatus)
        progressBar.progress = viewModel.getStreamPositionSeconds(videoStatus)
    }

    fun applyAttributeSet() {
        Logger.d(TAG, "applyAttributeSet")

        // With a null attribute set, every value comes from the default style resource.
        val array = activity.obtainStyledAttributes(
            null, R.styleable.VZBCastBar,
            /* defStyleAttr = */ 0,
            /* defStyleRes = */ R.style.Widget_Belsario_Futura_BelsarioCastBar
        )

        fallbackThumbnail = array.getDrawable(R.styleable.VZBCastBar_vzb_castBarPlayingThumbnailFallback)

        if (fallbackThumbnail != null) {
            // An alpha of 25 out of 255 makes the tinted fallback about 10% opaque.
            fallbackThumbnail!!.setTint(resources.getColor(R.color.vzb_cast_bar_secondary_color))
            fallbackThumbnail!!.setAlpha(25)
        }
        // A missing style gives resource id 0, which is still passed to setTextAppearance.
        array.getResourceId(R.styleable.VZBCastBar_vzb_castBarPlayingTitleLabelStyle, 0)
            .let { titleLabelView.setTextAppearance(it) }

        array.getResourceId(R.styleable.VZBCastBar_vzb_castBarPlayingSubtitleLabelStyle, 0)
            .let { subtitleLabelView.setTextAppearance(it) }

        // Stays -1 when unset, and is turned into an ImageView scale type by the view model on
        // each poster change.
        posterScaleType = array.getInt(R.styleable.VZBCastBar_vzb_castBarPosterImageScaleType, -1)

        progressBarVerticalPosition = array.getInt(R.styleable.VZBCastBar_vzb_castBarProgressBarVerticalPosition, -1)
        progressBarHorizontalPosition = array.getInt(R.styleable.VZBCastBar_vzb_castBarProgressBarHorizontalPosition, -1)

        val params = progressBar.layoutParams as RelativeLayout.LayoutParams

        // Only the value 1 pins the bar to the bottom; 0, the default -1 and any other value pin
        // it to the top.
        if (progressBarVerticalPosition != 0 && progressBarVerticalPosition == 1) {
            // In RelativeLayout a subject of -1 means true for parent-alignment rules.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1)
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1)
        }

        // The value 1 lines the bar's left edge up with the details container; any other value
        // uses the parent's left edge.
        if (progressBarHorizontalPosition != 0 && progressBarHorizontalPosition == 1) {
            params.addRule(RelativeLayout.ALIGN_LEFT, R.id.mini_player_details_container)
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1)
        }

        progressBar.setLayoutParams(params)

        // TypedArray has to be recycled after its values are read.
        array.recycle()
    }

    fun onStart() {
        Logger.d(TAG, "onStart")
    }

    fun onStop() {
        Logger.d(TAG, "onStop")
        // Releases the view model's session link. Observation still follows the lifecycle owner,
        // and onStart does not reconnect.
        viewModel.release()
    }

    private fun updatePlaybackButtonImage() {
        // For a live stream without DVR with the "stop" action, the stop icon takes precedence
        // over the play state.
        val resId: Int = if (isStreamLive && !isDvrSupported &&
            ConfigFacade.getInstance().primaryButtonAction == "stop"
        ) {
            R.drawable.cast_ic_mini_controller_stop
        } else if (isPlaying) {
            R.drawable.cast_ic_mini_controller_pause
        } else {
            R.drawable.cast_ic_mini_controller_play
        }

        playbackButton.setImageResource(resId)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending poster load once the view leaves the window.
        cancelThumbnailLoad()
    }

    /**
     * Holds the layout so that onFailure can read its fallbackThumbnail.
     */
    private class ImageLoadCallback(private val imageView: ImageView, private val layout: MiniPlayerLayout) :
        ICommandCallback<Bitmap> {
        override fun onSuccess(result: Bitmap) {
            imageView.setImageBitmap(result)
        }

        override fun onFailure(error: BelsarioError) {
            imageView.setImageDrawable(layout.fallbackThumbnail)
            Logger.w(TAG, "image load failed")
        }
    }

    companion object {
        private const val TAG = "VZBSDK_MiniPlayerLayout"
    }
}
