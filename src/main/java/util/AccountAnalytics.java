package util;

/**
 * Holder for the static companion of Utils.
 */
public final class AccountAnalytics {
}
