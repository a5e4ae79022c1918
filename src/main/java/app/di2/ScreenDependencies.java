package app.di2;

import app.logging.RibbonInitializer;
import app.repository.Repository;
import app.runtime.WorkerDependencies;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter is annotated NotNull, so implementations must never return null.
 */
public interface ScreenDependencies {
    @NotNull
    WorkerDependencies getSettings();

    @NotNull
    Repository getRepository();

    @NotNull
    RibbonInitializer getNavigator();
}
