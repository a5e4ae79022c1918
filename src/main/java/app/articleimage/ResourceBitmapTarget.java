/*
 * Connects a Glide bitmap request to a suspended coroutine. On success the loaded bitmap goes to
 * the ImageLoader along with the waiting continuation. On failure an optional placeholder drawable
 * resource is turned into a bitmap, or null is passed, so the continuation is handed back on both
 * paths.
 */
package app.articleimage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlinx.coroutines.CancellableContinuation;

public final class ResourceBitmapTarget implements RequestListener<Bitmap> {
    public final CancellableContinuation<Bitmap> continuation;
    public final ImageLoader imageLoader;
    public final Integer placeholderResId;

    public ResourceBitmapTarget(Integer placeholderResId, ImageLoader imageLoader, CancellableContinuation<Bitmap> continuation) {
        this.placeholderResId = placeholderResId;
        this.imageLoader = imageLoader;
        this.continuation = continuation;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap result = (Bitmap) resource;
        CancellableContinuation<Bitmap> continuation = this.continuation;
        imageLoader.deliverBitmap(continuation, result);
        // Returning true tells Glide that this listener has handled the result, so Glide does not
        // also deliver it to the Target.
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Integer num = this.placeholderResId;
        Bitmap result = null;
        // With no placeholder id, or with an id for which no drawable is found, result stays null
        // and null is what gets delivered.
        if (num != null) {
            int intValue = num.intValue();
            ImageLoader imageLoader = this.imageLoader;
            Drawable drawable = ContextCompat.getDrawable(imageLoader.getContext(), intValue);
            if (drawable != null) {
                // The bitmap takes the drawable's intrinsic width and height.
                result = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            }
        }
        this.imageLoader.deliverBitmap(this.continuation, result);
        // This also returns true, so Glide does not pass the failure on to the Target's
        // onLoadFailed.
        return true;
    }
}
