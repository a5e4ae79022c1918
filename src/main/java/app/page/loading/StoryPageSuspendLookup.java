/*
 * Suspend function of a story and a page that returns them as a kotlin Pair, unchanged and never
 * suspending. It behaves the same as StoryPageSuspendPair.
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

public final class StoryPageSuspendLookup extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Story story;
    public Page page;

    public StoryPageSuspendLookup(int arity, Continuation continuation) {
        // The arity is 3: story, page and the continuation.
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Story story = (Story) obj;
        Page page = (Page) obj2;
        Continuation continuation = (Continuation) obj3;
        // invoke builds a fresh instance per call, so the story and page fields are never shared
        // between calls.
        StoryPageSuspendLookup storyPairSuspend = new StoryPageSuspendLookup(3, continuation);
        storyPairSuspend.story = story;
        storyPairSuspend.page = page;
        return storyPairSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Story story = this.story;
        Page page = this.page;
        // Returns the pair directly. For example, invoking with story s and page p yields Pair(s,
        // p), with nulls kept as null.
        return new Pair(story, page);
    }
}
