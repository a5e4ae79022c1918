/*
 * Card factory for the player that returns the same kind of card whatever type is asked for.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;
import tv.belsario.utils.Logger;

public class PlayerCardFactory extends BaseCardFactory {

    private static final String DEFAULT_INTERSTITIAL = "default_interstitial";
    private static final String TAG = "PlayerCardFactory";
    private static final String CENTRED_INTERSTITIAL =  "centred_interstitial";
    private static final String FULL_PORTRAIT_IMAGE_INTERSTITIAL =  "full_portrait_image_interstitial";

    public PlayerCardFactory(LayoutsConfig layoutConfig) {
        super(layoutConfig);
    }

    @Override
    public ResultCallback2 createCard(String cardType) {

        Logger.d(TAG, "Returning pluggable player card");
        return new PluggableFragment();
    }


}
