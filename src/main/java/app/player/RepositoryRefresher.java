/*
 * On every boolean emission, whatever its value, clears the subtitle URL of the player base it
 * holds.
 */
package app.player;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import storyteller.player.StorytellerPlayerBase;

public final class RepositoryRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorytellerPlayerBase repository;

    public RepositoryRefresher(StorytellerPlayerBase storytellerPlayerBase, Continuation continuation) {
        super(2, continuation);
        this.repository = storytellerPlayerBase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is not stored, since the run does not depend on it.
        return new RepositoryRefresher(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        return ((RepositoryRefresher) create(Boolean.TRUE, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.repository.setSubtitleUrl(null);
        return Unit.INSTANCE;
    }
}
