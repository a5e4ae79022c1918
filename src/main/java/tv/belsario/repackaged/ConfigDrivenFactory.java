package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class ConfigDrivenFactory extends BaseCardFactory {

  public ConfigDrivenFactory(LayoutsConfig listener) {
    super(listener);
  }

  @Override
  public ResultCallback2 createCard(String cardType) {
    // The card is picked from the layout setting; cardType is not used
    if ("variable".equalsIgnoreCase(listener.getPositionMode())) {
      return new PinEntryView();
    }

    return new StyleablePairingCardFragment();
  }

}
