package app.content.read;

import androidx.compose.runtime.RememberObserver;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.ShowPrivacyPolicySnackbar;

/**
 * Runs a view-model action when this object leaves composition.
 */
public final class ReadViewDisposer implements RememberObserver {
    public final ReadViewModel model;

    public ReadViewDisposer(ReadViewModel readViewModel) {
        this.model = readViewModel;
    }

    /**
     * Only onForgotten is overridden, so nothing happens when the object is remembered or
     * abandoned.
     */
    @Override
    public void onForgotten() {
        this.model.launchAction(new ShowPrivacyPolicySnackbar(this.model, null));
    }
}
