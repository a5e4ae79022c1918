/*
 * Undoes a button registration when a Compose disposable effect ends. The controller and item are
 * fixed at construction, and dispose removes that item from the controller, doing nothing when the
 * controller is null.
 */
package app.ui.playeractions;

import app.ui.components.ButtonItem;
import app.ui.components.ButtonGroupController;

import androidx.compose.runtime.DisposableEffectResult;

public final class PrimaryActionTask implements DisposableEffectResult {
    public final ButtonGroupController player;
    public final ButtonItem action;

    public PrimaryActionTask(ButtonGroupController buttonGroupController, ButtonItem boolHolder) {
        this.player = buttonGroupController;
        this.action = boolHolder;
    }

    @Override // DisposableEffectResult
    public final void dispose() {
        ButtonGroupController buttonGroupController = this.player;
        if (buttonGroupController != null) {
            buttonGroupController.removeItem(this.action);
        }
    }
}
