/*
 * Declares a method-free interface that serves only as a type.
 */
package app.player4;

public interface PlayerEvents {}
