/*
 * Creates the first-time help card: FirstTimeHelpFragment when the config marks the card type
 * STYLEABLE, FirstTimeHelpFragment2 otherwise; the card name is ignored.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

/**
 * Factory to create the First time help cards
 */
public class FirstTimeHelpCardFactory extends BaseCardFactory {
    public FirstTimeHelpCardFactory(LayoutsConfig layoutsConfig){
        super(layoutsConfig);
    }
    @Override
    public ResultCallback2 createCard(String cardName) {
        LayoutsConfig.CardType firstTimeHelpCardType = config.getFirstTimeHelpCardType();
        // Calling equals on the constant lets a null card type fall to the else branch.
        if (LayoutsConfig.CardType.STYLEABLE.equals(firstTimeHelpCardType)) {
            return new FirstTimeHelpFragment();
        } else {
            return new FirstTimeHelpFragment2();
        }
    }
}
