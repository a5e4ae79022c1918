/*
 * Card factory built from a layouts config that ignores the requested card name and returns a new
 * TrackSelectionCardFragment on every call.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class ConfiguredLayoutFactory extends BaseCardFactory {

    public ConfiguredLayoutFactory(LayoutsConfig layout) {
        super(layout);
    }

    @Override
    public ResultCallback2 createCard(String cardName) {
        return new TrackSelectionCardFragment();
    }

}
