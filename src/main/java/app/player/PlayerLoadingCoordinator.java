/*
 * Turns a page's active flag into a set of running collectors on a StorytellerPlayerViewModel.
 * invoke goes through create, which stores the flag in Z$0 on a new instance bound to the same
 * owner. On true, invokeSuspend records the page URI as the current page id and launches four
 * collectors on the shared player in viewModelScope. Each Job is kept in the owner's page cache
 * under a fixed key. On false, it clears the page id, then cancels and removes every cached Job.
 */
package app.player;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import storyteller.player.StorytellerPlayerBase;
import storyteller.player.StorytellerPlayerImpl;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class PlayerLoadingCoordinator extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final StorytellerPlayerViewModel owner;

    public PlayerLoadingCoordinator(StorytellerPlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = playerViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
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
        StorytellerPlayerViewModel playerViewModel = this.owner;
        if (z) {
            playerViewModel.getCurrentPageId().setValue(playerViewModel.getPage().getUri());
            StorytellerPlayerBase playerBase = playerViewModel.getStorytellerPlayer();
            // The cast requires the player to be a StorytellerPlayerImpl; any other
            // StorytellerPlayerBase type throws ClassCastException here.
            StorytellerPlayerImpl playerImpl = (StorytellerPlayerImpl) playerBase;
            // combine starts emitting once both the paused flag and the first-frame flag have a
            // value. After that it reruns BufferingStateUpdater on each change of either, passing
            // them in that order.
            kotlinx.coroutines.Job launchIn = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.combine(playerImpl.getIfPaused(), playerImpl.isFirstFrameRendered(), new BufferingStateUpdater(playerViewModel, null)), ViewModelKt.getViewModelScope(playerViewModel));
            LinkedHashMap linkedHashMap = playerViewModel.getPageCache();
            // The Job already stored under the key is cancelled before being replaced; each of the
            // four keys follows the same get, cancel, put steps. So two true values in a row leave
            // four Jobs in the cache, with the first four cancelled, instead of eight collectors
            // running.
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) linkedHashMap.get("JOB_LOADING_AND_SPINNER");
            if (job != null) {
                job.cancel(null);
            }
            linkedHashMap.put("JOB_LOADING_AND_SPINNER", launchIn);
            // These two collectors are stored in jobs too, one per key, so deactivation cancels
            // them.
            kotlinx.coroutines.Job launchIn3 = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(((StorytellerPlayerImpl) playerBase).getFirstFrameEvent(), new StoryAutoPlaybackCheck(playerViewModel, null)), ViewModelKt.getViewModelScope(playerViewModel));
            kotlinx.coroutines.Job job3 = (kotlinx.coroutines.Job) linkedHashMap.get("JOB_AUTO_PLAYBACK");
            if (job3 != null) {
                job3.cancel(null);
            }
            linkedHashMap.put("JOB_AUTO_PLAYBACK", launchIn3);
            // The shared player's owner id changes each time the player moves to another page: that
            // move is the player change reported.
            kotlinx.coroutines.Job launchIn4 = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(new StateFlowForwarder(((StorytellerPlayerImpl) playerBase).getCurrentOwnerId()), new PlayerChangedEventCoroutine(playerViewModel, null)), ViewModelKt.getViewModelScope(playerViewModel));
            kotlinx.coroutines.Job job4 = (kotlinx.coroutines.Job) linkedHashMap.get("JOB_PLAYER_CHANGED");
            if (job4 != null) {
                job4.cancel(null);
            }
            linkedHashMap.put("JOB_PLAYER_CHANGED", launchIn4);
            // This collector reads getCurrentOwnerId directly, while the JOB_PLAYER_CHANGED one
            // wraps the same flow in StateFlowForwarder first.
            kotlinx.coroutines.Job launchIn2 = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(((StorytellerPlayerImpl) playerBase).getCurrentOwnerId(), new StoryOpenedCoroutine(playerViewModel, null, 0)), ViewModelKt.getViewModelScope(playerViewModel));
            kotlinx.coroutines.Job job2 = (kotlinx.coroutines.Job) linkedHashMap.get("JOB_PLAYER_STATE");
            if (job2 != null) {
                job2.cancel(null);
            }
            linkedHashMap.put("JOB_PLAYER_STATE", launchIn2);
        } else {
            playerViewModel.getCurrentPageId().setValue(null);
            LinkedHashMap linkedHashMap2 = playerViewModel.getPageCache();
            // Every Job in the cache is cancelled, whatever its key, and the map is then emptied,
            // so a later true starts from an empty cache.
            Iterator it = linkedHashMap2.values().iterator();
            while (it.hasNext()) {
                ((kotlinx.coroutines.Job) it.next()).cancel(null);
            }
            linkedHashMap2.clear();
        }
        return unit;
    }
}
