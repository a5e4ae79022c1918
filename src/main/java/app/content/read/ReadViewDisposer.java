/*
 * Remember observer that, once the Compose runtime forgets it, launches an action on the read view
 * model to show the privacy policy snackbar.
 */
package app.content.read;

import androidx.compose.runtime.RememberObserver;
import app.read.viewmodel.ReadViewModel;
import app.read.viewmodel.ShowPrivacyPolicySnackbarKt;

public final class ReadViewDisposer implements RememberObserver {
    public final ReadViewModel model;

    public ReadViewDisposer(ReadViewModel readViewModel) {
        this.model = readViewModel;
    }

    /**
     * Only onForgotten acts, so nothing happens when the object is remembered or
     * abandoned.
     */
    @Override
    public void onForgotten() {
        // The launched block passes its scope and continuation straight to
        // showPrivacyPolicySnackbar, along with the same model that launched it.
        this.model.launchAction((scope, continuation) -> ShowPrivacyPolicySnackbarKt.showPrivacyPolicySnackbar(scope, this.model, continuation));
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onAbandoned() {
    }
}
