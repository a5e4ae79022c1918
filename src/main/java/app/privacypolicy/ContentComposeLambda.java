package app.privacypolicy;

import stdlib.Unit;

import flags.ComposeChangedFlags;

import Yw.Function2;
import Yw.a_2;
import Yw.l_2;

import androidx.compose.ui.Modifier;

import composition.Composer;

/**
 * Recomposition entry that redraws PrivacyPolicySnackbar with the arguments captured at
 * construction.
 */
public final class ContentComposeLambda implements Function2 {

    public final String key;
    public final l_2 onSuccess;
    public final l_2 onFailure;
    public final a_2 state;
    public final Modifier modifier;

    /**
     * The flags argument is not stored; recomposition always uses freshly computed changed flags.
     */
    public ContentComposeLambda(String key, l_2 onSuccess, l_2 onFailure, a_2 state, Modifier modifier, int flags) {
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
        // Passes 1 to force the call to treat its inputs as changed rather than reusing the
        // incoming flags.
        int changedFlags = ComposeChangedFlags.changedFlags(1);
        PrivacyPolicySnackbarKt.PrivacyPolicySnackbar(this.key, this.onSuccess, this.onFailure, this.state, this.modifier, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
