package galrorex;

import app.device.rpc.Description;

/**
 * getDescription returns the public field as is, which is null until assigned.
 */
public abstract class DescribedProcessor extends DefaultProcessor implements ConfigurableProcessor {
    public Description description;

    public Class<?>[] getRequiredTypes() {
        return null;
    }

    @Override
    public final Description getDescription() {
        return this.description;
    }
}
