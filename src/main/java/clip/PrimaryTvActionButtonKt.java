/*
 * Composable TV button that shows the given text in theme styling and runs the invoker when
 * clicked. It compares each argument with the last composition and skips the body when none
 * changed. Otherwise it resolves the theme for the current context, remembers an interaction
 * source whose focus state feeds the content lambda, and draws a rounded button. The restart scope
 * it leaves lets Compose call it again with the same arguments.
 */
package clip;

import app.tv.clips.ClipActionInvoker;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.torsano.domain.entities.StorytellerListViewStyle;
import com.torsano.domain.entities.theme.builders.UiTheme;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;

import focus.FocusRequesterHolder;

import graphics.ColorConverter;
import graphics.ColorPalette;

import interaction.FocusInteractions;
import androidx.compose.foundation.interaction.InteractionSource;

import shapes.RoundedShapes;

import androidx.tv.material3.ButtonColors;
import androidx.tv.material3.ButtonDefaults;
import androidx.tv.material3.ButtonKt;

public abstract class PrimaryTvActionButtonKt {
    public static final void PrimaryTvActionButton(Modifier.Companion modifier, String text, UiTheme uiTheme,
                                                   ClipActionInvoker clipActionInvoker, Composer composer, int i) {
        int changedBit;
        Modifier.Companion resolvedModifier;

        Composer impl = composer.startRestartGroup(-817532688);
        // Or-ing in 6 treats the first argument slot as fixed, so it never blocks skipping.
        int dirty = 6 | i;
        // Each argument owns a 3-bit slot. Slot 1 (text) uses 16 for unchanged and 32 for changed,
        // slot 2 uses 128 and 256, and slot 3 uses 1024 and 2048; a slot the caller already filled
        // in is left alone.
        if ((i & 112) == 0) {
            if (impl.changed(text)) {
                changedBit = 32;
            } else {
                changedBit = 16;
            }
            dirty |= changedBit;
        }
        if ((i & 896) == 0) {
            if (impl.changed(uiTheme)) {
                changedBit = 256;
            } else {
                changedBit = 128;
            }
            dirty |= changedBit;
        }
        if ((i & 7168) == 0) {
            if (impl.changedInstance(clipActionInvoker)) {
                changedBit = 2048;
            } else {
                changedBit = 1024;
            }
            dirty |= changedBit;
        }
        // Mask 5851 keeps each slot's low two bits, and 1170 is 2+16+128+1024, meaning all slots
        // are unchanged. For example, with only the text changed the masked value is 1186, so the
        // body runs.
        if ((dirty & 5851) == 1170 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-817532688, dirty, -1,
                        "com.torsano.ui.tv.utils.PrimaryTvActionButton (PrimaryTvActionButton.kt:42)");
            }
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Reuses the interaction source held in the composition and creates one only when the
            // slot holds the empty marker.
            Object remembered = impl.rememberedValue();
            if (remembered == Composer.ComposerCompanion.empty) {
                remembered = FocusRequesterHolder.create(impl);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            // Focus state is passed into the content so the label can react to focus.
            MutableState focusedState = FocusInteractions.collectIsFocused(interactionSource, impl, 6);
            UiTheme.Theme theme = uiTheme.a(context, StorytellerListViewStyle.AUTO);
            float cornerRadius = theme.g.d;
            ButtonColors colors = ButtonDefaults.colors(ColorConverter.fromLong(2988055066L), ColorPalette.baseColor, impl,
                    390, 250);
            ButtonKt.Button(clipActionInvoker, resolvedModifier, false, 0.0f,
                    ButtonDefaults.shape(RoundedShapes.rounded(cornerRadius), impl, 0, 30), colors,
                    null, null, null, interactionSource,
                    ComposableLambdaKt.composableLambda(-1888651377, new PrimaryTvActionButtonContent(theme,
                            text, focusedState), impl), impl, dirty >> 9 & 14 | dirty << 3 & 112, 54, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        RecomposeScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The scope re-runs this function with the same arguments whenever Compose invalidates
            // it.
            scope.updateScope = new PrimaryTvActionButtonComposable(resolvedModifier, text, uiTheme, clipActionInvoker, i);
        }
    }
}
