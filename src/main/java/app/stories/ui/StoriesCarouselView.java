/*
 * Frame layout that holds the state of a stories carousel: its horizontal scroll view and row
 * container, parsed categories, tracker, overlay dialog, image loader and main-thread handler. The
 * fields are public and are read and written directly by the runnables in this package, such as
 * ParseCategoriesRunnable, TooltipRunnable and DismissRunnable.
 */
package app.stories.ui;

import adapters.CategoryAdapter;

import android.content.Context;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import util.DimenUtil;

import stories.CategoryTracker;
import stories.StoryCategoryItem;

import imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import overlay.OverlayDialog;

public final class StoriesCarouselView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    public Context context;
    public AtomicBoolean renderingFlag;
    public CategoryAdapter settings;
    public CategoryTracker tracker;
    public boolean orientationLocked;
    public ImageLoader imageLoader;
    public StoriesScrollView scrollView;
    public Handler mainHandler;
    public LinearLayout container;
    public OverlayDialog dialog;
    public long lastTimestamp;
    /**
     * ParseCategoriesRunnable replaces this list as a whole. StoriesScrollView uses its size to
     * compute the index reported for the last item.
     */
    public ArrayList<StoryCategoryItem> categories;

    public void setOrientationLock(boolean status) {
        this.orientationLocked = status;
    }

    public StoriesCarouselView(Context context) {
        super(context);
    }

    /**
     * Builds a fixed-width gap using the carousel's context field rather than getContext(), so
     * that field must hold a context.
     */
    public static Space createSpacer(StoriesCarouselView v) {
        Context mContext = v.context;

        Space space = new Space(mContext);
        int margin = DimenUtil.INSTANCE.dpToPixels(16);
        // -1 is MATCH_PARENT, so the spacer spans its parent's full height while its width stays
        // at the 16 dp margin.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(margin, -1);
        space.setLayoutParams(lp);
        return space;
    }

}
