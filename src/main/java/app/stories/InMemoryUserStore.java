/*
 * Store implementation that holds two insertion-ordered maps, one for attributes and one for
 * events, both empty when built.
 */
package app.stories;

import java.util.LinkedHashMap;

public final class InMemoryUserStore implements Store {
  public final LinkedHashMap attributesMap;
  public final LinkedHashMap eventsMap;

  public InMemoryUserStore() {
    attributesMap = new LinkedHashMap();
    eventsMap = new LinkedHashMap();
  }

}
