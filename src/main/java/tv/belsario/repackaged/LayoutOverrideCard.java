/*
 * Wraps a SmartPlayConfig through DelegatingLayoutsConfig and can force every card layout getter
 * to return INTERSTITIAL. Each of the five getters checks isInterstitialOverride first and
 * otherwise returns the delegated value.
 */
package tv.belsario.repackaged;

import tv.belsario.api.LayoutsConfig;

public class LayoutOverrideCard extends DelegatingLayoutsConfig {

  public LayoutOverrideCard(SmartPlayConfig experiencesConfig) {
      super(experiencesConfig);
  }

  /**
   * Returns false unconditionally, so every getter below currently returns the delegated layout.
   */
  private boolean isInterstitialOverride() {
    return false;
  }

  @Override
  public LayoutsConfig.CardLayout getCardLayout() {
    if (isInterstitialOverride()) {
      return LayoutsConfig.CardLayout.INTERSTITIAL;
    }
    return super.getCardLayout();
  }

  @Override
  public LayoutsConfig.CardLayout getPlayerCardLayout() {
    if (isInterstitialOverride()) {
      return LayoutsConfig.CardLayout.INTERSTITIAL;
    }
    return super.getPlayerCardLayout();
  }

  @Override
  public LayoutsConfig.CardLayout getInterstitialLayout() {
    if (isInterstitialOverride()) {
      return LayoutsConfig.CardLayout.INTERSTITIAL;
    }
    return super.getInterstitialLayout();
  }

  @Override
  public LayoutsConfig.CardLayout getPlayerCard() {
    if (isInterstitialOverride()) {
      return LayoutsConfig.CardLayout.INTERSTITIAL;
    }
    return super.getPlayerCard();
  }

  @Override
  public LayoutsConfig.CardLayout getCardPosition() {
    if (isInterstitialOverride()) {
      return LayoutsConfig.CardLayout.INTERSTITIAL;
    }
    return super.getCardPosition();
  }
}
