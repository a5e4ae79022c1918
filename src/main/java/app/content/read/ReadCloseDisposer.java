package app.content.read;

import androidx.compose.runtime.RememberObserver;
import app.read.viewmodel.ReadViewModel;

/**
 * Updates the feed with false when removed from composition.
 */
public final class ReadCloseDisposer implements RememberObserver {
    public final ReadViewModel model;

    public ReadCloseDisposer(ReadViewModel readViewModel) {
        this.model = readViewModel;
    }

    @Override
    public void onForgotten() {
        this.model.updateFeed(false);
    }
}
