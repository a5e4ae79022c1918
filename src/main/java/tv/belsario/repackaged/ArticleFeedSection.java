/*
 * Picks the card to build from the default interstitial layout that ConfigFacade holds, reading it
 * again on each request. The value interstitial_v2 yields AppInstallFragment3, and any other
 * value, null included, yields AppInstallFragment2.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class ArticleFeedSection extends BaseCardFactory {

    private static final String INTERSTITIAL_V1_KEY = "interstitial_v1";
    private static final String INTERSTITIAL_V2_KEY = "interstitial_v2";

    public ArticleFeedSection(LayoutsConfig layoutsConfig) {
        super(layoutsConfig);
    }

    @Override
    public ResultCallback2 createCard(String cardId) {
        String layout = ConfigFacade.getInstance().getDefaultInterstitialLayout();
        if (INTERSTITIAL_V2_KEY.equals(layout)) {
            return new AppInstallFragment3();
        } else {
            return new AppInstallFragment2();
        }
    }
}
