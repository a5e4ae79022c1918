/*
 * Kotlin zero-argument function returning a fixed boolean: mode 0 returns value unchanged, and any
 * other mode, such as 1, returns its negation.
 */
package client;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplier implements Function0 {

  public final int mode;

  public final boolean value;

  public BooleanSupplier(boolean value, int mode) {
    this.mode = mode;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        return this.value;
      default:
        return !this.value;
    }
  }

}
