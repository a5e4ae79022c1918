/*
 * Holds one shared SLF4J logger under the defaultTransformers plugin's logger name.
 */
package client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.jetbrains.annotations.NotNull;

public final class DefaultTransformersPlugin {
  @NotNull
  public static final Logger logger = LoggerFactory.getLogger("io.ktor.client.plugins.defaultTransformers");
}
