/*
 * Supplies the lazy value held by BriefingLauncherStrategy. invoke reads the user-area briefing
 * launcher strategy through the owner's settings and model config, and returns it as a plain
 * Object that the caller casts back.
 */
package app.briefing.fullscreen;

import kotlin.jvm.functions.Function0;
import data.remote.ModelRepository;

public final class StrategyAccessor implements Function0 {
    public final BriefingLauncherStrategy strategy;

    public StrategyAccessor(BriefingLauncherStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public final Object invoke() {
        // Reads the configured briefing launcher strategy.
        ModelRepository settingsDataSource = strategy.settings;
        return settingsDataSource.modelConfig().getUserAreaBriefingLauncher().getStrategy();
    }
}
