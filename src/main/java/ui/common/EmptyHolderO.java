/*
 * An empty final class with no fields or methods.
 */
package ui.common;

public final class EmptyHolderO {

}
