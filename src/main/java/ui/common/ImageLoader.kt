package ui.common

import android.content.res.ColorStateList
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import coil.load
import com.torsano.domain.entities.theme.builders.ThemeBuilder.StorytellerResource.StorytellerDrawable

/**
 * Shows themed Storyteller drawables: as image models for Compose and on classic views.
 */
object ImageLoader {

    /**
     * The model an image loader reads for the drawable: the resource id or the file's url; null
     * when there is no drawable.
     */
    fun imageModel(drawable: StorytellerDrawable?): Any? = when (drawable) {
        is StorytellerDrawable.DrawableResource -> drawable.drawable
        is StorytellerDrawable.DrawableFile -> drawable.url
        null -> null
    }

    /**
     * Clips the view to a rounded rectangle of its own size; a radius of 0 gives square corners.
     */
    fun setCornerRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }

    fun setStorytellerDrawable(imageView: ImageView, drawable: StorytellerDrawable) {
        when (drawable) {
            is StorytellerDrawable.DrawableResource -> imageView.setImageResource(drawable.drawable)
            is StorytellerDrawable.DrawableFile -> imageView.load(drawable.url)
        }
    }

    /**
     * Tints an image view's image, or the background of any other view.
     */
    fun setTint(view: View, @ColorInt color: Int) {
        val tint = ColorStateList.valueOf(color)
        if (view is ImageView) {
            ImageViewCompat.setImageTintList(view, tint)
        } else {
            view.backgroundTintList = tint
        }
    }
}
