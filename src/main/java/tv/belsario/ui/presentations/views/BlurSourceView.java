/*
 * An image view that BlurLayer supplies with images, carrying a flag that starts from the
 * vzb_usesParentActivityViewHierarchyAsSource attribute (false by default) and can be changed by a
 * setter. It can also fill itself with the bottom strip of a screenshot of the current activity,
 * sized to its own visible height.
 */
package tv.belsario.ui.presentations.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import tv.belsario.R;
import tv.belsario.repackaged.LayoutManager;
import tv.belsario.repackaged.UiUtils;
import tv.belsario.utils.Logger;

public class BlurSourceView extends AppCompatImageView {
    private static final String TAG = "BlurSourceView";
    private boolean usesParentHierarchy;

    public BlurSourceView(Context context) {
        this(context, null);
    }

    public BlurSourceView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vzb_blurSourceViewStyle);
    }

    public BlurSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without an explicit style, the theme attribute vzb_blurSourceViewStyle supplies the
        // defaults.
        TypedArray blurSourceAttributes = context.obtainStyledAttributes(attrs, R.styleable.VZBBlurSourceView, defStyleAttr,0);
        usesParentHierarchy = blurSourceAttributes.getBoolean(R.styleable.VZBBlurSourceView_vzb_usesParentActivityViewHierarchyAsSource, false);
        blurSourceAttributes.recycle();
    }

    public void setUsesParentHierarchy(boolean usesParentHierarchy){
        this.usesParentHierarchy = usesParentHierarchy;
    }

    /**
     * Keeps the full width and the bottom crop_h rows of the screenshot. For example, a 1920 px
     * tall screenshot with 400 px visible is cut from y = 1520, 400 px tall. When nothing is
     * visible, measure(0,0) uses UNSPECIFIED specs to get a natural height. A crop that does not
     * fit the screenshot, or has zero height, makes createBitmap throw; the message is logged and
     * the current image stays.
     */
    private void updateSourceBitmap() {
        Bitmap blurDeviceImage = UiUtils.captureScreenshot(LayoutManager.getStateManager().getActivity());
        if (blurDeviceImage != null) {
            // Use the visible height, or the measured height when nothing is visible yet
            int crop_h;
            Rect currentLocalVisibleRect = new Rect();
            getLocalVisibleRect(currentLocalVisibleRect);
            if (currentLocalVisibleRect.height() > 0) {
                crop_h = currentLocalVisibleRect.height();
            } else {
                measure(0,0);
                crop_h = Math.max(this.getMeasuredHeight(), getHeight());
            }
            try {
                Bitmap cropped = Bitmap.createBitmap(blurDeviceImage, 0, Math.max(0, blurDeviceImage.getHeight() - crop_h),
                        blurDeviceImage.getWidth(), Math.max(0, crop_h));

                setImageBitmap(cropped);
            } catch (Exception e) {
                Logger.e(TAG, e.getMessage());
            }
        }
    }
}
