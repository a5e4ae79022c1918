/*
 * Card factory that ignores the requested class name and returns a new ManualAppInstallFragment on
 * every call.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class ManualAppInstallCardFactory extends BaseCardFactory {

    public ManualAppInstallCardFactory(LayoutsConfig layoutsConfig) {
        super(layoutsConfig);
    }

    @Override
    public ResultCallback2 createCard(String cardClassName) {
        return new ManualAppInstallFragment();
    }
}
