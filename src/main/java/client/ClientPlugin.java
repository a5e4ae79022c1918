/*
 * Plugin contract: install builds a plugin from a config-mutating block, getKey gives its
 * attribute key, and attach wires it into an HttpClient.
 */
package client;

import io.ktor.client.HttpClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.ktor.util.AttributeKey;

import org.jetbrains.annotations.NotNull;

public interface ClientPlugin<TConfig, TPlugin> {
  void attach(@NotNull TPlugin plugin, @NotNull HttpClient scope);

  @NotNull
  TPlugin install(@NotNull Function1<? super TConfig, Unit> block);

  @NotNull
  AttributeKey<TPlugin> getKey();
}
