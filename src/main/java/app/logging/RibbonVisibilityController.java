/*
 * Hides the ribbon through the injected RibbonView and writes a debug line before doing so.
 */
package app.logging;

import kotlin.Unit;
import kotlin.text.StringsKt;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RibbonVisibilityController {

    @NotNull
    public final RibbonView ribbonView;

    @NotNull
    public final String tag;

    public RibbonVisibilityController(@NotNull RibbonView ribbonView, @NotNull String tag) {
        this.ribbonView = ribbonView;
        this.tag = tag;
    }

    @Nullable
    public final Unit hideRibbon() {
        RibbonView ribbonView = this.ribbonView;
        // When the app id string is blank, the method returns without touching the view. Otherwise
        // it calls setVisible(false, false), which hides the ribbon without animation.
        if (StringsKt.isBlank("YOUR_RIBBON_APP_ID")) {
            return Unit.INSTANCE;
        }

        Logger2.INSTANCE.debug("Setting Ribbon visible: false");
        ribbonView.setVisible(false, false);
        return Unit.INSTANCE;
    }
}
