/*
 * Passes each StorytellerPlayerAction it receives to one banner ad's onPlayerAction callback.
 * create stores the incoming action in L$0 on a new instance tied to the same ad. invoke casts its
 * first argument to the action type, calls create, and runs invokeSuspend at once. invokeSuspend
 * reads L$0 back and calls the callback.
 */
package app.player;

import com.torsano.domain.ads.entities.StorytellerPlayerAction;
import com.torsano.domain.entities.ads.StorytellerStandardAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final StorytellerStandardAd.BannerStandardAd bannerAd;

    public PlayerActionContinuation(StorytellerStandardAd.BannerStandardAd storytellerStandardAd, Continuation continuation) {
        super(2, continuation);
        this.bannerAd = storytellerStandardAd;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PlayerActionContinuation playerActionContinuation = new PlayerActionContinuation(this.bannerAd, continuation);
        playerActionContinuation.L$0 = obj;
        // The double cast only changes the static type; the object returned is the new instance
        // built above.
        return (Continuation<Unit>) (Continuation) playerActionContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument of another type throws ClassCastException before any instance is
        // created.
        StorytellerPlayerAction storytellerPlayerAction = (StorytellerPlayerAction) obj;
        return ((PlayerActionContinuation) (Object) create(storytellerPlayerAction, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        StorytellerPlayerAction storytellerPlayerAction = (StorytellerPlayerAction) this.L$0;
        // The callback runs synchronously with exactly the action passed to invoke, so any
        // exception it throws reaches the caller.
        this.bannerAd.getOnPlayerAction().invoke(storytellerPlayerAction);
        return unit;
    }
}
