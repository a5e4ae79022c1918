/*
 * Declares an empty final class with no fields or methods.
 */
package app.storyteller.ads;

public final class AdsConstants {}
