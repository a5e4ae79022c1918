/*
 * Shows images with an optional colour filter and alpha taken from the vzb_tintColor,
 * vzb_tintBackgroundColor and vzb_tintAlpha attributes, and loads images from URLs through
 * UiUtils. The constructor tints the background and then the drawable, and leaves the last tint
 * colour it used in the tintColor field. setImageResource and setImageDrawableOptionalTint reuse
 * that field for later images, and the bitmap loader reuses the colour. Each tint goes through
 * mutate() so this drawable gets its own state instead of changing others loaded from the same
 * resource.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import tv.belsario.R;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.ICommandCallback;

/**
 * A wrapper around android.widget.ImageView, but with enhanced features such as async loading of images and tinting
 */
public class BelsarioImageView extends ImageView {
    private static String TAG = BelsarioImageView.class.getSimpleName();

    // Tint color and alpha applied to drawables
    private int tintColor = 0;
    /**
     * Replaced in the constructor by 255 times vzb_tintAlpha, truncated, so 0.5 gives 127.
     */
    private int tintAlpha = 255;

    public BelsarioImageView(Context context) {
        this(context, null);
    }

    public BelsarioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setImageUrl(String url) {
        UiUtils.loadImageInto(this, url);
    }

    public void loadBitmap(String url, ICommandCallback<Bitmap> callback) {
        // Both success and failure are passed on to the callback.
        UiUtils.fetchBitmap(url, new BitmapLoadListener(callback));
    }

    /**
     * Tints only the current drawable and does not keep the colour, so a later setImageResource
     * falls back to the stored tintColor.
     */
    public void setTint(int tintColor) {
        if (getDrawable() != null) {
            getDrawable().mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setImageDrawableWithTint(Drawable drawable, int tintColor) {
        setImageDrawable(drawable);
        setTint(tintColor);
    }

    /**
     * With customColor set, the stored tint and alpha from the styled attributes are used rather
     * than a colour from the caller.
     */
    public void setImageDrawableOptionalTint(Drawable drawable, boolean customColor) {
        setImageDrawable(drawable);
        if (customColor) {
            applyTint(getDrawable());
            applyAlpha(getDrawable());
        }
    }

    private void applyTint(Drawable drawable) {
        drawable.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
    }

    private void applyAlpha(Drawable drawable) {
        drawable.mutate().setAlpha(tintAlpha);
    }

    /**
     * Sets the alpha on the current drawable rather than on the view, scaling 0 to 1 onto 0 to
     * 255, so 0.45 becomes 114.
     */
    @Override
    public void setAlpha(float alpha) {
        if (getDrawable() != null) {
            getDrawable().mutate().setAlpha((int) (alpha * 255));
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // A resource id of 0 clears the image, leaving no drawable to tint.
        if (getDrawable() != null) {
            applyTint(getDrawable());
            applyAlpha(getDrawable());
        }
    }

    public BelsarioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VZBTintView);
        int tintColor = a.getColor(R.styleable.VZBTintView_vzb_tintColor, 0);
        int tintBackgroundColor = a.getColor(R.styleable.VZBTintView_vzb_tintBackgroundColor, 0);
        tintAlpha = (int) (255 * a.getFloat(R.styleable.VZBTintView_vzb_tintAlpha, 1.0f));
        a.recycle();
        // The background is handled before the drawable, so when both colours are styled,
        // tintColor ends up holding the drawable colour.
        if (getBackground() != null) {
            if (tintBackgroundColor != 0) {
                this.tintColor = tintBackgroundColor;
                applyTint(getBackground());
            }
            applyAlpha(getBackground());
        }
        if (getDrawable() != null) {
            if (tintColor != 0) {
                this.tintColor = tintColor;
                applyTint(getDrawable());
            }
            applyAlpha(getDrawable());
        }
    }

    class BitmapLoadListener implements ICommandCallback<Bitmap> {
        private ICommandCallback<Bitmap> callback;

        public BitmapLoadListener(ICommandCallback<Bitmap> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Bitmap bitmap) {
            // The bitmap is set first because applyTint works on the drawable that setImageBitmap
            // creates; the caller is told of success only after both steps.
            setImageBitmap(bitmap);
            BelsarioImageView.this.applyTint(getDrawable());
            callback.onSuccess(bitmap);
        }

        @Override
        public void onFailure(BelsarioError error) {
            // Failures are reported to the callback
            callback.onFailure(error);
        }
    }
}
