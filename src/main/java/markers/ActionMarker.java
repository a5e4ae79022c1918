/*
 * Empty interface that types can implement as a tag; it declares nothing.
 */
package markers;

public interface ActionMarker {}
