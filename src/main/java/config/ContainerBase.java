/*
 * Abstract base for containers, with one concrete empty variant. EmptyContainer's values map is
 * always Collections.EMPTY_MAP, an immutable empty map. Its transientValues map is skipped by
 * serialization and is null when built with no argument, as for the shared INSTANCE.
 */
package config;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ContainerBase
{
  public ContainerBase() {
  }

  public ContainerBase(int ignored) {
  }

  public final static class EmptyContainer
      extends ContainerBase
      implements Serializable
  {
    public final static EmptyContainer INSTANCE = new EmptyContainer();

    public final static Object MARKER = new Object();

    public final Map<?, ?> values;

    public final transient HashMap transientValues;

    public EmptyContainer() {
      super(0);
      values = Collections.EMPTY_MAP;
      transientValues = null;
    }

    public EmptyContainer(HashMap transientValues) {
      super(0);
      values = Collections.EMPTY_MAP;
      this.transientValues = transientValues;
    }
  }
}
