package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class LayoutsConfigFactory2 extends BaseCardFactory {

    public LayoutsConfigFactory2(LayoutsConfig layoutsConfig) {
        super(layoutsConfig);
    }

    @Override
    public ResultCallback2 createCard(String cardClassName) {
        return new ManualAppInstallFragment();
    }
}
