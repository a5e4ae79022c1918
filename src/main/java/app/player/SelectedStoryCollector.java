/*
 * Receives each selected story id as a string and asks the story page fragment to play that story.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectedStoryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    /**
     * Despite its name this holds the story page fragment whose playStory method is called.
     */
    public final StoryPageFragment repository;

    public SelectedStoryCollector(StoryPageFragment storyPageFragment, Continuation continuation) {
        super(2, continuation);
        this.repository = storyPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectedStoryCollector selectedStoryCollector = new SelectedStoryCollector(this.repository, continuation);
        selectedStoryCollector.value = obj;
        return selectedStoryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Continuation continuation = (Continuation) obj2;
        SelectedStoryCollector selectedStoryCollector = new SelectedStoryCollector(this.repository, continuation);
        selectedStoryCollector.value = str;
        return selectedStoryCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.value;
        StoryPageFragmentCompanion companion = StoryPageFragment.Companion;
        // Every value triggers playback, including a repeat of the previous id; the string is
        // passed on without any null check here.
        this.repository.playStory(str);
        return Unit.INSTANCE;
    }
}
