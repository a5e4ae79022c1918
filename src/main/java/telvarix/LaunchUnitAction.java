/*
 * Action that starts a PromptRequestCoroutine over the captured SheetState inside scope. It
 * returns Unit immediately and does not wait for the coroutine.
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

public final class LaunchUnitAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState viewModel;

    public LaunchUnitAction(CoroutineScope coroutineScope, SheetState sheetState) {
        this.scope = coroutineScope;
        this.viewModel = sheetState;
    }

    @Override
    public final Object invoke() {
        // Built fresh on each invoke, so two calls run two independent coroutines.
        PromptRequestCoroutine block = new PromptRequestCoroutine(this.viewModel);
        // The default context and start mode; only the block is supplied.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> block.run((Continuation) continuation));
        // No Job is kept here; the launched work lives until it finishes or scope is cancelled.
        return Unit.INSTANCE;
    }
}
