/*
 * RibbonInitializer whose initialize does nothing, for cases where no setup should run.
 */
package app.logging;

public final class NoOpRibbonInitializer implements RibbonInitializer {

    @Override
    public void initialize() {
    }
}
