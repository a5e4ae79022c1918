/*
 * Holds the suspended state of StoryAnalyticsTracker.onPagesChanged: the saved page context,
 * tracker, last result and resume label. invokeSuspend stores the result, flags the label as a
 * resumption and re-enters onPagesChanged with this tracker, a null second argument and itself.
 */
package activity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoryCloseContinuation extends ContinuationImpl {
    public StoryPageContext pageContext;
    public StoryAnalyticsTracker savedTracker;
    public Object result;
    public int label;
    public final StoryAnalyticsTracker this$0;

    public StoryCloseContinuation(StoryAnalyticsTracker storyAnalyticsTracker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = storyAnalyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoryAnalyticsTracker.onPagesChanged(this.this$0, null, this);
    }
}
