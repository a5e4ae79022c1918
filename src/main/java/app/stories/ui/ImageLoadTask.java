/*
 * Loads a story category's image and shows it as a circular, center-cropped drawable in the owning
 * StoriesCategoryView. StoriesCategoryView.setData posts this task to the holder's handler, whose
 * looper belongs to the shared background thread, so the checks and the loadImage call run there.
 * On success, the callback wraps the bitmap in a CircleDrawable, makes it circular and sets it on
 * the view's image view. An empty URL or a missing loader is logged and ends the task with the
 * image untouched.
 */
package app.stories.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;

import stories.StoryCategoryItem;

import com.taboola.android.utils.g_2;

import drawables.CircleDrawable;

import imageloader.ImageLoader;

import imagecallback.ImageCallback;

public final class ImageLoadTask implements Runnable {
    public final StoriesCategoryView.HandlerHolder holder;
    public final StoryCategoryItem category;

    public ImageLoadTask(StoriesCategoryView.HandlerHolder holder, StoryCategoryItem category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void run() {
        String url = this.category.imageUrl;

        // TextUtils.isEmpty is true for both null and "", so either case ends the task with only a
        // log line.
        if (TextUtils.isEmpty(url)) {
            int defaultIndex = StoriesCategoryView.DEFAULT_INDEX;
            g_2.c("b", "something's wrong, image url is empty or null!");
            return;
        }

        StoriesCategoryView outer = this.holder.outer;

        ImageLoader loader = outer.imageLoader;

        // The loader comes from setBlicasso on the enclosing view. If that was never called, the
        // task stops here.
        if (loader == null) {
            int defaultIndex = StoriesCategoryView.DEFAULT_INDEX;
            g_2.c("b", "Can't download image for StoriesCategoryItem, Blicasso instance is null.");
            return;
        }

        ImageView imageView = outer.imageView;

        loader.loadImage(url, imageView, false, new ImageCallback() {
            @Override
            public final void onSuccess(Bitmap bitmap) {
                StoriesCategoryView.HandlerHolder h = ImageLoadTask.this.holder;
                CircleDrawable roundedBitmapDrawable = new CircleDrawable(h.outer.getResources(), bitmap);
                roundedBitmapDrawable.antiAlias = true;
                roundedBitmapDrawable.circular = true;
                BitmapShader shader = roundedBitmapDrawable.shader;
                Paint paint = roundedBitmapDrawable.paint;
                // Half the shorter side rounds the corners into a full circle, e.g. a drawable 120
                // wide and 80 high gets radius 40. Integer division drops a half, so 81 also gives
                // 40.
                roundedBitmapDrawable.cornerRadius = Math.min(roundedBitmapDrawable.width, roundedBitmapDrawable.height) / 2;
                paint.setShader(shader);
                roundedBitmapDrawable.invalidateSelf();
                // CENTER_CROP scales the image to fill the view and crops the overflowing side
                // rather than leaving empty bands.
                h.outer.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                h.outer.imageView.setImageDrawable(roundedBitmapDrawable);
            }

            @Override
            public final void onFailure(String s) {
            }
        });

    }
}
