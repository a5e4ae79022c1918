/*
 * Base card factory that holds the layouts config and an optional listener for subclasses;
 * createCard returns null here, so subclasses override it.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class BaseCardFactory {

    protected SmartPlayConfig listener;
    protected LayoutsConfig config;

    private BaseCardFactory(){}

    public BaseCardFactory(LayoutsConfig config){
        this.config = config;
    }

    public ResultCallback2 createCard(String cardName){
        return null;
    }

    public void setListener(SmartPlayConfig listener){
        this.listener = listener;
    }
}
