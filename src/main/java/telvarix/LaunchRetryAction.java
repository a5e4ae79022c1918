package telvarix;

import activityLogger.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler that starts PromptDismissCoroutine in the captured scope and returns at once.
 */
public final class LaunchRetryAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState viewModel;

    public LaunchRetryAction(CoroutineScope coroutineScope, SheetState sheetState) {
        this.scope = coroutineScope;
        this.viewModel = sheetState;
    }

    @Override
    public final Object invoke() {
        PromptDismissCoroutine block = new PromptDismissCoroutine(this.viewModel, null);
        // Mask 3 keeps the default context and start mode; only the block is supplied.
        BuildersKt.launch$default(this.scope, null, null, block, 3, null);
        return Unit.INSTANCE;
    }
}
