/*
 * Parses a JSON payload of topics into StoryCategoryItem objects and stores them on the carousel.
 * If any were found, it re-renders the category row and may offer the first-use tooltip. Parsing
 * is tolerant: a malformed topic is logged and skipped. Invalid JSON or a missing topics array
 * leaves the list empty. Rendering and the tooltip are not built here but posted to the carousel's
 * main handler as RenderCategoriesRunnable and TooltipRunnable.
 */
package app.stories.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import stories.StoryCategoryItem;

import com.taboola.android.utils.g_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseCategoriesRunnable implements Runnable {
    public final StoriesCarouselView carousel;
    public final String json;

    public ParseCategoriesRunnable(StoriesCarouselView carousel, String json) {
        this.carousel = carousel;
        this.json = json;
    }

    @Override
    public final void run() {
        StoriesCarouselView carousel = this.carousel;
        String json = this.json;

        ArrayList<StoryCategoryItem> parsed = new ArrayList<>();
        try {
            // Expects an object such as {"topics":[{"id":"a","title":"News","imageUrl":"..."}]}.
            // If this line throws, the outer catch ends parsing with nothing added.
            JSONArray topics = new JSONObject(json).getJSONArray("topics");
            for (int i = 0; i < topics.length(); i++) {
                try {
                    // getString throws when a key is absent, so a topic missing id, title or
                    // imageUrl is skipped rather than added half filled, and the loop continues.
                    JSONObject topic = topics.getJSONObject(i);
                    String id = topic.getString("id");
                    String title = topic.getString("title");
                    String imageUrl = topic.getString("imageUrl");
                    StoryCategoryItem item = new StoryCategoryItem();
                    item.id = id;
                    item.title = title;
                    item.imageUrl = imageUrl;
                    parsed.add(item);
                } catch (Throwable e) {
                    g_2.c("b", "Failed to get category | " + e.getMessage());
                }
            }
        } catch (Throwable e) {
            g_2.c("b", "getDataFromJson | " + e.getMessage());
        }

        // This is assigned even when empty, so a failed parse replaces any earlier categories with
        // an empty list.
        carousel.categories = parsed;

        // With no categories, nothing is rendered, the flags and scroll state stay as they were,
        // and the existing child views remain.
        if (parsed.size() <= 0) return;

        carousel.renderingFlag.set(false);
        carousel.tracker.activityTracker.track("carouselRendered");
        // StoriesScrollView.onTouchEvent consumes every touch until this is true, so the row only
        // becomes draggable after a successful parse.
        carousel.scrollView.scrollingEnabled = true;

        for (int i = 0; i < carousel.container.getChildCount(); ++i) {
            if (carousel.container.getChildAt(i) instanceof StoriesCategoryView) {
                StoriesCategoryView v = (StoriesCategoryView) carousel.container.getChildAt(i);
            }
        }

        // Old category views are removed here, before the render task is posted with the new list.
        carousel.container.removeAllViews();
        ArrayList<StoryCategoryItem> categories = carousel.categories;
        Handler mainHandler = carousel.mainHandler;
        Runnable renderTask = new RenderCategoriesRunnable(carousel, categories);
        mainHandler.post(renderTask);

        int appearanceCount = 0;
        Context context = carousel.getContext();
        String prefsUtilsTag = com.taboola.android.utils.l_2.a;

        // Without a context the count stays 0, so the tooltip is still offered.
        if (context != null) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", 0);
            appearanceCount = prefs.getInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", 0);
        }

        // StoriesTooltipView raises this stored count each time it attaches. Stored counts 0, 1
        // and 2 let the tooltip be posted; from 3 onward only a log line is written.
        if (appearanceCount < 3) {
            carousel.mainHandler.post(new TooltipRunnable(carousel));
        } else {
            int index = StoriesCarouselView.DEFAULT_INDEX;
            g_2.b("k", "Tooltip shown enough times.");
        }

    }
}
