/*
 * A suspend lambda run with a Boolean. On false it does nothing. On true it marks the owner's page
 * as viewed and clears the player's current frame state and current playing id. If the session is
 * refreshing at that moment, the page-viewed call goes to a one-shot flow: it filters the refresh
 * flag through MutableStateFlowForwarder and then runs PlaybackStopCollector. Otherwise the call
 * is made directly. The player state is cleared right away in both cases, so it can happen before
 * a pending page-viewed call.
 */
package app.player;

import android.util.Log;
import androidx.lifecycle.ViewModelKt;
import app.logging3.LoggingService;
import storyteller.player.StorytellerPlayerImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * When activated, navigates to the page (deferred while playing) and resets the player's playcard state.
 */
public final class PlaybackResetCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the emitted value; invoke or create sets it before invokeSuspend reads it.
     */
    public boolean active;
    public final StoryPageStateHolder owner;

    public PlaybackResetCollector(StoryPageStateHolder owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean p = (Boolean) value;
        // invoke builds the instance directly instead of through create, but sets active the same
        // way.
        PlaybackResetCollector collector = new PlaybackResetCollector(owner, (Continuation) continuation);
        collector.active = p;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PlaybackResetCollector collector = new PlaybackResetCollector(owner, continuation);
        collector.active = (Boolean) value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!active) {
            return Unit.INSTANCE;
        }
        StoryPageStateHolder viewModel = owner;
        kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.getSession().isRefreshing();
        // While the pager is still moving (the session's isRefreshing), marking the page viewed is
        // deferred until that flag turns false; otherwise it happens at once.
        if ((Boolean) flow.getValue()) {
            MutableStateFlowForwarder filter = new MutableStateFlowForwarder(flow);
            // take(1) ends collection after the first value the filter lets through, so the
            // deferred page-viewed call fires at most once.
            kotlinx.coroutines.flow.Flow navVisible = kotlinx.coroutines.flow.FlowKt.take(filter, 1);
            PlaybackStopCollector observer = new PlaybackStopCollector(viewModel, null);
            // launchIn returns at once; the deferred call runs in the view-model scope and is
            // cancelled if the view model is cleared first.
            FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(navVisible, observer), ViewModelKt.getViewModelScope(viewModel));
        } else {
            viewModel.getStoryManager$app().onPageViewed(viewModel.getStoryId(), viewModel.getPageId());
        }
        // The cast requires the concrete player implementation; any other player type throws
        // ClassCastException here.
        StorytellerPlayerImpl playerImpl = ((StorytellerPlayerImpl) viewModel.getStorytellerPlayer());
        LoggingService logger = playerImpl.loggingService;
        if (logger.isLoggingEnabled()) {
            Log.i("StorytellerPlayerImpl:playback", "resetPlaycard");
        }
        // Both values are set to null whether or not the page-viewed call was deferred above.
        playerImpl.getCurrentFrameState$app().setValue(null);
        playerImpl.currentPlayingId.setValue(null);
        return Unit.INSTANCE;
    }
}
