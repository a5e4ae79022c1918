/*
 * Reads the subtitles setting from the fragment's story view model, stores it in mutedState, then
 * builds the matching SubtitleAction into iconState. The set state gets one drawable with a
 * ViewModelFactoryResolver callback; the unset state gets the other drawable with a
 * StoryThemeAction callback. Both callbacks hold the fragment and mutedState. create and invoke
 * each build a fresh instance with the same fragment and states, and the work runs in one step
 * returning Unit.
 */
package app.pager;

import androidx.compose.runtime.MutableState;
import com.torsano.domain.entities.theme.builders.ThemeBuilder;
import app.player.ViewModelFactoryResolver;
import providers.PreferenceDelegate;
import app.theme.StoryThemeAction;
import app.ui.playeractions.SubtitleAction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeDrawableSwitcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StoryFragment fragment;
    public final MutableState mutedState;
    public final MutableState iconState;

    public ThemeDrawableSwitcher(StoryFragment fragment, MutableState mutedState, MutableState iconState, Continuation sourceCont) {
        super(2, sourceCont);
        this.fragment = fragment;
        this.mutedState = mutedState;
        this.iconState = iconState;
    }

    @Override
    public final Continuation create(Object scopeRef, Continuation continuation) {
        return new ThemeDrawableSwitcher(this.fragment, this.mutedState, this.iconState, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((ThemeDrawableSwitcher) this.create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        StoryFragment owner = this.fragment;
        // The value comes from isSubtitlesOn, whatever the local variable is called.
        Boolean isDarkMode = owner.getStoryViewModel$app().getSettings().isSubtitlesOn();

        MutableState muted = this.mutedState;
        // The state is written before the branch, so the check below reads back the value just
        // stored.
        muted.setValue(isDarkMode);

        SubtitleAction actionConfig;
        // Unboxing a null setting here would throw a NullPointerException.
        if ((Boolean) muted.getValue()) {
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource resource = new ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(2131231838);
            // The callback gets the fragment and the same muted state that this body just set.
            ViewModelFactoryResolver callback = new ViewModelFactoryResolver(owner, muted, 1);
            actionConfig = new SubtitleAction(resource, callback);
        } else {
            ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource resource = new ThemeBuilder.StorytellerResource.StorytellerDrawable.DrawableResource(2131231837);
            StoryThemeAction callback = new StoryThemeAction(1, owner, muted);
            actionConfig = new SubtitleAction(resource, callback);
        }

        // Compose readers of iconState are recomposed with the new drawable and callback.
        iconState.setValue(actionConfig);

        return Unit.INSTANCE;
    }
}
