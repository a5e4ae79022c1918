package app.storyteller.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.viewpager2.widget.ViewPager2;
import com.torsano.R;

/**
 * Views of the story pager screen (storyteller_activity_story_pager): the root, the container
 * whose height scales a vertical drag, the page view that moves with it, the stories pager, the
 * loading indicator and the image shown while a story loads.
 */
public final class StorytellerActivityStoryPagerBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final FrameLayout container;

    public final FrameLayout pageView;

    public final ViewPager2 pager;

    public final ProgressBar loadingIndicator;

    public final ImageView imageView;

    public StorytellerActivityStoryPagerBinding(FrameLayout root, FrameLayout container, FrameLayout pageView, ViewPager2 pager, ProgressBar loadingIndicator, ImageView imageView) {
        this.root = root;
        this.container = container;
        this.pageView = pageView;
        this.pager = pager;
        this.loadingIndicator = loadingIndicator;
        this.imageView = imageView;
    }

    public static StorytellerActivityStoryPagerBinding bind(View rootView) {
        return new StorytellerActivityStoryPagerBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.storyteller_story_pager_container),
                rootView.findViewById(R.id.storyteller_story_pager_page),
                rootView.findViewById(R.id.storyteller_story_pager),
                rootView.findViewById(R.id.storyteller_story_pager_loading),
                rootView.findViewById(R.id.storyteller_story_pager_image));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
