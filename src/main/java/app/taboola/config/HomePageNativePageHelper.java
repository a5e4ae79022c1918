/*
 * Empty final class with no members or behaviour.
 */
package app.taboola.config;

public final class HomePageNativePageHelper {
}
