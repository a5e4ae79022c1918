/*
 * An empty final class with no fields, constructors or methods declared.
 */
package app.di2;

public final class EmptyMarker {
}
