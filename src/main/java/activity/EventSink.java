package activity;

import com.torsano.domain.entities.pages.Page;
import com.torsano.domain.entities.stories.Story;
import java.util.HashMap;
import java.util.Map;

/**
 * The event sink a story page's EventSinkHolder is (app.player.PageViewTracker and PageViewReporter cast
 * the page holder to it): takes one page view with its story, the view's attributes (duration, url,
 * timerFlow) and the view model's extras.
 */
public interface EventSink extends EventSinkHolder {
    void track(Page page, Story story, Map<String, ?> attributes, HashMap<?, ?> extras);
}
