/*
 * Recompose lambda that redraws the emoji overlay for a content screen scope, using the captured
 * text and modifier. It ignores the changed value given to invoke. Instead it ORs 1 into the
 * captured changed flags before mapping them through updateChangedFlags.
 */
package app.gamification4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.ContentScreenScope;

public final class TitleComposeAction implements Function2 {
    public final ContentScreenScope scope;
    public final String text;
    public final Modifier.Companion modifier;
    public final int changed;

    public TitleComposeAction(ContentScreenScope contentScreenScope, String text, Modifier.Companion modifier, int changed) {
        this.scope = contentScreenScope;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // For example, a captured changed of 4 (binary 100) becomes 5 (binary 101) before
        // conversion.
        GamificationCongratulationsSheetKt.EmojiOverlay(this.scope, this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
