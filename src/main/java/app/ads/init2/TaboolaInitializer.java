/*
 * Starts the Taboola SDK when init() is called: the held LabeledDrawable's description builds the
 * TBLPublisherInfo, its label becomes that info's API key, and Taboola.init receives the result.
 */
package app.ads.init2;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.Taboola;

import org.jetbrains.annotations.NotNull;

import app.taboola2.LabeledDrawable;

/**
 * Implements Taboola SDK initialization.
 */
public final class TaboolaInitializer implements Initializable {
    @NotNull
    public final LabeledDrawable config;

    public TaboolaInitializer(@NotNull LabeledDrawable config) {
        this.config = config;
    }

    @Override
    public final void init() {
        Taboola.init(new TBLPublisherInfo(
                config.getDescription())
                .setApiKey(config.getLabel())
        );
    }
}
