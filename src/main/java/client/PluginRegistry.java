/*
 * Mutable holder of raw request-hook and response-hook lists plus an enabled flag that starts
 * true.
 */
package client;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PluginRegistry {

  @NotNull
  public final ArrayList requestHooks = new ArrayList();

  @NotNull
  public final ArrayList responseHooks = new ArrayList();

  public boolean enabled = true;

}
