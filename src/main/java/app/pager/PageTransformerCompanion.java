/*
 * Empty final class; ZoomPageTransformer keeps one instance as its Companion field.
 */
package app.pager;

public final class PageTransformerCompanion {
}
