/*
 * Click action that launches a PromptDismissCoroutine over the captured SheetState in the given
 * scope. It returns at once, without waiting for the coroutine.
 */
package telvarix;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchRetryAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState viewModel;

    public LaunchRetryAction(CoroutineScope coroutineScope, SheetState sheetState) {
        this.scope = coroutineScope;
        this.viewModel = sheetState;
    }

    @Override
    public final Object invoke() {
        // A new block is built on each call, so repeated clicks start separate coroutines.
        PromptDismissCoroutine block = new PromptDismissCoroutine(this.viewModel);
        // The default context and start mode; only the block is supplied.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.run((Continuation) continuation));
        // The Job from launch is not kept; the coroutine runs until its work ends or scope is
        // cancelled.
        return Unit.INSTANCE;
    }
}
