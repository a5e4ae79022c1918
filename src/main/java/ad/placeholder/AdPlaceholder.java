/*
 * Declares an empty final class that holds no state and has no behaviour.
 */
package ad.placeholder;

public final class AdPlaceholder {
}
