/*
 * Holds the title, text and modifier of one information row. When the runtime recomposes it, it
 * calls InformationRow again with exactly those values.
 */
package additionalinformation.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class DialogContentLambda implements Function2 {
    public final String title;
    public final String text;
    public final Modifier modifier;

    /**
     * The changed argument is not kept, and invoke derives new flags from the constant 7 instead.
     */
    public DialogContentLambda(String title, String text, Modifier modifier, int changed) {
        this.title = title;
        this.text = text;
        this.modifier = modifier;
    }

    /**
     * Calls {@link AdditionalInformationAlertDialogKt#InformationRow} with the captured arguments.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        // The trailing 0 asks for no defaults, so the captured modifier is used as given.
        AdditionalInformationAlertDialogKt.InformationRow(title, text, modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
