package ui.verticals;

import Iw.Unit;
import Yw.Function0;
import Yw.Function2;
import e0.Composer;

/**
 * Restart block for retryIfNetworkError; it holds the three callbacks and the state object.
 */
public final class ActionSheetLambda implements Function2 {
    public final Function0 primaryAction;
    public final Boolean state;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;

    public ActionSheetLambda(Function0 primaryAction, Boolean state, Function0 secondaryAction, Function0 tertiaryAction, int changed) {
        this.primaryAction = primaryAction;
        this.state = state;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Restarts with a fixed flag of 1; the constructor's changed argument is not stored.
        VerticalsExtensionsKt.retryIfNetworkError(this.primaryAction, this.state, this.secondaryAction, this.tertiaryAction, (Composer) obj, Q9.c_2.c(1));
        return Unit.a;
    }
}
