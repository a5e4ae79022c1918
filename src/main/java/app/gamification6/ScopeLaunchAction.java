/*
 * Function0 that, when invoked, launches a coroutine in the stored scope to run HideSheetEffect
 * with the callback and SheetState, and returns the Job at once without waiting.
 */
package app.gamification6;

import androidx.compose.material3.SheetState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ScopeLaunchAction implements Function0 {
    public final CoroutineScope scope;

    public final Function0 block;

    public final SheetState action;

    /**
     * Arguments map by position: the callback becomes block, the SheetState becomes action, and
     * the scope becomes scope.
     */
    public ScopeLaunchAction(Function0 yCallback, SheetState channel, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.block = yCallback;
        this.action = channel;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> effect = (s, c) -> HideSheetEffectKt.HideSheetEffect(block, action, c);
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules the coroutine right away.
        return kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
    }
}
