/*
 * One category item in the carousel: a title and an image inside a container, with a gradient ring
 * view added over them. setData sets the title at once, adds a StoryRingView and posts an
 * ImageLoadTask to the holder's handler. That task reads the image view and loader from this view
 * through the holder's outer reference. All holders share one lazily started background
 * HandlerThread, so image loads from every item run one at a time on that thread.
 */
package app.stories.ui;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import stories.StoryCategoryItem;

import imageloader.ImageLoader;

public final class StoriesCategoryView extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;
    public ImageView imageView;
    public TextView titleView;
    public FrameLayout container;
    public HandlerHolder handlerHolder;
    public ImageLoader imageLoader;

    /**
     * Static, so it is shared by every instance. It is created on first use and never quit in this
     * class.
     */
    private static HandlerThread imageFetchThread;

    /**
     * Synchronized so that two holders created at once cannot start two threads. getLooper blocks
     * until the started thread has prepared its looper.
     */
    private static synchronized Looper imageFetchLooper() {
        if (imageFetchThread == null) {
            imageFetchThread = new HandlerThread("imageFetchThread");
            imageFetchThread.start();
        }
        return imageFetchThread.getLooper();
    }

    public void setBlicasso(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public StoriesCategoryView(Context context) {
        super(context);
    }

    /**
     * Owns a handler for image loading; all holders share one background HandlerThread.
     */
    public final class HandlerHolder {
        public final Handler handler;
        // enclosing view, reached by the tasks posted through this holder
        final StoriesCategoryView outer = StoriesCategoryView.this;

        public HandlerHolder() {
            new Handler(Looper.getMainLooper());
            this.handler = new Handler(imageFetchLooper());
        }
    }

    public void setData(StoryCategoryItem category) {
        // handlerHolder must be set before setData is called, or this method throws a
        // NullPointerException.
        StoriesCategoryView.HandlerHolder localHolder = this.handlerHolder;

        String rawTitle = category.title;
        // Only the first letter is capitalised and the rest lowered, e.g. "sPORTS news" becomes
        // "Sports news". Null or empty gives "".
        String formattedTitle = TextUtils.isEmpty(rawTitle) ? "" : rawTitle.substring(0, 1).toUpperCase() + rawTitle.substring(1).toLowerCase();

        TextView t = localHolder.outer.titleView;
        t.setText(formattedTitle);

        Context context = t.getContext();
        FrameLayout container = localHolder.outer.container;

        // Each setData call adds one more ring view filling the container. Nothing is removed here
        // first.
        StoryRingView storyRingView = new StoryRingView(context);
        storyRingView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        container.addView(storyRingView);

        Handler handler = localHolder.handler;

        ImageLoadTask task = new ImageLoadTask(localHolder, category);
        // The load runs later on the shared background thread, so the image appears only after
        // setData has returned.
        handler.post(task);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
