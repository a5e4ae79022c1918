package ui.verticals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart block that calls VerticalsExtensionsKt.retryIfNetworkError again with the three captured
 * actions and the captured state when Compose recomposes that scope.
 */
public final class ActionSheetLambda implements Function2 {
    public final Function0 primaryAction;
    public final Boolean state;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;

    /**
     * The changed argument is accepted but not stored.
     */
    public ActionSheetLambda(Function0 primaryAction, Boolean state, Function0 secondaryAction, Function0 tertiaryAction, int changed) {
        this.primaryAction = primaryAction;
        this.state = state;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Passes updateChangedFlags(1) rather than any caller flags; the Integer second argument
        // is only checked by the cast above.
        VerticalsExtensionsKt.retryIfNetworkError(this.primaryAction, this.state, this.secondaryAction, this.tertiaryAction, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
