/*
 * Three-argument suspend lambda that pairs a story and a page into a kotlin Pair without
 * suspending. It has the same logic as StoryPageSuspendLookup.
 */
package app.page.loading;

import com.torsano.domain.entities.pages.Page;
import com.torsano.domain.entities.stories.Story;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StoryPageSuspendPair extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Story story;
    public Page page;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Story story = (Story) obj;
        Page page = (Page) obj2;
        Continuation completion = (Continuation) obj3;
        // A new instance per call holds the arguments, so concurrent calls don't overwrite each
        // other's story or page.
        StoryPageSuspendPair storyPageSuspendPair = new StoryPageSuspendPair(3, completion);
        storyPageSuspendPair.story = story;
        storyPageSuspendPair.page = page;
        return storyPageSuspendPair.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws on a failed result. Otherwise it returns Pair(story, page) in that order.
        ResultKt.throwOnFailure(obj);
        Story story = this.story;
        Page page = this.page;
        return new Pair(story, page);
    }

    public StoryPageSuspendPair(int arity, Continuation completion) {
        super(arity, completion);
    }
}
