package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme3.ThemeBridge;
import androidx.compose.ui.text.TextStyle;
import app.theme3.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class DialogMessageContent implements Function2 {
    public final String message;
    public final Function0 onClick;

    public DialogMessageContent(String message, Function0 onClick) {
        this.message = message;
        this.onClick = onClick;
    }

    /**
     * Builds the message row of the dialog. When message is null nothing is drawn, but the trace
     * section is still opened and closed.
     */
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bits 0-1 equal to 2 mean no parameter changed. When the composer also allows skipping,
        // the body is skipped entirely.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            Composer composerImpl = composer;
            composerImpl.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1244790153, intValue, -1, "com.example.lib.ui.BaseDialog.<anonymous> (BaseDialog.kt:51)");
            }
            if (this.message != null) {
                TextStyle textStyle = AppTheme.getTypography(composer).j;
                long color = AppTheme.getColors(composer).b;
                float bottomPadding = AppTheme.getSpacing(composer).largeSpacing;
                float topPadding = AppTheme.getSpacing(composer).largeSpacing;
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                // Adds top and bottom padding only (mask 5 keeps the start and end defaults)
                // before making the text clickable with onClick. The padding sits inside the
                // clickable area.
                androidx.compose.ui.Modifier clickableModifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, topPadding, 0.0F, bottomPadding, 5), false, null, null, this.onClick, 7);
                String str = this.message;
                ThemeBridge.text(str, clickableModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
