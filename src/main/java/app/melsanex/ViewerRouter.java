/*
 * Final class with no fields or methods.
 */
package app.melsanex;

public final class ViewerRouter {
}
