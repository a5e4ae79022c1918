/*
 * Picks the cast introduction card from the layout the inherited listener reports. Only the
 * OVERLAY layout yields a new CastIntroductionFragment, and any other layout yields null. cardName
 * is never read.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class CastIntroductionCardFactory extends BaseCardFactory {
    public CastIntroductionCardFactory(final LayoutsConfig layoutsConfig) {
        super(layoutsConfig);
    }

    @Override
    public ResultCallback2 createCard(String cardName) {
        LayoutsConfig.CardLayout cardLayout = listener.getCastIntroductionCardLayout();

        if (LayoutsConfig.CardLayout.OVERLAY == cardLayout) {
            return new CastIntroductionFragment();
        } else {
            return null;
        }
    }
}
