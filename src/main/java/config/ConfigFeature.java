package config;

/**
 * Configuration feature that also reports which feature family it belongs to.
 */
public interface ConfigFeature extends com.fasterxml.jackson.core.util.JacksonFeature
{
  /**
   * Index of the feature family this feature belongs to.
   */
  int featureIndex();
}
