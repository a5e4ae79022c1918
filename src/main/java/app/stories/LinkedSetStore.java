/*
 * StateContract implementation that keeps keys in an insertion-ordered set, empty at start.
 */
package app.stories;

import java.util.LinkedHashSet;

public final class LinkedSetStore implements StateContract {
  public final LinkedHashSet keys;

  public LinkedSetStore() {
    keys = new LinkedHashSet();
  }

}
