/*
 * An empty final class with no fields or methods; it only declares the type.
 */
package app.stub;

public final class StubHolder {
}
