/*
 * Composable play/pause button for the native video player. Given whether playback is running, it
 * picks the pause or play drawable and renders it with PlaybackIconButton, passing along the
 * stored onClick.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.moloco.sdk.R;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PlaybackIconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

public final class PlaybackControlLambda implements Function3 {
    public final Function0<Unit> onClick;

    public PlaybackControlLambda(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object playingArg, Object composerArg, Object changedArg) {
        boolean $noName_0 = (Boolean) playingArg;
        Composer composer = (Composer) composerArg;
        int it = ((Number) changedArg).intValue();
        // When bits 1 and 2 of the flags are both zero, the caller did not say whether the playing
        // flag changed. The composer is then asked, and 4 (changed) or 2 (same) is added; a caller
        // value of 0 with an unchanged flag becomes 2.
        if ((it & 6) == 0) {
            it |= composer.changed($noName_0) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4, and a result of 18 needs bits 1 and 4 set with bit 0
        // clear. For example, 18 skips when allowed, 20 gives 16 and redraws, and 2 from the step
        // above gives 2 and redraws.
        if ((it & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1776469658, it, -1, "com.moloco.sdk.internal.publisher.nativead.ui.ComposableSingletons$NativeVideoPlaybackControlUIKt.lambda-1.<anonymous>.<anonymous> (NativeVideoPlaybackControlUI.kt:30)");
            }
            // When playing is true the pause icon is shown, otherwise the play icon.
            int resId = $noName_0 ? R.drawable.btn_ad_pause : R.drawable.btn_ad_play;
            // Renders the chosen drawable with the stored onClick, the text "play/pause" and an
            // opaque white color.
            PlaybackIconButton.render(PainterResources_androidKt.painterResource(resId, composer, 0), onClick, null, false, "play/pause", androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), 0L, 0L, null, 0L, composer, 0x36000, 0x3CC);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
