/*
 * Chooses which unextended player card fragment to create from the global layout config, without
 * using the playerLayout argument.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.utils.Logger;

public class UnextendedPlayerCardFactory extends BaseCardFactory {
    private static final String LOG_TAG = "UnextendedPlayerCardFactory";
    private static final String CENTRED_INTERSTITIAL_LAYOUT = "centred_interstitial";

    public UnextendedPlayerCardFactory(LayoutsConfig layoutsConfig) {
        super(layoutsConfig);
    }

    @Override
    public ResultCallback2 createCard(String playerLayout) {
        Logger.d(LOG_TAG, "create invoked with layout config = " + ConfigFacade.getInstance().getLayoutConfig());
        // Calling equals on the constant means a null layout config falls back to the standard
        // card; only an exact "centred_interstitial" selects the V4 card.
        if (CENTRED_INTERSTITIAL_LAYOUT.equals(ConfigFacade.getInstance().getLayoutConfig())) {
            Logger.d(LOG_TAG, "return V4 unextended player card");
            return new UnextendedPlayerCardV4Fragment();
        } else {
            return new UnextendedPlayerCardFragment();
        }
    }
}
