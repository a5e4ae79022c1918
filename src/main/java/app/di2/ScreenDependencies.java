/*
 * Hilt entry point on the singleton component, letting code outside constructor injection pull the
 * app-wide workers utility, screen action receiver register and toolbar initializer; each accessor
 * is marked non-null.
 */
package app.di2;

import app.logging.RibbonInitializer;
import receivers.ScreenActionReceiverRegister;
import app.runtime.WorkerDependencies;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ScreenDependencies {
    @NotNull
    WorkerDependencies workersUtil();

    @NotNull
    ScreenActionReceiverRegister screenActionReceiverRegister();

    @NotNull
    RibbonInitializer toolbarInitializer();
}
