/*
 * Mutable box for one nullable value that can be replaced after construction.
 */
package persistent;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder {
  @Nullable
  public Object value;

  public ValueHolder(@Nullable Object value) {
    this.value = value;
  }
}
