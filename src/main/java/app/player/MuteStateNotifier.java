/*
 * Forwards each mute flag change to the native ad's player-action callback as a MuteStateChanged
 * action, and does nothing when the fragment has no native ad or the ad has no callback.
 */
package app.player;

import com.torsano.domain.ads.entities.StorytellerPlayerAction;
import com.torsano.domain.entities.ads.StorytellerStandardAd;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MuteStateNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isMuted;
    /**
     * Despite its name this holds the native ad page fragment, whose nativeAd field is read on
     * every run.
     */
    public final NativeAdPageFragment viewModel;

    public MuteStateNotifier(NativeAdPageFragment nativeAdPageFragment, Continuation continuation) {
        super(2, continuation);
        this.viewModel = nativeAdPageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MuteStateNotifier muteStateNotifier = new MuteStateNotifier(this.viewModel, continuation);
        muteStateNotifier.isMuted = ((Boolean) obj).booleanValue();
        return muteStateNotifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MuteStateNotifier) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.isMuted;
        StorytellerStandardAd.NativeStandardAd nativeStandardAd = this.viewModel.nativeAd;
        // Both null checks are needed because the ad may be absent and an ad may carry no
        // callback; for example a present ad with a null callback makes the run a no-op.
        if (nativeStandardAd != null) {
            Function1<StorytellerPlayerAction, Unit> onPlayerAction = nativeStandardAd.getOnPlayerAction();
            if (onPlayerAction != null) {
                onPlayerAction.invoke(new StorytellerPlayerAction.MuteStateChanged(z));
            }
        }
        return Unit.INSTANCE;
    }
}
