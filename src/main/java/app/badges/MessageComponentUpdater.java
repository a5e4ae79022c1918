/*
 * Restart lambda that MessageComponent registers so Compose can re-run it alone; it holds the text
 * and modifier from the last call.
 */
package app.badges;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MessageComponentUpdater implements Function2 {
    public final String $text;
    public final Modifier.Companion $modifier;

    public MessageComponentUpdater(String $text, Modifier.Companion $modifier, int changed) {
        this.$text = $text;
        this.$modifier = $modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $force) {
        // Passes flag value 1, the force bit, so the rerun cannot take the skip branch; the
        // original changed argument is not kept.
        MessageComponentKt.MessageComponent(this.$text, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}
