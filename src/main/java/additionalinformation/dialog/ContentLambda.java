/*
 * Re-runs the additional-information dialog composable when the runtime recomposes it. It holds
 * the content callback and view model captured at the first call and hands them back unchanged.
 */
package additionalinformation.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import account.additionalinfo.AdditionalInformationViewModel;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public final Function0 content;
    public final AdditionalInformationViewModel state;

    /**
     * The changed argument is dropped, and fresh flags are computed on every invoke.
     */
    public ContentLambda(Function0 content, AdditionalInformationViewModel state, int changed) {
        this.content = content;
        this.state = state;
    }

    /**
     * Calls {@link AdditionalInformationAlertDialogKt#AdditionalInformationAlertDialog} with the captured arguments.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Passing 1, the force bit alone, makes the re-call redraw the dialog instead of skipping
        // it.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AdditionalInformationAlertDialogKt.AdditionalInformationAlertDialog(content, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
