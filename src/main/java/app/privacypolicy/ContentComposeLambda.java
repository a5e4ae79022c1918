/*
 * Function2 that, when handed a Composer, calls the PrivacyPolicySnackbar composable with the key,
 * success and failure callbacks, state supplier and modifier captured at construction, then
 * returns Unit.
 */
package app.privacypolicy;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ContentComposeLambda implements Function2 {

    public final String key;
    public final Function1 onSuccess;
    public final Function1 onFailure;
    public final Function0 state;
    public final Modifier modifier;

    public ContentComposeLambda(String key, Function1 onSuccess, Function1 onFailure, Function0 state, Modifier modifier, int flags) {
        this.key = key;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The second argument is only cast to Integer and checked for null, throwing if it is
        // missing or of another type; the flags actually passed on come from
        // updateChangedFlags(1).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PrivacyPolicySnackbarKt.PrivacyPolicySnackbar(this.key, this.onSuccess, this.onFailure, this.state, this.modifier, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
