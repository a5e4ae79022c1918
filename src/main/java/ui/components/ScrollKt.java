/*
 * Supplies a saveable scroll state and a vertical scroll modifier. rememberScrollState caches an
 * initial-value producer in the composer, then hands it with ScrollState's saver to
 * rememberSaveable, inside a trace section when tracing is active. verticalScroll chains g_2.a
 * over the state with a ScrollingLayoutElement.
 */
package ui.components;

import androidx.compose.foundation.ScrollingLayoutElement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public final class ScrollKt {
    @NotNull
    public static final androidx.compose.foundation.ScrollState rememberScrollState(@Nullable Composer composer) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1464256199, 0, -1, "androidx.compose.foundation.rememberScrollState (Scroll.kt:68)");
        }
        Object[] inputs = new Object[0];
        androidx.compose.runtime.saveable.Saver saver = androidx.compose.foundation.ScrollState.Companion.getSaver();
        // changed(0) compares a constant with the stored slot, so the producer is normally built
        // only when the slot still holds Empty.
        boolean changed = composer.changed(0);
        Object initial = composer.rememberedValue();
        if (changed || initial == Composer.Companion.getEmpty()) {
            // The producer is cast to Function0 below. rememberSaveable calls it for the initial
            // state only when nothing is restored.
            initial = new InsetsProvider(0);
            composer.updateRememberedValue(initial);
        }
        // With no inputs, no key change ever resets the saved state; the result is cast to
        // ScrollState.
        androidx.compose.foundation.ScrollState actionsState = (androidx.compose.foundation.ScrollState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0) initial, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return actionsState;
    }

    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState actionsState) {
        // The state's own interaction source is passed into g_2.a with the orientation fixed to
        // Vertical. ScrollingLayoutElement, built over the same state, is chained after it with s.
        return androidx.compose.foundation.g_2.a(modifier, actionsState, androidx.compose.foundation.gestures.Orientation.Vertical, true, null, actionsState.interactionSource, true, null, null).s(new ScrollingLayoutElement(actionsState));
    }
}
