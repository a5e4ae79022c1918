/*
 * Creates a smart install overlay card: the multi-device overlay when tapping is enabled,
 * otherwise the single overlay when the card position is OVERLAY, or null for any other position.
 * The card name is unused.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

/**
 * Factory to create the smart install overlay cards
 */
public class OverlayCardFactory extends BaseCardFactory {
    public OverlayCardFactory(LayoutsConfig layoutsConfig){
        super(layoutsConfig);
    }
    @Override
    public ResultCallback2 createCard(String cardName) {
        if (listener.isTapEnabled()) {
            return new MultiDeviceSmartInstallCardOverlayFragment();
        }
        LayoutsConfig.CardLayout smartInstallPlacement =  listener.getCardPosition();
        if (LayoutsConfig.CardLayout.OVERLAY == smartInstallPlacement) {
            return new SmartInstallOverlayFragment();
        }
        return null;

    }
}
