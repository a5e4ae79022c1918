/*
 * Card factory that picks the switch-video fragment from the layouts config's card type.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class VideoCardFactory extends BaseCardFactory {

    public VideoCardFactory(LayoutsConfig config){
        super(config);
    }

    @Override
    public ResultCallback2 createCard(String cardName) {
        LayoutsConfig.CardType cardType = config.getSwitchVideoCardType();
        // cardName is ignored. STYLEABLE gives SwitchVideoFragment, and any other type, including
        // null, gives SwitchVideoFragment2.
        if(LayoutsConfig.CardType.STYLEABLE.equals(cardType)){
            return new SwitchVideoFragment();
        } else {
            return new SwitchVideoFragment2();
        }
    }
}
