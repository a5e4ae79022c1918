/*
 * Guard that throws NullPointerException when a @Provides method would return null.
 */
package di.checks;

public final class ProvidesNullChecks {
  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
