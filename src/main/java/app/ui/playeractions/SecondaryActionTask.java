package app.ui.playeractions;

import app.ui.components.BoolHolder;
import app.ui.components.ButtonGroupController;

import e0.I_2;

/**
 * Removing the held item is the whole task, and a null group makes it a no-op.
 */
public final class SecondaryActionTask implements I_2 {
    public final ButtonGroupController player;
    public final BoolHolder action;

    public SecondaryActionTask(ButtonGroupController buttonGroupController, BoolHolder boolHolder) {
        this.player = buttonGroupController;
        this.action = boolHolder;
    }

    @Override // e0.I_2
    public final void a() {
        ButtonGroupController buttonGroupController = this.player;
        if (buttonGroupController != null) {
            buttonGroupController.removeItem(this.action);
        }
    }
}
