/*
 * Coroutine body that copies the non-skippable ad progress flag from a Compose MutableState
 * holding a ClipTabsState into the embedded clips state holder. Each invoke builds a fresh
 * instance through create and runs invokeSuspend once, with no suspension point.
 */
package app.clip.tabs;

import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdShowingSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorytellerEmbeddedClipsState state;
    public final androidx.compose.runtime.MutableState stateFlow;

    @Override
    public Object invoke(Object value, Object completion) {
        return ((AdShowingSync) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AdShowingSync(StorytellerEmbeddedClipsState stateHolder, androidx.compose.runtime.MutableState stateFlow, Continuation completion) {
        super(2, completion);
        this.state = stateHolder;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdShowingSync(this.state, this.stateFlow, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null holder skips the update entirely, so the MutableState is read only when there is
        // somewhere to write the flag.
        if (this.state != null) {
            androidx.compose.runtime.MutableState mutableState = this.stateFlow;
            // The cast assumes the MutableState holds a ClipTabsState; any other value throws
            // ClassCastException.
            ClipTabsState state = (ClipTabsState) mutableState.getValue();
            this.state.setNonSkippableAdShowing$app(state.getNonSkippableAdsProgress().shouldShowProgress);
        }
        return Unit.INSTANCE;
    }
}
