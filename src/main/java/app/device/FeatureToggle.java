/*
 * One switch whose state callers read through isEnabled.
 */
package app.device;

public interface FeatureToggle {
    boolean isEnabled();
}
