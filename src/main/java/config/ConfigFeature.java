package config;

/**
 * Configuration feature that also reports which feature family it belongs to.
 */
public interface ConfigFeature extends features.Feature
{
  /**
   * Index of the feature family this feature belongs to.
   */
  int featureIndex();
}
