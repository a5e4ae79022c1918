/*
 * Configurable processor whose description is a public field returned as is; getRequiredTypes
 * returns null unless a subclass overrides it.
 */
package galrorex;

import app.device.rpc.ActivityTracker;

public abstract class DescribedProcessor extends DefaultProcessor implements ConfigurableProcessor {
    public ActivityTracker description;

    public Class<?>[] getRequiredTypes() {
        return null;
    }

    @Override
    public final ActivityTracker getDescription() {
        return this.description;
    }
}
