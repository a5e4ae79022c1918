package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class ConfigDrivenFactory extends BaseCardFactory {

  public ConfigDrivenFactory(LayoutsConfig listener) {
    super(listener);
  }

  @Override
  public ICard createCard(String cardType) {
    // The card is picked from the layout setting; cardType is not used
    if ("variable".equalsIgnoreCase(listener.getLayoutType())) {
      return new PinEntryView();
    }

    return new StyleablePairingCardFragment();
  }

}
