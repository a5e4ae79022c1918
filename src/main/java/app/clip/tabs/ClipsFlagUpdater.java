/*
 * Coroutine body that writes one Boolean into the view model's ClipTabsState, as the copy argument
 * following the settings theme, and leaves every other field as it was. invoke casts the emitted
 * value, create unboxes it into the enabled field of a new instance, and invokeSuspend applies it.
 */
package app.clip.tabs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClipsFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend runs; an instance built only through the constructor
     * keeps the default false.
     */
    public boolean enabled;
    public final ClipTabsViewModel viewModel;

    @Override
    public Object invoke(Object value, Object completion) {
        Boolean enabled = (Boolean) value;
        return ((ClipsFlagUpdater) create(enabled, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ClipsFlagUpdater(ClipTabsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClipsFlagUpdater updater = new ClipsFlagUpdater(this.viewModel, completion);
        // A null value throws NullPointerException on unboxing.
        updater.enabled = ((Boolean) value).booleanValue();
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean enabled = this.enabled;
        kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
        // Compare-and-set loop. If another writer changes uiState between getValue and
        // compareAndSet, the copy is rebuilt from the newer state, so that writer's changes to
        // other fields survive. For example, if loading flips to false in between, the retry
        // carries false forward with the new flag.
        while (true) {
            Object oldValue = uiState.getValue();
            ClipTabsState state = (ClipTabsState) oldValue;
            ClipTabsState nextState = state.copy(state.isLoading(), state.isError(), state.isFeedEmpty(), state.getError(), state.getBraneTraModel(), state.getTheme(), state.getCurrentClip(), state.getBottomSheetState(), state.isPrimaryButtonClicked(), state.getSettingsTheme(), enabled, state.getFollowCategoryStatusModel(), state.getCurrentTabType(), state.isSearchEnabled(), state.getNonSkippableAdsProgress(), state.isClipFullyVisible(), state.getFullyVisibleClipId(), state.getCurrentPlaybackState(), state.getPlaybackStateClipId());
            if (uiState.compareAndSet(oldValue, nextState)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
