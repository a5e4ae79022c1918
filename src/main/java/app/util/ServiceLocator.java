/*
 * Abstract class exposing one shared companion instance, created at class load.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public abstract class ServiceLocator {
  @NotNull
  public static final ServiceLocatorCompanion Companion = new ServiceLocatorCompanion();

}
