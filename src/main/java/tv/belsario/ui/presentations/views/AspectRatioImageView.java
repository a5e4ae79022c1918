/*
 * An image view that loads bitmaps by URL through UiUtils and hands each result or error back on
 * the UI thread by posting it to this view. setImageUrl loads straight into the view through
 * UiUtils.loadImageInto instead of using a callback. On every layout pass it logs the drawable's
 * intrinsic size beside the view's measured size. The drawable and tint setters only pass through
 * to BelsarioImageView.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class AspectRatioImageView extends BelsarioImageView {
    /**
     * Log tag for the layout trace written in onLayout.
     */
    private static final String TAG = "AspectRationImageView";
    private int measuredHeight;
    private int measuredWidth;

    /**
     * Tall or square drawables (height >= width) fill the parent's height and wrap their width,
     * while wide ones do the reverse. For example, a 300 x 400 (h x w) drawable gets MATCH_PARENT
     * width and WRAP_CONTENT height. Nothing changes while the view has no layout params yet.
     */
    private void applyAspectLayout(int drawableHeight, int drawableWidth){
        if(getLayoutParams() != null){
            if(drawableHeight >= drawableWidth){
                // Stretch the height to max and wrap the width
                getLayoutParams().height =  ViewGroup.LayoutParams.MATCH_PARENT;
                getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else {
                getLayoutParams().height =  ViewGroup.LayoutParams.WRAP_CONTENT;
                getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    public AspectRatioImageView(Context context){
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawableWithTint(Drawable drawable, int color) {
        super.setImageDrawableWithTint(drawable, color);
    }

    @Override
    public void setImageDrawableOptionalTint(Drawable drawable, boolean optionalTint){
        super.setImageDrawableOptionalTint(drawable, optionalTint);

    }

    /**
     * resultCallback is checked inside each posted Runnable, at delivery time, so the fetch itself
     * runs even when no callback was given.
     */
    @Override
    public void loadBitmap(String url, final ICommandCallback<Bitmap> resultCallback) {
        // Both results are posted to this view so the callback runs on the UI thread. Both paths
        // skip a null callback.
        UiUtils.fetchBitmap(url, new ICommandCallback<Bitmap>() {
            @Override
            public void onSuccess(final Bitmap result) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback == null) {
                            return;
                        }
                        resultCallback.onSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final BelsarioError error) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCallback == null) {
                            return;
                        }
                        resultCallback.onFailure(error);
                    }
                });
            }
        });
    }

    /**
     * Changes no layout and only logs. Without a drawable, both drawable sizes stay 0. A drawable
     * with no intrinsic size reports -1 from the standard Drawable getters, so the log then shows
     * -1.000000.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        float viewHeight = getMeasuredHeight();
        float viewWidth = getMeasuredWidth();

        float drawableHeight = 0.0f;
        float drawableWidth = 0.0f;

        if(getDrawable() != null){
            drawableHeight = getDrawable().getIntrinsicHeight();
            drawableWidth = getDrawable().getIntrinsicWidth();
        }

        // Values print height first, then width, to match the "(h)x(w)" label. %f prints six
        // decimals, so a 1080 px view shows as 1080.000000.
        Logger.d(TAG,
                String.format( "onLayout() (h)x(w) - " +
                                "\n\tdrawable: %fx%f " +
                                "\n\tview: %fx%f",
                        drawableHeight, drawableWidth, viewHeight, viewWidth ));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageUrl(String url) {
        UiUtils.loadImageInto(this, url);
    }
}
