package telvarix;

import activityLogger.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler that starts PromptRequestCoroutine in the captured scope without waiting for it.
 */
public final class LaunchUnitAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState viewModel;

    public LaunchUnitAction(CoroutineScope coroutineScope, SheetState sheetState) {
        this.scope = coroutineScope;
        this.viewModel = sheetState;
    }

    @Override
    public final Object invoke() {
        PromptRequestCoroutine block = new PromptRequestCoroutine(this.viewModel, null);
        // Passing 3 as the mask keeps the default context and start mode, so only the block is
        // supplied.
        BuildersKt.launch$default(this.scope, null, null, block, 3, null);
        return Unit.INSTANCE;
    }
}
