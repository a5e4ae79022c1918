/*
 * Marker type with no members, shared by the initialization config singletons and tested with
 * instanceof or equals.
 */
package app.init.config;

public interface InitializationConfig {}
