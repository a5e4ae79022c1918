/*
 * Maps the full-screen validator strategy from the model config onto a TimedItem timing type, with
 * matching names, and logs the choice at debug level. The config is read again on every call, so a
 * settings change shows on the next getType.
 */
package app.briefing.fullscreen;

import app.notification9.TimedItem;
import briefing.FullScreenValidator;
import data.remote.ModelRepository;
import org.jetbrains.annotations.NotNull;

public final class FullScreenValidatorStrategy implements TimedItem {
    @NotNull
    public final ModelRepository settings;

    public FullScreenValidatorStrategy(@NotNull ModelRepository modelRepository) {
        this.settings = modelRepository;
    }

    @Override
    @NotNull
    public final TimedItem.TimingType getType() {
        ModelRepository settingsDataSource = settings;
        FullScreenValidator.ValidatorStrategy strategy = settingsDataSource.modelConfig().getFullScreenValidator().getStrategy();
        TimedItem.TimingType timingType;
        switch (strategy) {
            case TIME_WINDOW:
                timingType = TimedItem.TimingType.TIME_WINDOW;
                break;
            case SCREEN_OFF_COUNTER:
                timingType = TimedItem.TimingType.SCREEN_OFF_COUNTER;
                break;
            // Any strategy constant other than the two above ends here and throws
            // NoWhenBranchMatchedException instead of returning a default.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        timber.log.Timber.Forest logTree = timber.log.Timber.Forest;
        logTree.tag("FullScreenValidatorStrategy");
        logTree.d("Type=" + timingType.name());
        return timingType;
    }
}
