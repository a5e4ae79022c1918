/*
 * Compose DisposableEffect result whose dispose hands each PlaybackControls in the captured list
 * to the ButtonGroupController's register method.
 */
package storyteller.player;

import java.util.List;

import androidx.compose.runtime.DisposableEffectResult;

import app.ui.components.ButtonGroupController;
import app.ui.components.PlaybackControls;

public final class SubtitleNotifier implements DisposableEffectResult {
    public final List $subtitleUrls;
    public final ButtonGroupController $player;

    public SubtitleNotifier(List list, ButtonGroupController buttonGroupController) {
        this.$subtitleUrls = list;
        this.$player = buttonGroupController;
    }

    @Override
    public final void dispose() {
        for (PlaybackControls playbackControls : (List<PlaybackControls>) this.$subtitleUrls) {
            ButtonGroupController buttonGroupController = this.$player;
            // The null controller is checked per item, so disposal with no controller does
            // nothing; an empty list does nothing either.
            if (buttonGroupController != null) {
                buttonGroupController.register(playbackControls);
            }
        }
    }
}
