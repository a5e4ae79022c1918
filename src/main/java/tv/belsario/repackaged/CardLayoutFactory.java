/*
 * Only the OVERLAY card layout yields a FindingDeviceFragment; any other layout yields null.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class CardLayoutFactory extends BaseCardFactory {

    public CardLayoutFactory(LayoutsConfig layoutsConfig) {
        super(layoutsConfig);
    }

    @Override
    public ResultCallback2 createCard(String cardType) {

        // The layout comes from the inherited listener; cardType is not consulted.
        LayoutsConfig.CardLayout layoutType = listener.getCardLayout();

        if (LayoutsConfig.CardLayout.OVERLAY == layoutType) {
            return new FindingDeviceFragment();
        }

        return null;
    }

}
