/*
 * Holds the suspended state of StoryAnalyticsTracker.trackPageOpened: the saved story, reason,
 * tracker and page, the last result and the resume label. When resumed, invokeSuspend stores the
 * incoming result and re-enters trackPageOpened with itself and a null first argument.
 */
package activity;

import com.torsano.domain.entities.OpenedReason;
import com.torsano.domain.entities.pages.Page;
import com.torsano.domain.entities.stories.Story;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenStoryContinuation extends ContinuationImpl {
    public Story story;
    public OpenedReason openedReason;
    public StoryAnalyticsTracker savedTracker;
    public Page page;
    public Object result;
    public int label;
    public final StoryAnalyticsTracker this$0;

    public OpenStoryContinuation(StoryAnalyticsTracker storyAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = storyAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so trackPageOpened can tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackPageOpened(null, this);
    }
}
