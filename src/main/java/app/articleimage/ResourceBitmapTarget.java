package app.articleimage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import continuations.ResultContinuation;

import graphics.DrawableConverter;

import imageload.LoadFailure;

import imagerequest.ImageRequestListener;

import resources.DrawableResources;

/**
 * Glide-style listener that resumes a suspended caller with a bitmap, or with the placeholder or
 * null on failure.
 */
public final class ResourceBitmapTarget implements ImageRequestListener<Bitmap> {
    public final ResultContinuation continuation;
    public final ImageLoader imageLoader;
    public final Integer placeholderResId;

    public ResourceBitmapTarget(Integer placeholderResId, ImageLoader imageLoader, ResultContinuation continuation) {
        this.placeholderResId = placeholderResId;
        this.imageLoader = imageLoader;
        this.continuation = continuation;
    }

    @Override
    public final boolean onResourceReady(Object resource) {
        Bitmap result = (Bitmap) resource;
        ResultContinuation continuation = this.continuation;
        ImageLoader.deliverBitmap(imageLoader, continuation, result);
        return true;
    }

    @Override
    public final boolean loadPlaceholder(LoadFailure error) {
        Integer num = this.placeholderResId;
        Bitmap result = null;
        if (num != null) {
            int intValue = num.intValue();
            ImageLoader imageLoader = this.imageLoader;
            Drawable drawable = DrawableResources.getDrawable(imageLoader.context, intValue);
            if (drawable != null) {
                result = DrawableConverter.toBitmap(drawable);
            }
        }
        // Runs even when result is null, so the continuation is never left waiting.
        ImageLoader.deliverBitmap(this.imageLoader, this.continuation, result);
        return true;
    }
}
