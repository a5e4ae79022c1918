/*
 * Disposal result for a disposable effect: when the effect leaves composition, it tells the read
 * view model that the feed is no longer visible.
 */
package app.content.read;

import androidx.compose.runtime.DisposableEffectResult;
import app.read.viewmodel.ReadViewModel;

public final class ReadCloseDisposer implements DisposableEffectResult {
    public final ReadViewModel model;

    public ReadCloseDisposer(ReadViewModel readViewModel) {
        this.model = readViewModel;
    }

    @Override
    public void dispose() {
        this.model.onFeedVisibilityChanged(false);
    }
}
