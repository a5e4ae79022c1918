package app.player;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import playback.PlayerBase;
import playback.PlayerImpl;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Suspend lambda that starts or tears down the page's player collectors when its activity flag
 * flips.
 */
public final class PlayerLoadingCoordinator extends SuspendLambda implements Function2 {
    public boolean Z$0;
    public final PlayerViewModel owner;

    public PlayerLoadingCoordinator(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = playerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PlayerLoadingCoordinator playerLoadingCoordinator = new PlayerLoadingCoordinator(this.owner, continuation);
        playerLoadingCoordinator.Z$0 = ((Boolean) obj).booleanValue();
        return playerLoadingCoordinator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerLoadingCoordinator) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        boolean z = this.Z$0;
        PlayerViewModel playerViewModel = this.owner;
        if (z) {
            // The current page id is published before any collector starts, so collectors see the
            // active page.
            playerViewModel.currentPageId.setValue(playerViewModel.page.getUri());
            PlayerBase playerBase = playerViewModel.player;
            PlayerImpl playerImpl = (PlayerImpl) playerBase;
            // Buffering state is driven by combining the paused and first-frame flows.
            qx.Q0_2 launchIn = tx.k_2.q(new tx.g0_2(playerImpl.pausedStateFlow, playerImpl.firstFrameStateFlow, new BufferingStateUpdater(playerViewModel, null)), ViewModelKt.getViewModelScope(playerViewModel));
            LinkedHashMap linkedHashMap = playerViewModel.jobs;
            // Any earlier job stored under this key is cancelled before it is replaced, so
            // repeated activations never leave duplicate collectors.
            qx.x0_2 job = (qx.x0_2) linkedHashMap.get("JOB_LOADING_AND_SPINNER");
            if (job != null) {
                job.f(null);
            }
            linkedHashMap.put("JOB_LOADING_AND_SPINNER", launchIn);
            // These two collectors are not stored in jobs, so deactivation does not cancel them;
            // only the view model scope ends them.
            tx.k_2.q(new tx.Z_2(new StoryAutoPlaybackCheck(playerViewModel, null), ((PlayerImpl) playerBase).frameEventsFlow), ViewModelKt.getViewModelScope(playerViewModel));
            tx.k_2.q(new tx.Z_2(new PlayerChangedEventCoroutine(playerViewModel, null), new StateFlowForwarder(playerViewModel.stateSource)), ViewModelKt.getViewModelScope(playerViewModel));
            qx.Q0_2 launchIn2 = tx.k_2.q(new tx.Z_2(new StoryOpenedCoroutine(playerViewModel, null, 0), ((PlayerImpl) playerBase).playerStateFlow), ViewModelKt.getViewModelScope(playerViewModel));
            // The player-state job is replaced the same way as the loading job, one per key.
            qx.x0_2 job2 = (qx.x0_2) linkedHashMap.get("JOB_PLAYER_STATE");
            if (job2 != null) {
                job2.f(null);
            }
            linkedHashMap.put("JOB_PLAYER_STATE", launchIn2);
        } else {
            // On deactivation the page id is cleared and every tracked job is cancelled, then the
            // map is emptied.
            playerViewModel.currentPageId.setValue(null);
            LinkedHashMap linkedHashMap2 = playerViewModel.jobs;
            Iterator it = linkedHashMap2.values().iterator();
            while (it.hasNext()) {
                ((qx.x0_2) it.next()).f(null);
            }
            linkedHashMap2.clear();
        }
        return unit;
    }
}
