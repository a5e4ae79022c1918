/*
 * Card factory that ignores the requested class name and returns a new DeviceCardFragment on every
 * call.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class LayoutsConfigFactory extends BaseCardFactory {

    public LayoutsConfigFactory(LayoutsConfig layoutConfig) {
        super(layoutConfig);
    }

    @Override
    public ResultCallback2 createCard(String cardClassName) {
        return new DeviceCardFragment();
    }
}
