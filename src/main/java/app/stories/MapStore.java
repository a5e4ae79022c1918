/*
 * ClipSharedStatusContract implementation backed by one insertion-ordered map, empty at start.
 */
package app.stories;

import java.util.LinkedHashMap;

public final class MapStore implements ClipSharedStatusContract {
  public final LinkedHashMap entries;

  public MapStore() {
    entries = new LinkedHashMap();
  }

}
