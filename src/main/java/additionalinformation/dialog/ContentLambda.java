package additionalinformation.dialog;

import Iw.Unit;

import Yw.Function0;

import Yw.Function2;

import account.additionalinfo.AdditionalInformationViewModel;

import e0.Composer;

/**
 * Recomposition lambda that re-invokes AdditionalInformationAlertDialog with the captured content
 * callback and view model.
 */
public final class ContentLambda implements Function2 {
    public final Function0 content;
    public final AdditionalInformationViewModel state;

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
        // Flags are rebuilt from the constant 1 rather than taken from the caller's changed value.
        int changedFlags = Q9.c_2.c(1);
        AdditionalInformationAlertDialogKt.AdditionalInformationAlertDialog(content, state, composer, changedFlags);
        return Unit.a;
    }
}
