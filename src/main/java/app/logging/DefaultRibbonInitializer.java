/*
 * Sets up the Ribbon SDK through ToolbarSdkHolder's delegate, using the app context and the
 * backend base URL, then dismisses it so that it starts hidden.
 */
package app.logging;

import android.content.Context;

import app.consent6.ToolbarSdkHolder;
import app.init.InitializationCallback;
import app.result.BackendConfig;

import kotlin.text.StringsKt;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

public final class DefaultRibbonInitializer implements RibbonInitializer {

    @NotNull
    public final Context context;

    @NotNull
    public final BackendConfig config;

    public DefaultRibbonInitializer(@NotNull Context context, @NotNull BackendConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void initialize() {
        // Skips all setup when the ribbon app id string is blank.
        if (StringsKt.isBlank("YOUR_RIBBON_APP_ID")) return;

        InitializationCallback options = new InitializationCallback() {};
        ToolbarSdkHolder.ToolbarSdkDelegate delegate = ToolbarSdkHolder.ToolbarSdkDelegate;
        delegate.initialize2(this.context, this.config.baseUrl, options);
        // Dismissing straight after initialization matches the "not visible" log line below;
        // ErrorLogFunction is then attached as the delegate's listener.
        delegate.dismiss();
        delegate.setListener(new ErrorLogFunction());

        Logger2.INSTANCE.info("Initialized Ribbon successfully but not visible");
    }
}
