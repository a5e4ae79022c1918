/*
 * Shows a horizontal ad strip built from an inflated layout. updateMetadata fills in the title,
 * description and call-to-action button, and starts loading the thumbnail. updateContent only
 * moves the progress bar, so callers can invoke it repeatedly during playback without reloading
 * anything else. The thumbnail shows a placeholder first; a background thread then downloads the
 * image, rounds its corners and posts it to the main thread.
 */
package tv.belsario.tplay.adPlugin

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.net.URLConnection

import tv.belsario.api.session.Ad
import tv.belsario.tplay.R
import tv.belsario.utils.Logger

/**
 * Compact ad view showing a thumbnail, title, description, playback progress and a call-to-action button.
 */
class AdMiniView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with this view as root and attachToRoot true, so it is this same container; the
     * child views below are looked up from it once.
     */
    private val binding: View
    private val thumbnailView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val progressBar: ProgressBar
    private val ctaBtn: TextView

    init {
        binding = LayoutInflater.from(context).inflate(R.layout.vzb_mini_ad_view, this, true)

        // The !! assertions make construction throw at once if the layout lacks any of these ids.
        thumbnailView = binding.findViewById<ImageView>(R.id.ad_thumbnail_view)!!
        titleView = binding.findViewById<TextView>(R.id.ad_title_view)!!
        descriptionView = binding.findViewById<TextView>(R.id.ad_description_view)!!
        progressBar = binding.findViewById<ProgressBar>(R.id.ad_progress_bar)!!
        ctaBtn = binding.findViewById<TextView>(R.id.cta_button)!!


        this.orientation = LinearLayout.HORIZONTAL
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }


    // Custom function to create a rounded corner bitmap
    private fun getRoundedCornerBitmap(bitmap: Bitmap, cornerRadius: Float): Bitmap {
        // Draws an opaque rounded rectangle on a blank bitmap of the same size, then paints the
        // source over it so the corners outside the rectangle stay transparent.
        val output: Bitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(output)
        val paint: Paint = Paint()
        val rect: RectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        paint.isAntiAlias = true
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // Must follow the rectangle: SRC_IN keeps source pixels only where the destination already
        // has alpha.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }

    /**
     * The download runs on a new thread because network reads are not allowed on the main thread;
     * the view is touched only in the posted runnable.
     */
    fun setRoundedImage(url: String?, imageView: ImageView) {
        Thread {
            try {
                val input: InputStream = (FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection).inputStream
                val bitmap = BitmapFactory.decodeStream(input)
                // The radius is 12 density-independent pixels converted to pixels, e.g. 24 px at
                // density 2.0.
                val roundedBitmap = getRoundedCornerBitmap(bitmap, 12f * resources.displayMetrics.density)
                Handler(Looper.getMainLooper()).post {
                    imageView.setImageBitmap(roundedBitmap)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    fun updateContent(ad: Ad) {
        // Both values are divided by 1000 and truncated, e.g. duration 30000 and position 12500
        // give max 30 and progress 12; max is set first because the bar clamps progress to its
        // current max.
        progressBar.max = (ad.adStatus.duration / 1000).toInt()
        progressBar.progress = (ad.adStatus.position / 1000).toInt()
    }

    fun updateMetadata(ad: AdMetadata) {
        Logger.d("AdMiniView", "updateMetadata ad: " + ad)
        titleView.text = ad.title
        descriptionView.text = ad.description
        // An empty ctaText hides the button, though its text and click listener are still set.
        ctaBtn.visibility = if (ad.ctaText.length > 0 ) View.VISIBLE else View.GONE
        ctaBtn.text = ad.ctaText
        // The lambda captures this ad, so each call replaces the previous target URL.
        ctaBtn.setOnClickListener{
            Logger.d("AdMiniView", "ctaBtn clicked")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ad.ctaUrl))
            context.startActivity(intent)
        }
        // The placeholder is set first so an earlier thumbnail does not linger while loading or
        // when thumbnailUrl is empty.
        thumbnailView.setImageDrawable(resources.getDrawable(R.drawable.ad_thumbnail_placeholder))
        if (ad.thumbnailUrl.length > 0) {
            setRoundedImage(ad.thumbnailUrl, thumbnailView)
        }
    }
}
