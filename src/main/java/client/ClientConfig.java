/*
 * Mutable client settings: an insertion-ordered, duplicate-free set of interceptors, an
 * insertion-ordered attribute map, and a fixed UTF-8 charset.
 */
package client;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class ClientConfig {
  @NotNull
  public final LinkedHashSet interceptors = new LinkedHashSet();

  @NotNull
  public final LinkedHashMap attributes = new LinkedHashMap();

  @NotNull
  public final Charset charset = Charsets.UTF_8;
}
